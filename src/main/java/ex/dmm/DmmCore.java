/*
 * Wraps each DMM card request as a static call that sends one request operation and waits for one
 * response through Client.opSendRecv, addressed by slot. The private send helper builds both
 * operations and returns the response. Getters read their values from it, and setters ignore it.
 * Calibration keys travel as the integer codes from intValue() plus the range as a double. The
 * fifo and settings reads unpack the response into public fields of small holder classes that the
 * caller keeps.
 */
package ex.dmm;

import ex.Client;
import ex.Client.Operation;
import ex.spec.Dmm;
import ex.spec.Dmm.Req;
import ex.spec.Dmm.Resp;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;
import ex.spec.DmmConstants.VTEXDmmDataTypeEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmInputSelectEnum;
import ex.spec.DmmConstants.VTEXDmmSampleTriggerEnum;
import ex.spec.DmmConstants.VTEXDmmTriggerSourceEnum;

import java.io.IOException;

/**
 * Driver of the DMM card: one call per request. Each sends its request with the matching response
 * through the client; a response holds a status at arg 0 and its values from arg 1 on.
 */
public class DmmCore {

	/**
	 * The connected card's revision, set by the caller. Null until then.
	 */
	public static Dmm.VTEXDmmHardwareRevisionEnum hwrev = null;

	/**
	 * The response operation is created before sending so that opSendRecv can fill it in; the args
	 * go only on the request.
	 */
	private static Operation send(Client client, int slot, Req req, Resp resp, Object... args) throws IOException {
		Operation response = Client.opCreate(resp);
		client.opSendRecv(slot, new Operation[] {Client.opCreate(req, args)}, new Operation[] {response});
		return response;
	}

	public static void abort(Client client, int slot) throws IOException {
		send(client, slot, Req.dmmAbort, Resp.dmmAbort);
	}

	public static void clearFifo(Client client, int slot) throws IOException {
		send(client, slot, Req.dmmClearFifo, Resp.dmmClearFifo);
	}

	public static void setInput(Client client, int slot, VTEXDmmInputSelectEnum input) throws IOException {
		send(client, slot, Req.dmmSetInput, Resp.dmmSetInput, input);
	}

	/**
	 * Takes a raw int, so the automatic delay is asked for by passing
	 * VTEXDmmTriggerDelayAutoDelayOn.intValue().
	 */
	public static void setTriggerDelay(Client client, int slot, int delay) throws IOException {
		send(client, slot, Req.dmmSetTriggerDelay, Resp.dmmSetTriggerDelay, Integer.valueOf(delay));
	}

	public static void setTriggerCount(Client client, int slot, int count) throws IOException {
		send(client, slot, Req.dmmSetTriggerCount, Resp.dmmSetTriggerCount, Integer.valueOf(count));
	}

	public static void setTriggerSource(Client client, int slot, VTEXDmmTriggerSourceEnum source) throws IOException {
		send(client, slot, Req.dmmSetTriggerSource, Resp.dmmSetTriggerSource, source);
	}

	/**
	 * Unlike the trigger delay, the sample delay is sent as a Double.
	 */
	public static void setSampleDelay(Client client, int slot, double delay) throws IOException {
		send(client, slot, Req.dmmSetSampleDelay, Resp.dmmSetSampleDelay, Double.valueOf(delay));
	}

	public static void setSampleCount(Client client, int slot, int count) throws IOException {
		send(client, slot, Req.dmmSetSampleCount, Resp.dmmSetSampleCount, Integer.valueOf(count));
	}

	public static void setSampleTriggerSource(Client client, int slot, VTEXDmmSampleTriggerEnum source) throws IOException {
		send(client, slot, Req.dmmSetSampleTriggerSource, Resp.dmmSetSampleTriggerSource, source);
	}

	public static void setAperture(Client client, int slot, double aperture) throws IOException {
		send(client, slot, Req.dmmSetAperture, Resp.dmmSetAperture, Double.valueOf(aperture));
	}

	public static void setDataType(Client client, int slot, VTEXDmmDataTypeEnum type) throws IOException {
		send(client, slot, Req.dmmSetDataType, Resp.dmmSetDataType, type);
	}

	public static void enterCalMode(Client client, int slot) throws IOException {
		send(client, slot, Req.dmmEnterCalMode, Resp.dmmEnterCalMode);
	}

