/*
 * Shows the simulation live. The panel reads the shared SimEnvironment position and health arrays
 * and the dataOut counts each time it paints, and a Swing timer repaints every timeIncrement
 * milliseconds. The simulation thread starts only once the frame is packed and visible.
 */
package gui;

import java.awt.*;
import javax.swing.*;

import simPlatform.SimEnvironment;

public class MainFrame extends JFrame {

	public MainFrame(int[] fieldSize, SimEnvironment simEnvironment, Thread simulationMain, int simulationTime, int timeIncrement, double[] dataOut, int citizenSize) {
		super("Pandemic simulation");
		// Indexed by health code: 0 healthy, 1 infected, 2 recovered, 3 dead.
		Color[] colors = {Color.GREEN, Color.RED, Color.BLUE, Color.BLACK};
		// The extra 20 pixels of height below the field hold the status line.
		add(new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// simulationTime is printed as passed in.
				g.drawString(String.format("Healthy %.0f, infected %.0f, recovered %.0f, dead %.0f of %d days", dataOut[0], dataOut[1], dataOut[2], dataOut[3], simulationTime), 5, fieldSize[1] + 15);
				for (int i = 0; i < simEnvironment.health.length; ++i) {
					g.setColor(colors[simEnvironment.health[i]]);
					g.fillOval(simEnvironment.pos[i][0], simEnvironment.pos[i][1], citizenSize, citizenSize);
				}
			}
		}).setPreferredSize(new Dimension(fieldSize[0], fieldSize[1] + 20));
		new Timer(timeIncrement, e -> repaint()).start();
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setVisible(true);
		simulationMain.start();
	}
}
