/*
 * Tests CalConstantArray through the recording client from TestProcedure, whose exchanges count
 * shows how many requests a call made. The tests cover how init() picks tables by DmmCore.hwrev,
 * and that getAllConstants() builds its combined list once. They also cover lookup and setting by
 * key, reading all constants in one exchange with nothing changed on failure, writing, tolerance
 * checks that stop at the first failure, and report output. init() and hwrev are static, so a test
 * that changes them leaves that state in place for later tests.
 */
package ex.dmm.calibration;

import static ex.dmm.calibration.CalConstantTest.DATE;
import static ex.dmm.calibration.CalConstantTest.DCV;
import static ex.dmm.calibration.CalConstantTest.GAIN;
import static ex.dmm.calibration.CalConstantTest.INFO;
import static ex.dmm.calibration.CalConstantTest.NONE;
import static ex.dmm.calibration.CalConstantTest.constant;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ex.Sfp;
import ex.dmm.DmmCore;
import ex.dmm.calibration.CalConstant.CalToleranceException;
import ex.spec.Dmm.VTEXDmmHardwareRevisionEnum;
import ex.spec.Dmm.VTEXDmmRangeEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;

import java.io.IOException;
import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class CalConstantArrayTest {
	static final VTEXDmmCalibrationItemEnum OFFSET = VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset;

	/**
	 * JUnit creates a new instance for each test method, so each test gets its own client.
	 */
	final TestProcedure.RecordingClient client = new TestProcedure.RecordingClient();
	final Sfp sfp = new Sfp(client, 1);

	/**
	 * Wraps constants in a new array, for lists built by hand instead of the shared tables.
	 */
	static CalConstantArray list(CalConstant... constants) {
		return new CalConstantArray(constants);
	}

	@Test
	void initPicksTheRevisionTablesAndGetAllConstantsCombinesThemOnce() {
		// Revision B is set first, then null; the assertSame below shows that init() treats null
		// like revision A.
		DmmCore.hwrev = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB;
		CalConstantArray.init();
		assertArrayEquals(new CalConstantArray[] {CalConstantArray.dcvConstantsRevB, CalConstantArray.dciConstantsRevB, CalConstantArray.acvConstantsRevB,
				CalConstantArray.aciConstantsRevB, CalConstantArray.ohmConstantsRevB}, new CalConstantArray[] {CalConstantArray.dcvConstants,
				CalConstantArray.dciConstants, CalConstantArray.acvConstants, CalConstantArray.aciConstants, CalConstantArray.ohmConstants});
		DmmCore.hwrev = null;
		CalConstantArray.init();
		assertSame(CalConstantArray.ohmConstantsRevA, CalConstantArray.ohmConstants);
		DmmCore.hwrev = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionA;
		CalConstantArray.init();
		CalConstantArray[] revA = {CalConstantArray.dcvConstantsRevA, CalConstantArray.dciConstantsRevA, CalConstantArray.acvConstantsRevA,
				CalConstantArray.aciConstantsRevA, CalConstantArray.ohmConstantsRevA};
		assertArrayEquals(revA, new CalConstantArray[] {CalConstantArray.dcvConstants, CalConstantArray.dciConstants, CalConstantArray.acvConstants,
				CalConstantArray.aciConstants, CalConstantArray.ohmConstants});

		// The only test that builds the combined list, so it is built here from the Rev A tables.
		CalConstantArray all = CalConstantArray.getAllConstants();
		// reportCells(false) gives one row per constant with no header, so 105 is the number of
		// constants in the Rev A tables combined.
		String[][] rows = all.reportCells(false);
		assertEquals(105, rows.length);
		// Samples cells at group boundaries: column 2 holds the item and column 0 the function.
		String[] firsts = new String[] {rows[0][2], rows[2][2], rows[4][0], rows[9][0], rows[39][0], rows[54][2], rows[59][0], rows[69][0], rows[77][0], rows[104][2]};
		assertArrayEquals(new String[] {"Internal Temperature", "Date", "AC Filter", "DC Voltage", "DC Current", "DAC Compensation", "AC Voltage",
				"AC Current", "4 Wire Resistance", "ISRC"}, firsts);
		DmmCore.hwrev = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB;
		CalConstantArray.init();
		// After switching to B, getAllConstants() returns the same object as before, so the
		// combined list is built only once.
		assertSame(all, CalConstantArray.getAllConstants());
		assertEquals(105, all.reportCells(false).length);
	}

	@Test
	void findAndSetByKeyInAList() throws Exception {
		// gain, with value 0, is added first. The later duplicate key with value 5 does not shadow
		// it, because find returns gain.
		CalConstant gain = constant(DCV, GAIN, 10.0, 0);
		CalConstant date = constant(INFO, DATE, 0, 0);
		CalConstantArray l = list(gain);
		l.add(constant(DCV, GAIN, 10.0, 5f));
		l.extend(list(date));
		assertSame(gain, l.find(DCV, NONE, GAIN, 10.0));
		assertSame(date, l.find(INFO, NONE, DATE, 0));
		// Setting by key changes the found object in place, as gain's value shows.
		l.set(DCV, NONE, GAIN, 10.0, 7f);
		assertEquals(7f, gain.value);
		// The counts given as 1, 2, 3 land in refCnt, sigCnt and zeroCnt, in that order.
		l.set(DCV, NONE, GAIN, 10.0, 8f, 1, 2, 3);
		assertArrayEquals(new int[] {1, 2, 3}, new int[] {gain.refCnt, gain.sigCnt, gain.zeroCnt});
		l.set(constant(DCV, GAIN, 10.0, 9f));
		assertEquals(9f, gain.value);
		// GregorianCalendar months are zero-based, so 11 is stored as month 12.
		l.set(INFO, NONE, DATE, 0, new GregorianCalendar(2026, 11, 17));
		assertArrayEquals(new int[] {2026, 12, 17}, new int[] {date.year, date.month, date.day});

		// A missing key throws a plain Exception with this message; a range of 1.0 misses even
		// though function, option and item match.
		Exception e = assertThrows(Exception.class, () -> l.find(DCV, NONE, GAIN, 1.0));
		assertEquals("No such cal constant", e.getMessage());
		assertThrows(Exception.class, () -> l.set(DCV, NONE, OFFSET, 10.0, 1f));
		assertThrows(Exception.class, () -> l.set(constant(DCV, OFFSET, 10.0, 1f)));
	}

	@Test
	void getReadsAllInOneExchangeAndChangesNothingWhenItFails() throws Exception {
		// Puts values and a date on the card first, so get has something to read.
		list(constant(DCV, GAIN, 10.0, 7f), constant(DCV, OFFSET, 10.0, 0.5f), constant(INFO, DATE, 0, 0)).apply(sfp);
		DmmCore.setCalibrationDate(client, 1, 2026, 12, 17);
		CalConstant gain = constant(DCV, GAIN, 10.0, 0);
		CalConstant offset = constant(DCV, OFFSET, 10.0, 0);
		CalConstant date = constant(INFO, DATE, 0, 0);
		CalConstantArray l = list(gain, offset, date);
		int before = client.exchanges;
		l.get(sfp);
		// A single exchange for three constants shows that get sends all its requests together.
		assertEquals(before + 1, client.exchanges);
		assertArrayEquals(new float[] {7f, 0.5f}, new float[] {gain.value, offset.value});
		assertEquals(2026, date.year);

		// Local values are changed before a read that fails on slot 2; the asserts show the failed
		// read overwrote nothing.
		gain.set(1f);
		date.year = 1999;
		assertThrows(IOException.class, () -> l.get(new Sfp(client, 2)));
		assertEquals(1f, gain.value);
		assertEquals(1999, date.year);
	}

	@Test
	void applyWritesEveryConstant() throws Exception {
		// Each value is read back through DmmCore to show that both were written.
		list(constant(DCV, GAIN, 10.0, 7f), constant(DCV, OFFSET, 10.0, 0.5f)).apply(sfp);
		assertEquals(7f, DmmCore.getCalibrationData(client, 1, DCV, NONE, GAIN, 10.0));
		assertEquals(0.5f, DmmCore.getCalibrationData(client, 1, DCV, NONE, OFFSET, 10.0));
	}

	@Test
	void verifyStopsAtTheFirstConstantOutOfLimits() throws Exception {
		// constant() gives limits of 0 to 10, so 11 fails; the -1 added after it also fails but is
		// never reached.
		CalConstant high = constant(DCV, GAIN, 10.0, 11f);
		CalConstantArray l = list(constant(DCV, GAIN, 1.0, 5f), constant(DCV, OFFSET, 10.0, 0f));
		// Both values lie inside 0 to 10, so no exception is thrown.
		l.verify();
		l.add(high);
		l.add(constant(DCV, GAIN, 100.0, -1f));
		assertSame(high, assertThrows(CalToleranceException.class, l::verify).constant);

		// A Rev B 1 mA gain five times its nominal 1E-3 is out of limits.
		DmmCore.hwrev = VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB;
		CalConstantArray.init();
		CalConstant oneMilliamp = CalConstantArray.dciConstants.find(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, NONE, GAIN,
				VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue());
		// This changes the shared table, so dciConstants stays changed after the test.
		oneMilliamp.set(5E-3f);
		assertSame(oneMilliamp, assertThrows(CalToleranceException.class, CalConstantArray.dciConstants::verify).constant);
	}

	@Test
	void reportHasTheHeadAndARowPerConstant() {
		CalConstantArray l = list(constant(DCV, GAIN, 10.0, 7f), constant(DCV, OFFSET, 10.0, 11f));
		// The limits print as 0.000e+00 and 1.000e+01 and the value with eight decimals; 11 gets
		// Fail against a max of 10.
		assertEquals(CalConstant.csvHead(true) + "DC Voltage, No Option, Positive Gain, 10V, 0.000e+00, 1.000e+01, 7.00000000e+00, Pass, 0, 0, 0, \n"
				+ "DC Voltage, No Option, Offset, 10V, 0.000e+00, 1.000e+01, 1.10000000e+01, Fail, 0, 0, 0, \n", l.report(true));
		String[][] cells = l.reportCells(false);
		assertEquals(2, cells.length);
		// Without limits, a row drops min, max and Pass/Fail, leaving eight cells.
		assertArrayEquals(new String[] {"DC Voltage", "No Option", "Offset", "10V", "1.10000000e+01", "0", "0", "0"}, cells[1]);
		// An empty list gives no rows, not even the header.
		assertEquals(0, list().reportCells(true).length);
	}
}
