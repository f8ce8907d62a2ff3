package ex.dmm.calibration;

import ex.Client;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.spec.Dmm;
import ex.spec.DmmConstants;

import java.io.IOException;
import java.util.List;

/**
 * Performs calibrations and verifications for a measurement function.
 * <p>
 * A calibration is performed by running the {@code calibrate()} method. Before this, {@code commonSetup} can be run to set some common settings. In
 * {@code commonSetup} parameters like the trigger delay and the powerline cycle period could be set, as these are basically the same for all calibrations.<br>
 * The acquired calibration values are stored in the eeprom of the connected instrument.<br>
 * At the end of a calibration {@code commonCleanup} can be called to exit the calibration mode.<br>
 * <br>
 * Some types of instruments have hardware revisions with somewhat differing behaviours. To work with those, there is usually a check of the
 * {@link Dmm.VTEXDmmHardwareRevisionEnum}
 */
public abstract class CalFunction {
	/**
	 * Aperture of 10 power-line cycles at 60 Hz: 10 / 60 = 0.1667 s.
	 */
	static final double apertureTime10PLC = 10.0 / 60.0;
	static final double readfifoTimeout = 60;
	
	Sfp sfpCalls;
	DebugLog debug;
	public static boolean isNormalSpecUsed;

	public CalFunction(Sfp sfpCalls, DebugLog debug) {
		this.sfpCalls = sfpCalls;
		this.debug = debug;
	}
	
	/**
	 * Called before a calibration is run.
	 * @param samples the number of samples the {@code calibrate()} method needs. This is needed to set up the measurement and can usually be found in the documentation
	 * @throws IOException
	 */
	public void commonSetup(int samples) throws IOException {
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();

		// Abort and clear the fifo first, so samples left from an earlier measurement are not
		// counted by the later fifo reads.
		DmmCore.abort(client, slot);
		DmmCore.clearFifo(client, slot);

		DmmCore.setInput(client, slot, DmmConstants.VTEXDmmInputSelectEnum.VTEXDmmInputSelectFrontPanel);

		DmmCore.setTriggerDelay(client, slot, DmmConstants.VTEXDmmTriggerDelayEnum.VTEXDmmTriggerDelayAutoDelayOn.intValue());
		DmmCore.setTriggerCount(client, slot, 1);
		DmmCore.setTriggerSource(client, slot, DmmConstants.VTEXDmmTriggerSourceEnum.VTEXDmmTriggerSourceImmediate);
		DmmCore.setSampleDelay(client, slot, 0.0);
		DmmCore.setSampleCount(client, slot, samples);
		DmmCore.setSampleTriggerSource(client, slot, DmmConstants.VTEXDmmSampleTriggerEnum.VTEXDmmSampleTriggerImmediate);

		// 10 PLC aperture
		DmmCore.setAperture(client, slot, apertureTime10PLC);
		
		DmmCore.setDataType(client, slot, DmmConstants.VTEXDmmDataTypeEnum.VTEXDmmDataTypeDebug);
		
		// Set GMUX 
		setGmux(1, 1.0f);
		setGmux(10, 1.0f);
		setGmux(100, 100.0f);

		// entering cal mode last
		DmmCore.enterCalMode(client, slot);
	}

	public void commonCleanup() throws IOException {
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();

		DmmCore.exitCalMode(client, slot);
	}

	/**
	 * Reads the debug info, reduces it to all the required data, and builds a {@link CalReading} out of it.
	 * @param discard the number of samples to discard
	 * @param average the number of samples to average
	 * @return the averaged reading
	 * @throws Exception
	 */
	
