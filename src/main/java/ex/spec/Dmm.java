package ex.spec;

/**
 * Request and response kinds of the DMM card, its hardware revisions and its ranges.
 */
public final class Dmm {

	private Dmm() {
	}

	/**
	 * One kind per request that the DMM code sends. Resp holds the same names, and a response
	 * must carry the kind of its request.
	 */
	public enum Req {
		dmmAbort, dmmClearFifo, dmmSetInput, dmmSetTriggerDelay, dmmSetTriggerCount, dmmSetTriggerSource,
		dmmSetSampleDelay, dmmSetSampleCount, dmmSetSampleTriggerSource, dmmSetAperture, dmmSetDataType,
		dmmEnterCalMode, dmmExitCalMode, dmmSetCalData, dmmGetCalData, dmmSetCalDate, dmmGetCalDate,
		dmmSetCalDueDate, dmmGetCalDueDate, dmmReadFifo, dmmGetBasicSettings
	}

	public enum Resp {
		dmmAbort, dmmClearFifo, dmmSetInput, dmmSetTriggerDelay, dmmSetTriggerCount, dmmSetTriggerSource,
		dmmSetSampleDelay, dmmSetSampleCount, dmmSetSampleTriggerSource, dmmSetAperture, dmmSetDataType,
		dmmEnterCalMode, dmmExitCalMode, dmmSetCalData, dmmGetCalData, dmmSetCalDate, dmmGetCalDate,
		dmmSetCalDueDate, dmmGetCalDueDate, dmmReadFifo, dmmGetBasicSettings
	}

	public enum VTEXDmmHardwareRevisionEnum {
		VTEXDmmHardwareRevisionA, VTEXDmmHardwareRevisionB
	}

	/**
	 * doubleValue() is the range in volts, amps or ohms, the number the constants tables key on.
	 */
	public enum VTEXDmmRangeEnum {
		VTEXDmmDCVoltsRange100mV(0.1), VTEXDmmDCVoltsRange1V(1.0), VTEXDmmDCVoltsRange10V(10.0),
		VTEXDmmDCVoltsRange100V(100.0), VTEXDmmDCVoltsRange300V(300.0),
		VTEXDmmDCCurrentRange1mA(0.001), VTEXDmmDCCurrentRange10mA(0.01), VTEXDmmDCCurrentRange100mA(0.1),
		VTEXDmmDCCurrentRange1A(1.0), VTEXDmmDCCurrentRange3A(3.0),
		VTEXDmmACVoltsRange100mV(0.1), VTEXDmmACVoltsRange1V(1.0), VTEXDmmACVoltsRange10V(10.0),
		VTEXDmmACVoltsRange100V(100.0), VTEXDmmACVoltsRange300V(300.0),
		VTEXDmmACCurrentRange10mA(0.01), VTEXDmmACCurrentRange100mA(0.1), VTEXDmmACCurrentRange1A(1.0),
		VTEXDmmACCurrentRange3A(3.0),
		VTEXDmm2WOhmsRange10Ohms(10.0), VTEXDmm2WOhmsRange100Ohms(100.0), VTEXDmm2WOhmsRange1KOhms(1000.0),
		VTEXDmm2WOhmsRange10KOhms(10000.0), VTEXDmm2WOhmsRange100KOhms(100000.0), VTEXDmm2WOhmsRange1MOhms(1000000.0),
		VTEXDmm2WOhmsRange10MOhms(10000000.0), VTEXDmm2WOhmsRange100MOhms(100000000.0),
		VTEXDmm4WOhmsRange10Ohms(10.0), VTEXDmm4WOhmsRange100Ohms(100.0), VTEXDmm4WOhmsRange1KOhms(1000.0),
		VTEXDmm4WOhmsRange10KOhms(10000.0), VTEXDmm4WOhmsRange100KOhms(100000.0), VTEXDmm4WOhmsRange1MOhms(1000000.0),
		VTEXDmm4WOhmsRange10MOhms(10000000.0), VTEXDmm4WOhmsRange100MOhms(100000000.0);

		private final double value;

		VTEXDmmRangeEnum(double value) {
			this.value = value;
		}

		public double doubleValue() {
			return value;
		}
	}
}
