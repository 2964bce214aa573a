/*
 * Holds the disease parameters that SimEnvironment reads directly through package access. Each
 * setter only stores its value, and any field left unset stays 0 or false.
 */
package simPlatform;

public class PandemicSettings {
	/**
	 * The radius is compared to Euclidean distance in field units. riskOfInfection is a
	 * percentage, sickLeave and timeToSymptoms are in simulated days, and the other values are
	 * fractions from 0 to 1.
	 */
	double infectionRadius, riskOfInfection, sickLeave, mortalityRate, symptomRate, timeToSymptoms, riskOfMisdiagnose, initInfectionRate;
	/**
	 * When true, a reported infected citizen stops moving and infecting once timeToSymptoms has
	 * passed.
	 */
	boolean boEnterQuarantine;

	public void setInfectionRadius(double value) {
		infectionRadius = value;
	}

	public void setRiskOfInfection(double value) {
		riskOfInfection = value;
	}

	public void setSickLeave(double value) {
		sickLeave = value;
	}

	public void setMortalityRate(double value) {
		mortalityRate = value;
	}

	public void setSymptomRate(double value) {
		symptomRate = value;
	}

	public void setTimeToSymptoms(double value) {
		timeToSymptoms = value;
	}

	public void setBoEnterQuarantine(boolean value) {
		boEnterQuarantine = value;
	}

	public void setRiskOfMisdiagnose(double value) {
		riskOfMisdiagnose = value;
	}

	public void setInitInfectionRate(double value) {
		initInfectionRate = value;
	}
}
