/*
 * JUnit tests that drive CalFunction through TestProcedure against a RecordingClient, a simulated
 * DMM card in slot 1 that records the kind of every request sent. They check the order of the
 * setup and cleanup requests, and how gmux ranges and their stored gains are looked up. They check
 * how averaged readings and count ratios come out of the card's debug data, including the revision
 * A gain and offset. They also check how runs report progress, stop on abort, clean up and
 * rethrow. DmmCore.hwrev is static, so each test that depends on the revision sets it first.
 */
package ex.dmm.calibration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ex.Client;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.dmm.calibration.CalFunction.CalReading;
import ex.dmm.calibration.CalFunction.OperationAbortedException;
import ex.spec.Dmm.Req;
import ex.spec.Dmm.VTEXDmmHardwareRevisionEnum;
import ex.spec.Dmm.VTEXDmmRangeEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionOptionEnum;

import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

class CalFunctionTest {
	static final VTEXDmmHardwareRevisionEnum REVA = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionA;
	static final VTEXDmmHardwareRevisionEnum REVB = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB;
	static final VTEXDmmFunctionOptionEnum LOW = VTEXDmmFunctionOptionEnum.VTEXDmmFunctionOptionResTestCurrentLow;
	static final VTEXDmmFunctionOptionEnum HIGH = VTEXDmmFunctionOptionEnum.VTEXDmmFunctionOptionResTestCurrentHigh;

	/**
	 * JUnit builds a new test instance for each method, so every test starts with an empty request
	 * log and a blank card.
	 */
	final TestProcedure.RecordingClient client = new TestProcedure.RecordingClient();
	/**
	 * The procedure uses slot 1, the slot the card was built in; any other slot makes opSendRecv
	 * throw.
	 */
	final TestProcedure procedure = new TestProcedure(new Sfp(client, 1));

	/** The operator's front panel: function, range and the input applied. */
	void panel(VTEXDmmFunctionEnum function, VTEXDmmRangeEnum range, double input) {
		// The card reads these fields at answer time: readFifo turns input and range into samples
		// and counts, and dmmGetBasicSettings returns function and range.
		client.function = function;
		client.range = range;
		client.input = input;
	}

	@Test
	void commonSetupEntersCalModeLastAndCleanupLeavesIt() throws Exception {
		DmmCore.hwrev = REVA;
		client.input = 4.0;
		procedure.commonSetup(5);
		// Setup must first stop the card and empty its FIFO, and enter calibration mode only after
		// everything else it sends.
		assertEquals(List.of(Req.dmmAbort, Req.dmmClearFifo), client.kinds.subList(0, 2));
		assertEquals(Req.dmmEnterCalMode, client.kinds.get(client.kinds.size() - 1));
		assertEquals(1.0, procedure.getGmux(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V));
		assertEquals(100.0, procedure.getGmux(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV));
		// Every sample reads the input, so with five samples the average from index 0 over 5
		// samples is exactly 4.0.
		assertEquals(4.0, procedure.getAveragedReadings(0, 5));
		procedure.commonCleanup();
		assertEquals(Req.dmmExitCalMode, client.kinds.get(client.kinds.size() - 1));
	}

	@Test
	void averagedRatioDividesByTheStoredGmux() throws Exception {
		DmmCore.hwrev = REVA;
		panel(VTEXDmmFunctionEnum.VTEXDmmFunctionDCVolts, VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV, 0.05);
		procedure.commonSetup(4);
		// On revision A the 100 mV range uses gmux range 100 (see the table below), so this gain
		// of 50 replaces the one the ratio divides by.
		procedure.setGmux(100, 50f);
		CalReading r = procedure.getAveragedReadingsCalculated(1, 3);
		assertTrue(r.sigCnt > r.zeroCnt);
		// The ratio scales the reference count by the gain before subtracting zero: (sig - zero) /
		// (ref * 50 - zero).
		assertEquals((r.sigCnt - r.zeroCnt) / (r.refCnt * 50.0 - r.zeroCnt), r.value, 1e-12);
	}

