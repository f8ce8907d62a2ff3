package ex.dmm.calibration;

import java.io.PrintStream;

/**
 * Debug output of a calibration procedure, one line at a time.
 */
public class DebugLog {

	private final PrintStream out;

	public DebugLog(PrintStream out) {
		this.out = out;
	}

	public void writeln(String line) {
		out.println(line);
	}
}