	@SuppressWarnings("boxing")
	public CalReading getAveragedReadingsCalculated(int discard, int average) throws Exception {
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();

		DmmCore.BufferReadingsEx readbuf = new DmmCore.BufferReadingsEx();
		DmmCore.BasicSettings settings = new DmmCore.BasicSettings();
		
		// Discard n and average m measurements
		readbuf.get(client, slot, discard + average, readfifoTimeout);
		settings.get(client, slot);

		// Guarantees that indices discard .. discard + average - 1 exist in data before the loop
		// reads them.
		if (readbuf.data.length < discard + average) {
			throw new Exception("Didn't get enough data");
		}
		
		// Every count array is indexed with the same i as data, so all of them must have data's
		// length.
		if(readbuf.sigCnts.length != readbuf.data.length || readbuf.refCnts.length != readbuf.data.length || readbuf.zeroCnts.length != readbuf.data.length ||
				readbuf.senseLoCnts.length != readbuf.data.length) {
			throw new Exception("Data length mismatch");
		}
		
		double gmux = getGmux(settings.range, settings.functionOption);
		double gain = 1.0;
		double offset = 0.0;

		// On revisions other than B, the 10 MOhm and 100 MOhm 2-wire ranges also apply the stored
		// DC volts 10 V gain and offset. Everywhere else gain 1.0 and offset 0.0 leave the ratio
		// unchanged.
		if((DmmCore.hwrev != Dmm.VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB) 
				&& (settings.range == Dmm.VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms || settings.range == Dmm.VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100MOhms)) {
			gain = DmmCore.getCalibrationData(client, slot, DmmConstants.VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts,
					DmmConstants.VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe,
					DmmConstants.VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain, Dmm.VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue());
			offset =  DmmCore.getCalibrationData(client, slot, DmmConstants.VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts,
					DmmConstants.VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe,
					DmmConstants.VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, Dmm.VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue());
		}

		double val = 0.;
		int ref = 0;
		int sig = 0;
		int zero = 0;

		for (int i = discard; i < average + discard; i++) {
			int sigCnt = readbuf.sigCnts[i];
			int refCnt = readbuf.refCnts[i];
			int zeroCnt = readbuf.zeroCnts[i];
			int senseLoCnt = readbuf.senseLoCnts[i];
			debug.writeln(String.format("sigCnt %d, refCnt %d, zeroCnt %d, senseLoCnt %d, gmux %f, gain %f, offset %f", sigCnt, refCnt, zeroCnt, senseLoCnt, gmux, gain, offset));

			if(settings.function == DmmConstants.VTEXDmmFunctionEnum.VTEXDmmFunction4WireRes) {
				val += (sigCnt - senseLoCnt) / (refCnt * gmux - zeroCnt);
			} else {
				// Example with gmux 1, gain 1, offset 0: sigCnt 600, zeroCnt 100 and refCnt 1100
				// give (600 - 100) / (1100 - 100) = 0.5.
				val += (sigCnt - zeroCnt) / (refCnt * gmux - zeroCnt) * gain + offset;
			}

			ref += refCnt;
			sig += sigCnt;
			zero += zeroCnt;
		}

		// With average 0 the loop does not run. val becomes NaN, and the int division on the next
		// line throws ArithmeticException.
		val /= average;
		// Integer division truncates the averaged counts; for example, a sum of 7 over 2 samples
		// gives 3.
		ref /= average;
		sig /= average;
		zero /= average;

		return new CalReading(val, ref, sig, zero);
	}

	/**
	 * Read a number of samples out of the fifo and build and average out of it.<br>
	 * Make sure a measurement was triggered properly before calling this method.
	 * 
	 * @param discard the number of samples to discard
	 * @param average the number of samples to average
	 * @return the averaged readings from the fifo
	 * @throws Exception
	 */
	
	public double getAveragedReadings(int discard, int average) throws Exception {
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();

		DmmCore.BufferReadings readbuf = new DmmCore.BufferReadings();
		
		// Discard n and average m measurements
		readbuf.get(client, slot, discard + average, readfifoTimeout);

		// Only the samples after the first discard are summed; data must hold at least discard +
		// average entries.
		if (readbuf.data.length < discard + average) {
			throw new Exception("Didn't get enough data");
		}

		double val = 0.;

		for (int i = discard; i < average + discard; i++) {
			val += readbuf.data[i];
		}

		// average 0 yields 0.0 / 0 = NaN here rather than an exception.
		val /= average;

		return val;
	}

