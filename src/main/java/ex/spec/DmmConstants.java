/*
 * Holds the enums the DMM code uses to name a setting or a calibration key. The calibration
 * function, option and item enums carry the integer codes that DmmCore sends. A key such as DC
 * volts, no probe, positive gain therefore reaches the card as 1, 1 and 2. The trigger delay
 * enum's code is a number sent in place of a delay. The remaining enums have no codes.
 */
package ex.spec;

/**
 * Settings and calibration keys of the DMM card. The coded enums give the number the card
 * expects by intValue().
 */
public final class DmmConstants {

	/**
	 * Private, so the holder cannot be instantiated from outside.
	 */
	private DmmConstants() {
	}

	/**
	 * Codes run from 0 to 8 in declaration order. Info, code 8, keys the date and due date
	 * entries, which the example and tests store with range 0.
	 */
	public enum VTEXDmmCalibrationFunctionEnum {
		VTEXDmmCalibrationFunctionGMUX(0), VTEXDmmCalibrationFunctionDCVolts(1), VTEXDmmCalibrationFunctionDCCurrent(2),
		VTEXDmmCalibrationFunction2WireRes(3), VTEXDmmCalibrationFunction4WireRes(4), VTEXDmmCalibrationFunctionACFilter(5),
		VTEXDmmCalibrationFunctionACVolts(6), VTEXDmmCalibrationFunctionACCurrent(7), VTEXDmmCalibrationFunctionInfo(8);

		private final int code;

		VTEXDmmCalibrationFunctionEnum(int code) {
			this.code = code;
		}

		public int intValue() {
			return code;
		}
	}

	/**
	 * Codes run from 0 to 7. None is the option of the date entries, and NoProbe is the option of
	 * the DC volts gain in the example.
	 */
	public enum VTEXDmmCalibrationFunctionOptionEnum {
		VTEXDmmCalibrationFunctionOptionNone(0), VTEXDmmCalibrationFunctionOptionNoProbe(1),
		VTEXDmmCalibrationFunctionOptionExternalProbe(2), VTEXDmmCalibrationFunctionOptionLowTestCurrent(3),
		VTEXDmmCalibrationFunctionOptionHighTestCurrent(4), VTEXDmmCalibrationFunctionOptionSlowFilter(5),
		VTEXDmmCalibrationFunctionOptionMediumFilter(6), VTEXDmmCalibrationFunctionOptionFastFilter(7);

		private final int code;

		VTEXDmmCalibrationFunctionOptionEnum(int code) {
			this.code = code;
		}

		public int intValue() {
			return code;
		}
	}

	/**
	 * Codes run from 0 to 14; Date and DueDate, codes 13 and 14, are the last two.
	 */
	public enum VTEXDmmCalibrationItemEnum {
		VTEXDmmCalibrationItemNoItem(0), VTEXDmmCalibrationItemGain(1), VTEXDmmCalibrationItemPositiveGain(2),
		VTEXDmmCalibrationItemNegativeGain(3), VTEXDmmCalibrationItemOffset(4), VTEXDmmCalibrationItemDACCompensation(5),
		VTEXDmmCalibrationItemR10M(6), VTEXDmmCalibrationItemISRC(7), VTEXDmmCalibrationItemK1(8),
		VTEXDmmCalibrationItemK2(9), VTEXDmmCalibrationItemK4(10), VTEXDmmCalibrationItemInternalTemp(11),
		VTEXDmmCalibrationItemExternalTemp(12), VTEXDmmCalibrationItemDate(13), VTEXDmmCalibrationItemDueDate(14);

		private final int code;

		VTEXDmmCalibrationItemEnum(int code) {
			this.code = code;
		}

		public int intValue() {
			return code;
		}
	}

	/** The trigger delay is sent as a number; this code turns the automatic delay on. */
	public enum VTEXDmmTriggerDelayEnum {
		VTEXDmmTriggerDelayAutoDelayOn(-1);

		private final int code;

		VTEXDmmTriggerDelayEnum(int code) {
			this.code = code;
		}

		public int intValue() {
			return code;
		}
	}

	public enum VTEXDmmInputSelectEnum {
		VTEXDmmInputSelectFrontPanel
	}

	public enum VTEXDmmTriggerSourceEnum {
		VTEXDmmTriggerSourceImmediate
	}

	public enum VTEXDmmSampleTriggerEnum {
		VTEXDmmSampleTriggerImmediate
	}

	/** In the Debug data type the fifo carries the ADC counts of each sample beside its reading. */
	public enum VTEXDmmDataTypeEnum {
		VTEXDmmDataTypeDebug
	}

	public enum VTEXDmmFunctionOptionEnum {
		VTEXDmmFunctionOptionNone, VTEXDmmFunctionOptionResTestCurrentLow, VTEXDmmFunctionOptionResTestCurrentHigh
	}

	/**
	 * No codes; BasicSettings reads this back from arg 1, and the example sets the client's
	 * function from it.
	 */
	public enum VTEXDmmFunctionEnum {
		VTEXDmmFunctionDCVolts, VTEXDmmFunctionDCCurrent, VTEXDmmFunctionACVolts, VTEXDmmFunctionACCurrent,
		VTEXDmmFunction2WireRes, VTEXDmmFunction4WireRes
	}
}
