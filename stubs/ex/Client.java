package ex;

import ex.spec.Dmm;
import ex.spec.Dmm.Req;
import ex.spec.DmmConstants.VTEXDmmDataTypeEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmFunctionOptionEnum;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the instrument link. The instrument with its DMM card is a device that is not here,
 * so this class keeps one simulated DMM card in memory, in the slot given to the constructor, and
 * answers the card's requests from that card's state.
 */
public class Client {

	/**
	 * A request or a response: its kind and its arguments. opSendRecv fills in a response's
	 * arguments, a status at 0 and the values after it.
	 */
	public static class Operation {
		public final Object kind;
		private Object[] args;

		Operation(Object kind, Object[] args) {
			this.kind = kind;
			this.args = args;
		}

		public Object getArg(int i) {
			return args[i];
		}
	}

	public static Operation opCreate(Object kind, Object... args) {
		return new Operation(kind, args);
	}

	/**
	 * The card's front panel, set as an operator would: the measurement, and the value a calibrator
	 * applies, in the range's units.
	 */
	public VTEXDmmFunctionEnum function = VTEXDmmFunctionEnum.VTEXDmmFunctionDCVolts;
	public Dmm.VTEXDmmRangeEnum range = Dmm.VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V;
	public VTEXDmmFunctionOptionEnum functionOption = VTEXDmmFunctionOptionEnum.VTEXDmmFunctionOptionNone;
	public double input = 0.0;

	/** The ADC counts of zero and of the reference; a full-scale input counts refCnt. */
	static final int zeroCnt = 1000, refCnt = 1001000;

	private final int slot;
	/** Calibration values keyed by function, option and item code and range. */
	private final Map<List<Object>, Float> calData = new HashMap<List<Object>, Float>();
	/** The arguments of the last of each setting request, the two dates among them. */
	private final Map<Req, Object[]> settings = new EnumMap<Req, Object[]>(Req.class);
	private boolean calMode = false;

	public Client(int slot) {
		this.slot = slot;
	}

	/**
	 * Answers each request into the response at the same index. Throws for a slot that holds no
	 * card, and for a response whose kind is not its request's; then nothing is answered.
	 */
	public void opSendRecv(int slot, Operation[] reqs, Operation[] resps) throws IOException {
		if (slot != this.slot)
			throw new IOException(String.format("No card in slot %d", slot));
		for (int i = 0; i < reqs.length; i++)
			if (!reqs[i].kind.toString().equals(resps[i].kind.toString()))
				throw new IOException(String.format("Response %s does not match request %s", resps[i].kind, reqs[i].kind));
		for (int i = 0; i < reqs.length; i++)
			resps[i].args = answer((Req) reqs[i].kind, reqs[i].args);
	}

	private Object[] answer(Req kind, Object[] args) {
		switch (kind) {
		case dmmSetCalData:
			calData.put(Arrays.asList(args[0], args[1], args[2], args[3]), (Float) args[4]);
			return status();
		case dmmGetCalData:
			// A blank card holds 0 for every constant.
			return status(calData.getOrDefault(Arrays.asList(args), Float.valueOf(0)));
		case dmmGetCalDate:
			return status(setting(Req.dmmSetCalDate, 0, 0, 0));
		case dmmGetCalDueDate:
			return status(setting(Req.dmmSetCalDueDate, 0, 0, 0));
		case dmmEnterCalMode:
			calMode = true;
			return status();
		case dmmExitCalMode:
			calMode = false;
			return status();
		case dmmAbort:
		case dmmClearFifo:
			// Nothing is measured ahead, so there is nothing to stop or throw away.
			return status();
		case dmmReadFifo:
			return readFifo(((Integer) args[0]).intValue());
		case dmmGetBasicSettings:
			return status(function, range, functionOption);
		default:
			settings.put(kind, args);
			return status();
		}
	}

	private Object[] setting(Req kind, Object... blank) {
		return settings.getOrDefault(kind, blank);
	}

	/**
	 * Up to the sample count last set, each sample reading the input. In the Debug data type each
	 * also carries its counts; otherwise the count arrays are empty.
	 */
	private Object[] readFifo(int count) {
		int n = Math.min(count, ((Integer) setting(Req.dmmSetSampleCount, 0)[0]).intValue());
		double[] data = new double[n];
		Arrays.fill(data, input);
		int m = setting(Req.dmmSetDataType, (Object) null)[0] == VTEXDmmDataTypeEnum.VTEXDmmDataTypeDebug ? n : 0;
		int[] sig = new int[m], ref = new int[m], zero = new int[m], senseLo = new int[m];
		Arrays.fill(sig, zeroCnt + (int) Math.round(input / range.doubleValue() * (refCnt - zeroCnt)));
		Arrays.fill(ref, refCnt);
		Arrays.fill(zero, zeroCnt);
		Arrays.fill(senseLo, zeroCnt);
		return status(data, sig, ref, zero, senseLo);
	}

	private static Object[] status(Object... values) {
		Object[] args = new Object[values.length + 1];
		args[0] = Integer.valueOf(0);
		System.arraycopy(values, 0, args, 1, values.length);
		return args;
	}
}