	/**
	 * Determines the gmux range for a given range,
	 * depending on the hardware revision
	 * @return the appropriate gmux range
	 */
	
	public static double getGmuxRange(Dmm.VTEXDmmRangeEnum range) throws Exception {
		// Passes option None, so the 10 kOhm and 100 kOhm resistance ranges throw "Invalid option"
		// through this overload.
		return getGmuxRange(range, DmmConstants.VTEXDmmFunctionOptionEnum.VTEXDmmFunctionOptionNone);
	}

	public static double getGmuxRange(Dmm.VTEXDmmRangeEnum range, DmmConstants.VTEXDmmFunctionOptionEnum option) throws Exception {
		// Revision B uses gmux 1.0 for every range and option.
		switch (DmmCore.hwrev) {
		case VTEXDmmHardwareRevisionB:
			return 1.0;
		default:
			switch (range) {
			case VTEXDmmDCVoltsRange1V:
			case VTEXDmmDCVoltsRange100V:
			case VTEXDmmDCCurrentRange100mA:
			case VTEXDmmDCCurrentRange3A:
			case VTEXDmm2WOhmsRange1KOhms:
			case VTEXDmm4WOhmsRange1KOhms:
				return 10.0;
			case VTEXDmmDCVoltsRange100mV:
			case VTEXDmmDCCurrentRange1mA:
			case VTEXDmmDCCurrentRange10mA:
			case VTEXDmmDCCurrentRange1A:
			case VTEXDmm2WOhmsRange100Ohms:
			case VTEXDmm4WOhmsRange100Ohms:
				return 100.0;
			case VTEXDmmDCVoltsRange10V:
			case VTEXDmmDCVoltsRange300V:
			case VTEXDmmACCurrentRange10mA:
			case VTEXDmmACCurrentRange100mA:
			case VTEXDmmACCurrentRange1A:
			case VTEXDmmACCurrentRange3A:
			case VTEXDmmACVoltsRange100mV:
			case VTEXDmmACVoltsRange1V:
			case VTEXDmmACVoltsRange10V:
			case VTEXDmmACVoltsRange100V:
			case VTEXDmmACVoltsRange300V:
			case VTEXDmm2WOhmsRange1MOhms:
			case VTEXDmm2WOhmsRange10MOhms:
			case VTEXDmm2WOhmsRange100MOhms:
				return 1.0;
			case VTEXDmm2WOhmsRange10KOhms:
			case VTEXDmm2WOhmsRange100KOhms:
			case VTEXDmm4WOhmsRange10KOhms:
			case VTEXDmm4WOhmsRange100KOhms:
				// On these ranges the gmux depends on the test current, so an option other than
				// Low or High is rejected.
				switch (option) {
				case VTEXDmmFunctionOptionResTestCurrentLow:
					return 10.0;
				case VTEXDmmFunctionOptionResTestCurrentHigh:
					return 1.0;
				default:
					throw new Exception("getGmuxRange(): Invalid option");
				}
			default:
				throw new Exception("getGmuxRange(): Invalid range");
			}
		}
	}

	public double getGmux(Dmm.VTEXDmmRangeEnum range) throws Exception {
		return getGmux(range, DmmConstants.VTEXDmmFunctionOptionEnum.VTEXDmmFunctionOptionNone);
	}

	/**
	 * Reads the GMUX gain stored under the gmux value that getGmuxRange picks for this range and
	 * option; it throws for the same inputs that getGmuxRange rejects.
	 */
	public double getGmux(Dmm.VTEXDmmRangeEnum range, DmmConstants.VTEXDmmFunctionOptionEnum option) throws Exception {
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();

		return DmmCore.getCalibrationData(client, slot, DmmConstants.VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionGMUX,
				DmmConstants.VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, DmmConstants.VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,
				getGmuxRange(range, option));
	}