	@Test
	void fourWireRatioIsAveragedOverTheSamples() throws Exception {
		DmmCore.hwrev = REVA;
		// 250 Ohm on the 1 kOhm range counts 251000; the last of three samples reads 3000 higher.
		Client drifting = new Client(1) {
			@Override
			public void opSendRecv(int slot, Operation[] reqs, Operation[] resps) throws IOException {
				super.opSendRecv(slot, reqs, resps);
				if (reqs[0].kind == Req.dmmReadFifo)
					((int[]) resps[0].getArg(2))[2] += 3000;
			}
		};
		drifting.function = VTEXDmmFunctionEnum.VTEXDmmFunction4WireRes;
		drifting.range = VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1KOhms;
		drifting.input = 250.0;
		TestProcedure fourWire = new TestProcedure(new Sfp(drifting, 1));
		fourWire.commonSetup(3);
		fourWire.setGmux(10, 2f);
		CalReading r = fourWire.getAveragedReadingsCalculated(0, 3);
		// Counts 251000, 251000 and 254000 average to 252000, so counts are averaged before the
		// ratio is taken.
		assertEquals(252000, r.sigCnt);
		// 4-wire 1 kOhm uses gmux range 10 here, so the gain of 2 set just above applies.
		assertEquals((252000 - 1000) / (1001000 * 2.0 - 1000), r.value, 1e-12);
	}

	@Test
	void revAHighOhmRangesApplyTheDcVolts10VGainAndOffset() throws Exception {
		VTEXDmmCalibrationFunctionEnum dcv = VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts;
		VTEXDmmCalibrationFunctionOptionEnum noProbe = VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe;
		// Rev A high-ohm correction is read from the DC volts 10 V constants, keyed by function,
		// option, item and range.
		DmmCore.setCalibrationData(client, 1, dcv, noProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain, 10.0, 2f);
		DmmCore.setCalibrationData(client, 1, dcv, noProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, 10.0, 0.25f);
		panel(VTEXDmmFunctionEnum.VTEXDmmFunction2WireRes, VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms, 5e6);
		DmmCore.hwrev = REVA;
		procedure.commonSetup(2);
		CalReading a = procedure.getAveragedReadingsCalculated(0, 2);
		// Revision is read at each call, so the same card counts give both results without a
		// second setup.
		DmmCore.hwrev = REVB;
		CalReading b = procedure.getAveragedReadingsCalculated(0, 2);
		assertEquals((b.sigCnt - b.zeroCnt) / (double) (b.refCnt - b.zeroCnt), b.value, 1e-12);
		// Revision A maps the plain ratio through gain 2 and offset 0.25 from the DC volts
		// constants.
		assertEquals(b.value * 2 + 0.25, a.value, 1e-12);
	}

	@Test
	void averagedRatioNeedsEnoughDebugData() throws Exception {
		DmmCore.hwrev = REVA;
		procedure.commonSetup(2);
		// Two samples were set up; skipping 1 and averaging 2 needs 3.
		assertEquals("Didn't get enough data", assertThrows(Exception.class, () -> procedure.getAveragedReadingsCalculated(1, 2)).getMessage());

		Client plain = new Client(1);
		DmmCore.setSampleCount(plain, 1, 3);
		TestProcedure noDebug = new TestProcedure(new Sfp(plain, 1));
		// No Debug data type was set, so the card returns empty count arrays next to three
		// readings, and their lengths differ.
		assertEquals("Data length mismatch", assertThrows(Exception.class, () -> noDebug.getAveragedReadingsCalculated(0, 3)).getMessage());
	}

	@Test
	void averagedReadings() throws Exception {
		client.input = 3.25;
		procedure.commonSetup(5);
		// With five samples, starting at 2 and taking 3 fits; starting at 3 needs a sixth.
		assertEquals(3.25, procedure.getAveragedReadings(2, 3));
		assertEquals("Didn't get enough data", assertThrows(Exception.class, () -> procedure.getAveragedReadings(3, 3)).getMessage());
	}

