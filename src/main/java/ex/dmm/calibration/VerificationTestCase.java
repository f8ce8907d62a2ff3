package ex.dmm.calibration;

import ex.spec.Dmm;

/**
 * One point of a verification: the input applied on a range, the limits the reading must lie in,
 * and the reading that verify() measured.
 */
public class VerificationTestCase {

	public Dmm.VTEXDmmRangeEnum range;
	public double value;
	public double min, max;
	public double reading;

	public VerificationTestCase(Dmm.VTEXDmmRangeEnum range, double value, double min, double max) {
		this.range = range;
		this.value = value;
		this.min = min;
		this.max = max;
	}
}
