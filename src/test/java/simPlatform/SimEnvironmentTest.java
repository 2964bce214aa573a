/*
 * Runs two short simulations on a 9 by 9 field, checking both CSV files and that quarantine stops
 * spread.
 */
package simPlatform;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class SimEnvironmentTest {

	@Test
	public void runFollowsRulesAndWritesFiles() throws Exception {
		PandemicSettings setting = new PandemicSettings();
		setting.setInfectionRadius(99);
		setting.setRiskOfInfection(100);
		setting.setSickLeave(0.1);
		setting.setInitInfectionRate(0.5);
		SimEnvironment sim = new SimEnvironment(new int[] {9, 9}, 9, 10, new double[4], "target/r", setting);
		sim.setBoHealthOut(true);
		sim.setBoCreateOutFile(true);
		sim.createPopulation(20);
		sim.runSimulation(20, 10);
		// A radius of 99 and a risk of 100 infect all 10 healthy citizens in the first step. With
		// zero mortality, everyone has recovered well before row 20, the last step, at day 0.200.
		assertEquals("0.200,0,0,20,0", Files.readAllLines(Path.of("target/r.csv")).get(20));
		assertEquals("19,recovered", Files.readAllLines(Path.of("target/r_health.csv")).get(20));
		setting.setSymptomRate(1);
		setting.setBoEnterQuarantine(true);
		sim.createPopulation(20);
		sim.runSimulation(20, 10);
		// Everyone is reported and timeToSymptoms is 0, so the infected are quarantined at once
		// and the 10 healthy citizens stay healthy.
		assertEquals(10, sim.dataOut[0], 0);
	}
}