	public void setGmux(int gmux, float value) throws IOException {
		if(gmux!=1 && gmux!=10 && gmux!=100) {
			throw new IllegalArgumentException(String.format("Gmux value %d not allowed", gmux));
		}
		Client client = sfpCalls.getConnectedClient();
		int slot = sfpCalls.getSlot();
		DmmCore.setCalibrationData(client, slot, DmmConstants.VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionGMUX,
				DmmConstants.VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, DmmConstants.VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain, gmux, value);
	}
	
	/**
	 * Indicates if a calibration is currently in running state
	 */
	private boolean running = false;
	public boolean isRunning() {
		return running;
	}

	/**
	 * Runs the calibration. If it fails, the cleanup method is called and the exception is rethrown.
	 */
	public void runCalibration() throws Exception {
		try {
			// running is set before calibrate so isRunning reports true for the whole call,
			// including the time spent in increaseProgress.
			running = true;
			calibrate();

			running = false;
		} catch (Exception e) {
			// running is cleared before cleanup, so isRunning is already false while cleanup runs.
			// The original exception is then rethrown unchanged. On success cleanup is not called
			// here; calibrate must call commonCleanup itself.
			running = false;
			cleanup();
			throw e;
		}
	}

	/**
	 * Runs the verification. If it fails, the cleanup method is called and the exception is rethrown.
	 */
	public VerificationTestCase[] runVerification() throws Exception {
		VerificationTestCase[] ret = null;
		try {
			running = true;
			ret = verify();

			running = false;
		} catch (Exception e) {
			// Same failure handling as runCalibration. ret stays null only when verify throws, and
			// in that case nothing is returned.
			running = false;
			cleanup();
			throw e;
		}
		return ret;
	}

	/**
	 * List of custom verification test cases
	 */
	private List<VerificationTestCase> customTests = null;

	/**
	 * Retrieves the verification test cases for a specific function: the custom ones if set, otherwise the default ones
	 * @return the verification test cases for a specific function
	 */
	public List<VerificationTestCase> getTests() {
		// Returns the list given to setTests as the same reference. setTests(null) switches back
		// to getDefaultTests().
		if (customTests != null) {
			return customTests;
		}

		return getDefaultTests();
	}

	/**
	 * Sets custom verification test cases for a specific function
	 * @param tests the verification test cases to set
	 */
	public void setTests(List<VerificationTestCase> tests) {
		customTests = tests;
	}
	
	/** Abort an operation either by user request or other reasons */
	public static class OperationAbortedException extends IOException {
		private static final long serialVersionUID = -1L;

		public OperationAbortedException(String message) {
			super(message);
		}
		
		public OperationAbortedException(String message, Throwable cause) {
			super(message, cause);
		}
	}

	/**
	 * Set by abort() and only acted on at the next increaseProgress call. An operation that never
	 * calls increaseProgress is not interrupted.
	 */
	protected boolean doAbort = false;

	public void abort() {
		doAbort = true;
	}
	
	/** This can be read by a progressbar to track the progress of the operation */
	private int length = 0;
	private int progress = 0;

	public int getLength() {
		return length;
	}
	
	public int getProgress() {
		return progress;
	}
	
	/** Subclasses should set the length of operation via this function */
	protected void setLength(int l) {
		// Progress restarts at 0 whenever a new length is set.
		length = l;
		progress = 0;
	}
	
	/** Implementing methods should call this frequently to check if an abort is requested */
	protected void increaseProgress() throws OperationAbortedException {
		// Progress counts the step before the abort check, so an aborted operation still shows the
		// step it stopped at.
		progress++;
		
		if (doAbort) {
			running = false;
			// The flag is reset so the next run is not aborted immediately. The thrown exception
			// reaches runCalibration or runVerification, which then call cleanup.
			doAbort = false;
			throw new OperationAbortedException("Operation aborted by user");
		}
	}