	@Test
	void gmuxRangeDependsOnRevisionRangeAndTestCurrent() throws Exception {
		DmmCore.hwrev = REVB;
		// Revision B uses gmux range 1 for every range, with or without a test current option.
		assertEquals(1.0, CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV));
		assertEquals(1.0, CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms));
		DmmCore.hwrev = REVA;
		// Revision A table: 100 mV, 1 V and 10 V give 100, 10 and 1; ohm ranges give 10 with low
		// test current and 1 with high.
		assertArrayEquals(new double[] {100, 10, 1, 10, 1, 10, 1}, new double[] {
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms, LOW),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms, HIGH),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms, LOW),
				CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms, HIGH)});
		// Ohm ranges on revision A need a test current option; the one-argument form has none.
		assertEquals("getGmuxRange(): Invalid option",
				assertThrows(Exception.class, () -> CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms)).getMessage());
		assertEquals("getGmuxRange(): Invalid range",
				assertThrows(Exception.class, () -> CalFunction.getGmuxRange(VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1MOhms)).getMessage());
	}

	@Test
	void gmuxGainIsStoredPerGmuxRange() throws Exception {
		DmmCore.hwrev = REVA;
		// Gains are stored per gmux range, not per measurement range, so 1 V and 10 kOhm at low
		// current share the gain of range 10.
		procedure.setGmux(10, 9.5f);
		procedure.setGmux(1, 0.5f);
		assertEquals(9.5, procedure.getGmux(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V));
		assertEquals(9.5, procedure.getGmux(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms, LOW));
		assertEquals(0.5, procedure.getGmux(VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms, HIGH));
		// 5 is not one of the gmux ranges 1, 10 and 100, so it is rejected.
		assertThrows(IllegalArgumentException.class, () -> procedure.setGmux(5, 1f));
	}

	@Test
	void runCalibrationAndVerification() throws Exception {
		procedure.steps = 2;
		procedure.runCalibration();
		// isRunning was true while calibrate ran, and is false once the run returns.
		assertTrue(procedure.runningInside);
		assertFalse(procedure.isRunning());
		assertArrayEquals(procedure.defaults.toArray(), procedure.runVerification());
		assertFalse(procedure.isRunning());
		// A successful run does not call cleanup.
		assertEquals(0, procedure.cleanups);
	}

	@Test
	void aFailingRunCleansUpAndRethrows() {
		procedure.failure = new IOException("no input applied");
		// A failing run rethrows the same exception object and calls cleanup once; verification
		// does the same.
		assertSame(procedure.failure, assertThrows(IOException.class, procedure::runCalibration));
		assertFalse(procedure.isRunning());
		assertEquals(1, procedure.cleanups);
		assertSame(procedure.failure, assertThrows(IOException.class, procedure::runVerification));
		assertFalse(procedure.isRunning());
		assertEquals(2, procedure.cleanups);
	}

	@Test
	void testsAreTheCustomOnesWhileSet() {
		assertSame(procedure.defaults, procedure.getTests());
		List<VerificationTestCase> custom = List.of(new VerificationTestCase(VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V, 1.0, 0.99, 1.01));
		procedure.setTests(custom);
		assertSame(custom, procedure.getTests());
		procedure.setTests(null);
		// Setting null falls back to the default tests.
		assertSame(procedure.defaults, procedure.getTests());
	}

	@Test
	void abortStopsTheNextStepOnceAndProgressShowsIt() throws Exception {
		procedure.steps = 3;
		procedure.abort();
		// An abort requested before the run stops it at the first progress step.
		assertThrows(OperationAbortedException.class, procedure::runCalibration);
		assertEquals(3, procedure.getLength());
		assertEquals(1, procedure.getProgress());
		assertFalse(procedure.isRunning());
		assertEquals(1, procedure.cleanups);
		// The abort is used up by the failed run, so this run completes all three steps.
		procedure.runCalibration();
		assertEquals(3, procedure.getProgress());
	}
}
