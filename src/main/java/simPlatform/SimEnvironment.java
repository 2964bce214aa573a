/*
 * Runs an agent-based spread model on a 2D field. createPopulation places citizens at random and
 * infects a leading share of them. runSimulation then moves them in random steps, spreads
 * infection within a radius, resolves each illness to recovery or death, and logs counts after
 * every step. Citizen state lives in parallel arrays indexed by citizen, and each health code from
 * 0 to 3 indexes both HEALTH and dataOut. createPopulation must run before runSimulation.
 */
package simPlatform;

import java.io.*;
import java.util.*;

public class SimEnvironment {
	/**
	 * Position matches the health code, so HEALTH[h] names code h in the CSV output.
	 */
	static final String[] HEALTH = {"healthy", "infected", "recovered", "dead"};

	public int[][] pos;
	public int[] health;
	double[] infectedAt, dataOut;
	boolean[] boReported;
	/**
	 * Never reset by createPopulation, so a second run continues from the previous day.
	 */
	double day;
	boolean boPosOut, boHealthOut, boCreateOutFile;
	int[] fieldSize;
	int citizenStepSize;
	String strFileName;
	PandemicSettings setting;

	public SimEnvironment(int[] fieldSize, int citizenStepSize, int timeIncrement, double[] dataOut, String strFileName, PandemicSettings setting) {
		this.fieldSize = fieldSize;
		this.citizenStepSize = citizenStepSize;
		this.dataOut = dataOut;
		this.strFileName = strFileName;
		this.setting = setting;
	}

	public void createPopulation(int populationSize) {
		pos = new int[populationSize][];
		health = new int[populationSize];
		infectedAt = new double[populationSize];
		boReported = new boolean[populationSize];
		for (int i = 0; i < populationSize; ++i) {
			pos[i] = new int[] {(int) (Math.random() * fieldSize[0]), (int) (Math.random() * fieldSize[1])};
			// Infects the first ceil(populationSize * rate) indices: 20 citizens at 0.5 infects
			// indices 0 to 9.
			if (i < populationSize * setting.initInfectionRate) {
				infect(i);
			}
		}
		count();
	}

	public void setBoPosOut(boolean value) {
		boPosOut = value;
	}

	public void setBoHealthOut(boolean value) {
		boHealthOut = value;
	}

	public void setBoCreateOutFile(boolean value) {
		boCreateOutFile = value;
	}

	public void runSimulation(int timesteps, int timeIncrement) {
		// The null writer lets the same printing code run when no file is wanted.
		try (PrintWriter out = new PrintWriter(boCreateOutFile ? new FileWriter(strFileName + ".csv") : Writer.nullWriter())) {
			out.println("day," + String.join(",", HEALTH));
			for (int t = 0; t < timesteps; ++t) {
				// A timeIncrement of 10 adds 0.01 day per step.
				day += timeIncrement / 1000.0;
				for (int i = 0; i < health.length; ++i) {
					if (health[i] == 1 && day - infectedAt[i] >= setting.sickLeave) {
						health[i] = Math.random() < setting.mortalityRate ? 3 : 2;
					}
					// Quarantined citizens neither move nor infect others.
					boolean boQuarantine = setting.boEnterQuarantine && health[i] == 1 && boReported[i] && day - infectedAt[i] >= setting.timeToSymptoms;
					// Dead citizens never move.
					for (int k = 0; k < 2 && health[i] != 3 && !boQuarantine; ++k) {
						int p = pos[i][k] + (int) ((Math.random() * 2 - 1) * citizenStepSize);
						// Clamps to the edges, or otherwise wraps: -3 on a width of 9 becomes 6.
						pos[i][k] = boPosOut ? Math.max(0, Math.min(fieldSize[k] - 1, p)) : Math.floorMod(p, fieldSize[k]);
					}
					// A citizen with a higher index infected here also spreads infection later in
					// the same step.
					for (int j = 0; j < health.length && health[i] == 1 && !boQuarantine; ++j) {
						if (health[j] == 0 && Math.hypot(pos[i][0] - pos[j][0], pos[i][1] - pos[j][1]) < setting.infectionRadius
								&& Math.random() * 100 < setting.riskOfInfection) {
							infect(j);
						}
					}
				}
				count();
				out.printf("%.3f,%.0f,%.0f,%.0f,%.0f%n", day, dataOut[0], dataOut[1], dataOut[2], dataOut[3]);
				Thread.sleep(timeIncrement);
			}
			if (boHealthOut) {
				try (PrintWriter healthOut = new PrintWriter(strFileName + "_health.csv")) {
					healthOut.println("citizen,health");
					for (int i = 0; i < health.length; ++i) {
						healthOut.println(i + "," + HEALTH[health[i]]);
					}
				}
			}
		} catch (IOException | InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	void infect(int i) {
		health[i] = 1;
		infectedAt[i] = day;
		// Reported with probability symptomRate * (1 - riskOfMisdiagnose).
		boReported[i] = Math.random() < setting.symptomRate * (1 - setting.riskOfMisdiagnose);
	}

	void count() {
		// Zeroing first keeps the four counts summing to the population.
		Arrays.fill(dataOut, 0);
		for (int h : health) {
			++dataOut[h];
		}
	}
}