	public static void exitCalMode(Client client, int slot) throws IOException {
		send(client, slot, Req.dmmExitCalMode, Resp.dmmExitCalMode);
	}

	/**
	 * The key goes as the three codes and the range, the same form CalConstant.getReq uses.
	 */
	public static void setCalibrationData(Client client, int slot, VTEXDmmCalibrationFunctionEnum function,
			VTEXDmmCalibrationFunctionOptionEnum option, VTEXDmmCalibrationItemEnum item, double range, float value)
			throws IOException {
		// The enums are reduced to their codes and boxed. For the DC volts, no probe, positive
		// gain on the 10 V range the args are 1, 1, 2, 10.0 and then the value.
		send(client, slot, Req.dmmSetCalData, Resp.dmmSetCalData, Integer.valueOf(function.intValue()),
				Integer.valueOf(option.intValue()), Integer.valueOf(item.intValue()), Double.valueOf(range), Float.valueOf(value));
	}

	public static float getCalibrationData(Client client, int slot, VTEXDmmCalibrationFunctionEnum function,
			VTEXDmmCalibrationFunctionOptionEnum option, VTEXDmmCalibrationItemEnum item, double range)
			throws IOException {
		// Sends the same key without a value. The float comes back at arg 1 and is unboxed, so a
		// response holding another type there raises a ClassCastException.
		Operation resp = send(client, slot, Req.dmmGetCalData, Resp.dmmGetCalData, Integer.valueOf(function.intValue()),
				Integer.valueOf(option.intValue()), Integer.valueOf(item.intValue()), Double.valueOf(range));
		return ((Float) resp.getArg(1)).floatValue();
	}

	/**
	 * month runs from 1 to 12.
	 */
	public static void setCalibrationDate(Client client, int slot, int year, int month, int day) throws IOException {
		// The three parts are sent as separate Integers, so a caller converting from a Calendar
		// must add 1 to its zero-based month.
		send(client, slot, Req.dmmSetCalDate, Resp.dmmSetCalDate, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
	}

	/**
	 * Same form and month rule as setCalibrationDate.
	 */
	public static void setCalibrationDueDate(Client client, int slot, int year, int month, int day) throws IOException {
		send(client, slot, Req.dmmSetCalDueDate, Resp.dmmSetCalDueDate, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
	}

	/**
	 * The readings of up to count samples from the fifo.
	 */
	public static class BufferReadings {
		public double[] data;

		/**
		 * count is the largest number of samples to read, and timeout is sent as a Double. The
		 * response is unpacked by set, which subclasses override to read more args.
		 */
		public void get(Client client, int slot, int count, double timeout) throws IOException {
			set(send(client, slot, Req.dmmReadFifo, Resp.dmmReadFifo, Integer.valueOf(count), Double.valueOf(timeout)));
		}

		void set(Operation resp) {
			// Stores the array found at arg 1 of the response.
			data = (double[]) resp.getArg(1);
		}
	}

	/**
	 * The readings with the counts of each sample. The count arrays are empty unless the data type
	 * is Debug.
	 */
	public static class BufferReadingsEx extends BufferReadings {
		public int[] sigCnts, refCnts, zeroCnts, senseLoCnts;

		@Override
		void set(Operation resp) {
			// Calls super first so that data is set from arg 1; the four count arrays follow at
			// args 2 to 5 in this fixed order.
			super.set(resp);
			sigCnts = (int[]) resp.getArg(2);
			refCnts = (int[]) resp.getArg(3);
			zeroCnts = (int[]) resp.getArg(4);
			senseLoCnts = (int[]) resp.getArg(5);
		}
	}

	/**
	 * The measurement the card is set to.
	 */
	public static class BasicSettings {
		public VTEXDmmFunctionEnum function;
		public Dmm.VTEXDmmRangeEnum range;
		public VTEXDmmFunctionOptionEnum functionOption;

		/**
		 * Reads the function, range and option from args 1, 2 and 3, overwriting the fields on
		 * each call.
		 */
		public void get(Client client, int slot) throws IOException {
			Operation resp = send(client, slot, Req.dmmGetBasicSettings, Resp.dmmGetBasicSettings);
			function = (VTEXDmmFunctionEnum) resp.getArg(1);
			range = (Dmm.VTEXDmmRangeEnum) resp.getArg(2);
			functionOption = (VTEXDmmFunctionOptionEnum) resp.getArg(3);
		}
	}
}
