package ex.dmm.calibration;

import ex.Client;
import ex.Sfp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A small procedure for the tests: calibrate() and verify() take a number of progress steps and
 * then throw the failure, when one is set. cleanup() is counted.
 */
class TestProcedure extends CalFunction {
	final List<VerificationTestCase> defaults = List.of(new VerificationTestCase(null, 10.0, 9.9, 10.1));
	int steps = 0;
	Exception failure = null;
	int cleanups = 0;
	boolean runningInside = false;

	TestProcedure(Sfp sfp) {
		super(sfp, new DebugLog(new PrintStream(OutputStream.nullOutputStream())));
	}

	public void calibrate() throws Exception {
		runningInside = isRunning();
		setLength(steps);
		for (int i = 0; i < steps; i++)
			increaseProgress();
		if (failure != null)
			throw failure;
	}

	public VerificationTestCase[] verify() throws Exception {
		calibrate();
		return getTests().toArray(new VerificationTestCase[0]);
	}

	public String[][] report() { return new String[0][]; }
	public CalConstantArray getConstants() { return null; }
	public List<VerificationTestCase> getDefaultTests() { return defaults; }
	public void cleanup() { cleanups++; }
	public String getSetupStr() { return ""; }
	public String getSetupImage() { return ""; }
	public String getVerifySetupStr() { return ""; }
	public String getVerifySetupImage() { return ""; }
	public String describe() { return ""; }

	/** The card in slot 1, counting the exchanges and keeping the kinds of the requests sent. */
	static class RecordingClient extends Client {
		int exchanges = 0;
		final List<Object> kinds = new ArrayList<Object>();

		RecordingClient() {
			super(1);
		}

		@Override
		public void opSendRecv(int slot, Operation[] reqs, Operation[] resps) throws IOException {
			exchanges++;
			for (Operation r : reqs)
				kinds.add(r.kind);
			super.opSendRecv(slot, reqs, resps);
		}
	}
}
