/*
 * Runs one calibration session from the command line. The argument picks the hardware revision
 * stored in DmmCore.hwrev, and CalConstantArray.init() picks its tables by that value, so the
 * revision has to be set before init runs. main writes today and a due date one year later into
 * the date constants and applies them to the card. It then sets the client's function, range and
 * input so the DcVolts10V procedure can calibrate, and puts the new constants on the card before
 * verifying. Finally it prints the verification rows, then reads every constant back from the
 * card, reports it and checks it against its limits.
 */
import ex.Client;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.dmm.calibration.CalConstant.CalToleranceException;
import ex.dmm.calibration.CalConstantArray;
import ex.dmm.calibration.CalFunction;
import ex.dmm.calibration.DebugLog;
import ex.dmm.calibration.VerificationTestCase;
import ex.spec.Dmm;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionEnum;

import java.util.Calendar;
import java.util.List;

/**
 * One short caller of the library, run against the stand-in card in slot 1: writes the
 * calibration dates, calibrates and verifies the DC volts 10 V positive gain, then reads every
 * constant back and reports it.
 */
public class CalibrationExample {

	/**
	 * The range used both for the calibration key and for the default test case; its doubleValue()
	 * of 10.0 is the range the stored gain is keyed on.
	 */
	static final Dmm.VTEXDmmRangeEnum range = Dmm.VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V;
	/**
	 * The volts the calibrator applies; calibrate() also uses it as the numerator of the gain.
	 */
	static final double applied = 10.0;

	/** The DC volts 10 V positive gain: gain = applied / averaged count ratio. */
	static class DcVolts10V extends CalFunction {
		/**
		 * commonSetup is handed discard + average, here 5, and the same pair of counts goes to
		 * each averaged read.
		 */
		static final int discard = 1, average = 4;
		/**
		 * Filled by verify() and read by report(), so report() needs verify() to have run first;
		 * before that it is null.
		 */
		VerificationTestCase[] results;

		DcVolts10V(Sfp sfp) {
			super(sfp, new DebugLog(System.out));
		}

		/**
		 * The four progress steps match setLength(4): setup, reading, storing the constant and
		 * cleanup. Example: an averaged ratio of 0.9995 gives a stored gain of 10.0 / 0.9995,
		 * about 10.005, cast to float. The constant only goes into the table from getConstants(),
		 * so main applies it to the card afterwards.
		 */
		public void calibrate() throws Exception {
			setLength(4);
			commonSetup(discard + average);
			increaseProgress();
			CalReading reading = getAveragedReadingsCalculated(discard, average);
			increaseProgress();
			getConstants().set(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts,
					VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe,
					VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain, range.doubleValue(), (float) (applied / reading.value));
			increaseProgress();
			commonCleanup();
			increaseProgress();
		}

		/**
		 * The progress length is one step per test plus setup and cleanup, so a single test gives
		 * 3. Each test's reading is filled in place, and results keeps the tests for report().
		 */
		public VerificationTestCase[] verify() throws Exception {
			List<VerificationTestCase> tests = getTests();
			setLength(tests.size() + 2);
			commonSetup(discard + average);
			increaseProgress();
			for (VerificationTestCase t : tests) {
				t.reading = getAveragedReadings(discard, average);
				increaseProgress();
			}
			commonCleanup();
			increaseProgress();
			results = tests.toArray(new VerificationTestCase[0]);
			return results;
		}

		/**
		 * Row 0 is the header, so the array has results.length + 1 rows. A reading passes when min
		 * <= reading <= max, both bounds included: 9.999 and 10.001 pass, but 10.0011 fails.
		 */
		public String[][] report() {
			String[][] rows = new String[results.length + 1][];
			rows[0] = new String[] {"Range", "Applied", "Min", "Max", "Reading", "Pass/Fail"};
			for (int i = 0; i < results.length; i++) {
				VerificationTestCase t = results[i];
				rows[i + 1] = new String[] {t.range.toString(), String.valueOf(t.value), String.valueOf(t.min),
						String.valueOf(t.max), String.valueOf(t.reading), (t.reading >= t.min && t.reading <= t.max) ? "Pass" : "Fail"};
			}
			return rows;
		}

		/**
		 * Returns the shared dcvConstants table, so calibrate() changes the same object that main
		 * later applies.
		 */
		public CalConstantArray getConstants() {
			return CalConstantArray.dcvConstants;
		}

		public List<VerificationTestCase> getDefaultTests() {
			// One test at the calibrated point, with limits of 0.001 V either side of 10 V.
			return List.of(new VerificationTestCase(range, applied, 9.999, 10.001));
		}

		public void cleanup() throws Exception {
			commonCleanup();
		}

		public String getSetupStr() { return "Apply 10 V DC to the front panel inputs."; }
		public String getSetupImage() { return "dcv10v.png"; }
		public String getVerifySetupStr() { return "Apply 10 V DC to the front panel inputs."; }
		public String getVerifySetupImage() { return "dcv10v.png"; }
		public String describe() { return "Calibrates the positive gain of the 10 V DC range."; }
	}

	public static void main(String[] args) throws Exception {
		// With no argument, revision A is used; any value other than A or B prints the usage and
		// exits with status 1.
		String rev = args.length > 0 ? args[0] : "A";
		if (rev.equals("A"))
			DmmCore.hwrev = Dmm.VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionA;
		else if (rev.equals("B"))
			DmmCore.hwrev = Dmm.VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB;
		else {
			System.err.println("usage: java -cp target/classes examples/CalibrationExample.java [A|B]");
			System.exit(1);
		}
		Client client = new Client(1);
		Sfp sfp = new Sfp(client, 1);
		CalConstantArray.init();

		Calendar today = Calendar.getInstance();
		// Cloned so that adding a year to due leaves today unchanged.
		Calendar due = (Calendar) today.clone();
		due.add(Calendar.YEAR, 1);
		CalConstantArray.dateConstants.set(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo,
				VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDate, 0, today);
		CalConstantArray.dateConstants.set(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo,
				VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDueDate, 0, due);
		// Both dates are written to the card here, before any calibration runs.
		CalConstantArray.dateConstants.apply(sfp);

		// The operator sets the card to DC volts, 10 V range, and the calibrator applies 10 V.
		client.function = VTEXDmmFunctionEnum.VTEXDmmFunctionDCVolts;
		client.range = range;
		client.input = applied;
		DcVolts10V cal = new DcVolts10V(sfp);
		cal.runCalibration();
		// calibrate() only updates the in-memory table, so this apply, placed between the two
		// runs, is what puts the new gain on the card before verification measures.
		cal.getConstants().apply(sfp);
		cal.runVerification();
		for (String[] row : cal.report())
			System.out.println(String.join(", ", row));

		CalConstantArray all = CalConstantArray.getAllConstants();
		// Reads every constant from the card, so the report shows what the card holds rather than
		// the in-memory values.
		all.get(sfp);
		System.out.print(all.report(true));
		try {
			// verify throws at the first constant outside its limits, so the message names only
			// that one.
			all.verify();
			System.out.println("All constants are within their limits.");
		} catch (CalToleranceException e) {
			System.out.println("Out of limits: " + e.getMessage());
		}
	}
}