	/* -------------------------------------------------------------- *
	 *                            Abstracts 
	 * -------------------------------------------------------------- */

	/**
	 * Returns an html-formatted description of the {@code setup} needed to {@code calibrate} a specific function
	 * @return html description of the setup
	 */
	abstract public String getSetupStr();

	/**
	 * Returns an image resource path as a string (relative to the subclass). The image should show how the setup should be constructed
	 * @return image resource path
	 */
	abstract public String getSetupImage();

	/**
	 * Returns an html-formatted description of the {@code setup} needed to {@code verify} a specific function
	 * @return html description of the setup
	 */
	abstract public String getVerifySetupStr();

	/**
	 * Returns an image resource path as a string (relative to the subclass). The image should show how the setup should be constructed
	 * @return image resource path
	 */
	abstract public String getVerifySetupImage();

	/**
	 * Returns an html-formatted description of how the calibration is performed in this function
	 * @return html calibration description
	 */
	abstract public String describe();

	/**
	 * Run the calibration. <br>
	 * Subclasses should call {commonSetup} and {commonCleanup} accordingly (including the number of samples required). Progress should be indicated using {setLength}
	 * (set the total number of operations) and {increaseProgress} (to signal an increase of 1). This assures that a call to {abort()} is handled correctly.
	 * {commonSetup} and {commonCleanup} also count as operations.
	 * @throws Exception
	 */
	abstract public void calibrate() throws Exception;

	/**
	 * Run the verification. <br>
	 * Subclasses should call {commonSetup} and {commonCleanup} accordingly (including the number of samples required). Progress should be indicated using {setLength}
	 * (set the total number of operations) and {increaseProgress} (to signal an increase of 1). This assures that a call to {abort()} is handled correctly.
	 * {commonSetup} and {commonCleanup} also count as operations.
	 * @throws Exception
	 */
	abstract public VerificationTestCase[] verify() throws Exception;

	/**
	 * Returns the result of a verification. This is structured as an String[][]: The first row is for column titles, following row(s) hold the test cases and results
	 * @return String[][] with the verification results: first row column titles, other rows the test cases and the results
	 * @throws Exception
	 */
	abstract public String[][] report() throws Exception;

	/**
	 * The constants to be used to write new calibration constants to the instrument. Additional operations, like reading back the calibration and applying certain
	 * calculations (like subtracting certain values), might be needed to acquire the constants. In this case some parameters in {calibrate} might be saved as private
	 * members of a subclass to be used by this method.
	 * @return constants to be written to the instruments eeprom
	 */
	abstract public CalConstantArray getConstants();

	/**
	 * Returns the default verification test cases for this function
	 * @return the default verification test cases
	 */
	abstract public List<VerificationTestCase> getDefaultTests();

	/**
	 * clean up and call {commonCleanup}
	 * @throws Exception
	 */
	abstract public void cleanup() throws Exception;
	
	/** 
	 * Holds the value of a certain reading in the calibration process.
	 */
	
	public class CalReading {
		/**
		 * value is the averaged ratio; the counts are integer averages over the same samples.
		 */
		public final double value;
		public final int refCnt;
		public final int sigCnt;
		public final int zeroCnt;
		
		public CalReading() {
			this.value = 0.0;
			this.refCnt = 0;
			this.sigCnt = 0;
			this.zeroCnt = 0;
		}
		
		public CalReading(double value, int refCnt, int sigCnt, int zeroCnt) {
			this.value = value;
			this.refCnt = refCnt;
			this.sigCnt = sigCnt;
			this.zeroCnt = zeroCnt;
		}
		
		public double getValue() {
			return value;
		}
	}
}
