/*
 * Tests single CalConstant objects against a Client on slot 1. They cover reading the value and
 * the dates from the card, writing them back, limit checks, report text and the setters.
 * constant() builds a key with option None and limits of 0 to 10; CalConstantArrayTest imports it
 * together with the key fields. Each read test first places values on the card with DmmCore calls,
 * then reads them through get.
 */
package ex.dmm.calibration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ex.Client;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.dmm.calibration.CalConstant.CalToleranceException;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;

import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class CalConstantTest {
	static final VTEXDmmCalibrationFunctionEnum DCV = VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts;
	static final VTEXDmmCalibrationFunctionEnum INFO = VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo;
	static final VTEXDmmCalibrationFunctionOptionEnum NOPROBE = VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe;
	static final VTEXDmmCalibrationFunctionOptionEnum NONE = VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone;
	static final VTEXDmmCalibrationItemEnum GAIN = VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain;
	static final VTEXDmmCalibrationItemEnum DATE = VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDate;
	static final VTEXDmmCalibrationItemEnum DUEDATE = VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDueDate;

	/**
	 * JUnit creates a new instance for each test method, so each test builds its own client.
	 */
	final Client client = new Client(1);
	final Sfp sfp = new Sfp(client, 1);

	/**
	 * The value is a float while the limits are doubles; date entries use this with range 0 and
	 * value 0.
	 */
	static CalConstant constant(VTEXDmmCalibrationFunctionEnum f, VTEXDmmCalibrationItemEnum i, double range, float value) {
		return new CalConstant(f, NONE, i, range, value, 0.0, 10.0);
	}

	@Test
	void getReadsValueAndDatesFromTheCard() throws Exception {
		// Written with NoProbe, so the constant read below must use the same option to find the
		// value.
		DmmCore.setCalibrationData(client, 1, DCV, NOPROBE, GAIN, 10.0, 7.1f);
		DmmCore.setCalibrationDate(client, 1, 2026, 12, 17);
		DmmCore.setCalibrationDueDate(client, 1, 2027, 6, 30);
		CalConstant gain = new CalConstant(DCV, NOPROBE, GAIN, 10.0, 0, 6.65, 7.25);
		CalConstant date = constant(INFO, DATE, 0, 0);
		CalConstant due = constant(INFO, DUEDATE, 0, 0);
		// get takes the item to read; the date and due date come back as year, month and day, with
		// months counted from 1.
		gain.get(sfp, GAIN);
		date.get(sfp, DATE);
		due.get(sfp, DUEDATE);
		assertEquals(7.1f, gain.value);
		assertArrayEquals(new int[] {2026, 12, 17}, new int[] {date.year, date.month, date.day});
		assertArrayEquals(new int[] {2027, 6, 30}, new int[] {due.year, due.month, due.day});
	}

	@Test
	void applyWritesValueDateAndDueDateAndKeepsTheMonth() throws Exception {
		new CalConstant(DCV, NOPROBE, GAIN, 10.0, 7.2f, 6.65, 7.25).apply(sfp);
		assertEquals(7.2f, DmmCore.getCalibrationData(client, 1, DCV, NOPROBE, GAIN, 10.0));
		for (VTEXDmmCalibrationItemEnum item : new VTEXDmmCalibrationItemEnum[] {DATE, DUEDATE}) {
			for (int month : new int[] {1, 12}) {
				// month - 1 because GregorianCalendar counts months from 0; months 1 and 12 check
				// that both ends survive the round trip.
				new CalConstant(INFO, NONE, item, 0, new GregorianCalendar(2026, month - 1, 5), 0, 0).apply(sfp);
				CalConstant back = constant(INFO, item, 0, 0);
				back.get(sfp, item);
				assertArrayEquals(new int[] {2026, month, 5}, new int[] {back.year, back.month, back.day});
			}
		}
	}

	@Test
	void verifyIncludesBothBoundsAndNamesTheConstant() throws Exception {
		CalConstant c = new CalConstant(DCV, NOPROBE, GAIN, 10.0, 6.5f, 6.5, 7.25);
		c.verify();
		c.set(7.25f);
		c.verify();
		// A value equal to min or to max passes. Math.nextUp(7.25f) is the smallest float above
		// max, so one float step past either bound fails.
		c.set(Math.nextUp(7.25f));
		assertThrows(CalToleranceException.class, c::verify);
		c.set(Math.nextDown(6.5f));
		CalToleranceException e = assertThrows(CalToleranceException.class, c::verify);
		// The message gives the item, then the function, the range with six decimals, the option,
		// the value and the limits, each with %.6f.
		assertEquals(String.format("Positive Gain (function DC Voltage, range 10.000000, option No Probe) %.6f is not in range 6.500000 - 7.250000",
				Math.nextDown(6.5f)), e.getMessage());
	}

	@Test
	void reportGivesHeadRowAndCells() {
		// The constructor takes the last three as sigCnt, refCnt, zeroCnt (3, 2, 1), while rows
		// print refCnt, sigCnt, zeroCnt, which gives 2, 3, 1.
		CalConstant c = new CalConstant(DCV, NOPROBE, GAIN, 10.0, 7.0f, 6.65, 7.25, 3, 2, 1);
		assertEquals("Function, Option, Item, Range, Min, Max, Value, Pass/Fail, refCnt, sigCnt, zeroCnt\n", CalConstant.csvHead(true));
		assertEquals("Function, Option, Item, Range, Value, refCnt, sigCnt, zeroCnt\n", CalConstant.csvHead(false));
		// Each row ends with a comma and a space before the newline.
		assertEquals("DC Voltage, No Probe, Positive Gain, 10V, 6.650e+00, 7.250e+00, 7.00000000e+00, Pass, 2, 3, 1, \n", c.csvRow(true));
		assertEquals("DC Voltage, No Probe, Positive Gain, 10V, 7.00000000e+00, 2, 3, 1, \n", c.csvRow(false));
		c.set(7.3f);
		// Index 7 is Pass/Fail in the row with limits; 6.65 equals min and passes.
		assertEquals("Fail", c.cells(true)[7]);
		c.set(6.65f);
		assertEquals("Pass", c.cells(true)[7]);
	}

	@Test
	void rangesAndValuesAreFormatted() throws Exception {
		// Range cells are scaled by unit: 0.01 A prints as 10mA, 100e3 ohms as 100kOhm and 10e6 as
		// 10MOhm, while the AC filter K2 range of 2 prints bare.
		assertEquals("10mA", constant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, GAIN, 0.01, 0).cells(false)[3]);
		assertEquals("100kOhm", constant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, GAIN, 100e3, 0).cells(false)[3]);
		assertEquals("10MOhm", constant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, GAIN, 10e6, 0).cells(false)[3]);
		assertEquals("2", constant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK2, 2, 0).cells(false)[3]);
		CalConstant date = constant(INFO, DATE, 0, 0);
		// Date cells print as year-month-day, with Calendar month 11 shown as 12.
		date.set(new GregorianCalendar(2026, 11, 17));
		assertEquals("2026-12-17", date.cells(false)[4]);
		// DAC compensation prints as an integer, so 12.9 shows as 12: the fraction is dropped, not
		// rounded.
		assertEquals("12", constant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts,
				VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation, 0.1, 12.9f).cells(false)[4]);
		// Other values use scientific notation with eight decimals, sign included.
		assertEquals("-7.81250000e-03", constant(DCV, GAIN, 10.0, -0.0078125f).cells(false)[4]);
	}

	@Test
	void setValueCountsAndDate() throws Exception {
		CalConstant c = new CalConstant(DCV, NOPROBE, GAIN, 10.0, 0, 6.65, 7.25, 30, 20, 10);
		assertArrayEquals(new int[] {30, 20, 10}, new int[] {c.sigCnt, c.refCnt, c.zeroCnt});
		// set with counts takes them in ref, sig, zero order, unlike the constructor.
		c.set(7.0f, 1, 2, 3);
		assertEquals(7.0f, c.value);
		assertArrayEquals(new int[] {1, 2, 3}, new int[] {c.refCnt, c.sigCnt, c.zeroCnt});
		// set with only a value clears all three counts to 0.
		c.set(7.1f);
		assertEquals(7.1f, c.value);
		assertArrayEquals(new int[] {0, 0, 0}, new int[] {c.refCnt, c.sigCnt, c.zeroCnt});
		// A calendar given to a non-date item throws, and the message says it is only valid for
		// date items.
		Exception e = assertThrows(Exception.class, () -> c.set(new GregorianCalendar(2026, 0, 1)));
		assertTrue(e.getMessage().contains("only valid for date"));
		CalConstant due = constant(INFO, DUEDATE, 0, 0);
		// January 31: month index 0 is stored as 1.
		due.set(new GregorianCalendar(2026, 0, 31));
		assertArrayEquals(new int[] {2026, 1, 31}, new int[] {due.year, due.month, due.day});
	}
}
