package main;

import gui.MainFrame;

import simPlatform.PandemicSettings;
import simPlatform.SimEnvironment;

public class Main {

	public static void main(String[] args) {
		final int simulationTime = 30;	// Duration of the simulation run; together with timeIncrement it gives the number of time steps
		final int timeIncrement = 100;	// Length of the pause in between two time steps (milliseconds)
		final int[] fieldSize = {1150,450};	// Size of the simulation field (pixels)

		final int citizenSize = 4;		// Size of the citizen icons (pixels)
		final int populationSize = 1000;	// Size of the population

		final int citizenStepSize = 10;	// Speed of how fast a citizen agent walks (maximum pixels moving each update)
		final PandemicSettings pandemicSetting = new PandemicSettings();
		pandemicSetting.setInfectionRadius(10);		// Maximal distance for an infection happening between two agents
		pandemicSetting.setRiskOfInfection(70);		// Chance of becoming infected when agents are within a distance of < infectionRadius
		pandemicSetting.setSickLeave(14.0);				// Time an agent is infectious/sick (days)
		pandemicSetting.setMortalityRate(0.08);		// Chance of dying for an agent when getting sick
		pandemicSetting.setSymptomRate(0.6);			// Chance of being affected by symptoms when getting sick
		pandemicSetting.setTimeToSymptoms(4.0);      // Time between infection and onset of symptoms (days)
		pandemicSetting.setBoEnterQuarantine(true);// Infected/reported agents enter quarantine
		pandemicSetting.setRiskOfMisdiagnose(0.1);// Probability of misreporting an agent
		pandemicSetting.setInitInfectionRate(0.01);// Initial percentage of infections when the simulation starts

		final boolean consPos = false;       // true: edges are not passable for agents; false: agents enter on one edge and appear on the opposite edge
		final boolean healthOut = true;     // true: health outcome file will be generated
		final boolean boCreateOutFile = true;

		final String strFileName = "result";           // filename for the output file
		final double[] dataOut = new double[4];

		for(int i=0;i<dataOut.length;++i){
			dataOut[i]=0.0;
		}

		// The same dataOut array instance is passed to both the environment and the MainFrame.
		final SimEnvironment simEnvironment = new SimEnvironment(fieldSize,citizenStepSize, timeIncrement, dataOut, strFileName, pandemicSetting);
		simEnvironment.createPopulation(populationSize);
		simEnvironment.setBoPosOut(consPos);
		simEnvironment.setBoHealthOut(healthOut);
		simEnvironment.setBoCreateOutFile(boCreateOutFile);

		// Create new thread for running the SimEnvironment's main simulation
		final Thread simulationMain = new Thread(new Runnable() {
			@Override
			public void run() {
            int timesteps = (int)Math.round(simulationTime/(timeIncrement/1000.0));
            simEnvironment.runSimulation(timesteps, timeIncrement);
			}
		});

		// Create the main view of the application
		new MainFrame(fieldSize,simEnvironment,simulationMain,simulationTime,timeIncrement,dataOut,citizenSize);
	}

}
