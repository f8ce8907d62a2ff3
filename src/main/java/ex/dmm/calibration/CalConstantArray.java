/*
 * Keeps an ordered list of calibration constants, each keyed by function, option, item and range.
 * It finds an entry by key and updates it in place. Whole-list passes read every value from the
 * instrument in one batched exchange, push values with apply, check them with verify, and render
 * them as CSV text or cell rows. The static tables below hold default entries per measurement
 * group, in Rev A and Rev B forms; init() picks one form from DmmCore.hwrev and getAllConstants()
 * joins the chosen tables into one cached list. Entries are held by reference, so a value set
 * through one array shows in every array holding it, and init() must run before getAllConstants().
 */
package ex.dmm.calibration;

import ex.Client;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.dmm.calibration.CalConstant.CalToleranceException;
import ex.spec.Dmm.VTEXDmmHardwareRevisionEnum;
import ex.spec.Dmm.VTEXDmmRangeEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;

import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

/**
 * Each instance wraps one Vector. Nothing checks that keys are unique. The order of entries is the
 * order they were added, and apply, verify, report, reportCells and get all walk the list in that
 * order.
 */
public class CalConstantArray {

	/**
	 * The constructor sets this and nothing replaces it later, so every instance has a non-null
	 * list despite the null initializer. Entries are shared CalConstant objects, not copies, which
	 * is what lets extend() build a combined view whose updates reach the source tables.
	 */
	private Vector<CalConstant> constants = null;

	/**
	 * Copies the element references of consts into a new Vector in array order. The array itself
	 * is not kept, so later writes to its slots have no effect here, while changes made inside the
	 * CalConstant objects do show. A null consts throws NullPointerException from the for-each. A
	 * null element is stored as is and later throws NullPointerException in find, apply, verify or
	 * report when that slot is reached. An empty array gives an empty list, which is how
	 * getAllConstants() starts its accumulator.
	 */
	public CalConstantArray(CalConstant[] consts) {
		// Each instance gets its own Vector, so two arrays built from the same entries can grow
		// independently even though they share the entry objects.
		this.constants = new Vector<CalConstant>();
		// Vector.add keeps duplicates, so if consts lists the same key twice both copies stay, and
		// find() only ever returns the first.
		for (CalConstant c : consts) {
			this.constants.add(c);
		}
	}
	
	/**
	 * Appends every entry of other after the current entries, in other's order, sharing the
	 * objects, so later set() calls through either array change the same entry. other must not be
	 * null, because reading other.constants would throw NullPointerException; this is why
	 * getAllConstants() depends on init() having filled the revision fields. Passing this array
	 * itself with a non-empty list throws ConcurrentModificationException, because the loop adds
	 * to the Vector it is iterating. Extending twice with the same table doubles its entries, and
	 * find() then sees only the first copy.
	 */
	public void extend(CalConstantArray other) {
		for (CalConstant c : other.constants) {
			this.constants.add(c);
		}
	}
	
	/**
	 * Adds one entry at the end with no key check. If an entry with the same function, option,
	 * item and range is already present, the new one is shadowed in find() and in every set()
	 * overload, but it still takes part in apply, verify, report and get.
	 */
	public void add(CalConstant c) {
		this.constants.add(c);
	}
	
	/**
	 * Linear search in list order that returns the first entry whose four key fields all match.
	 * Each field is compared with ==, so the enum arguments must be the very constants stored and
	 * range must equal the stored double exactly. In the voltage, current and resistance tables
	 * the stored range is a VTEXDmmRangeEnum doubleValue(), so the safest argument is that same
	 * expression. A NaN range never matches. The cost grows with list length, up to 125
	 * comparisons on the combined Rev B list.
	 */
	public CalConstant find(VTEXDmmCalibrationFunctionEnum	function,
             			    VTEXDmmCalibrationFunctionOptionEnum option, 
             			    VTEXDmmCalibrationItemEnum		   	 item,
             			    double 							 range) throws Exception {
		// Example with lfacConstants: option MediumFilter, item K4 and range 4 skip the K1, K2 and
		// SlowFilter K4 rows and return the fourth entry. The same call with option None matches
		// nothing, because every K4 row carries a filter option, so the loop runs out and the
		// throw below is reached.
		for (CalConstant c: this.constants) 
			if (function 	== c.function 	&&
				option   	== c.option 	&& 
				item 	 	== c.item 		&& 
				range    	== c.range) 
		    		return c;
		    
		// Reached only when no entry matched, which is always the case for an empty list. The
		// plain Exception does not name the key, so a caller that needs to know which lookup
		// failed must add that context itself. Every set() overload goes through find() first, so
		// an unknown key throws before any entry is touched.
		throw new Exception("No such cal constant");
	}

	public void set(CalConstant c) throws Exception {
		// Only the four key fields and the value of c are used, and the stored entry is updated,
		// not c. Throws when no entry matches, like the other overloads.
		this.set(c.function, c.option, c.item, c.range, c.value);
	}
	
	/**
	 * Finds the entry and hands it only the new value. This layer does no limit check and changes
	 * nothing else, so the entry's limits and whatever the other overloads stored stay as they
	 * were. The value is a float while ranges and limits are doubles, so a caller holding a double
	 * must narrow it first.
	 */
	public void set(VTEXDmmCalibrationFunctionEnum	 	function,
			    	VTEXDmmCalibrationFunctionOptionEnum option,
			        VTEXDmmCalibrationItemEnum			item,
			        double 					         	range,
			        float 								value) throws Exception {
		// The object returned by find() is the one held by every array that shares it, so the
		// update is visible through getAllConstants() and the per-group table alike.
		this.find(function, option, item, range).set(value);
	}

	/**
	 * Same lookup, but passes value together with the three integers ref, sig and zero to the
	 * four-argument CalConstant.set. What those integers mean is decided there; this method only
	 * routes them to the matching entry.
	 */
	public void set(VTEXDmmCalibrationFunctionEnum	 	function,
	    			VTEXDmmCalibrationFunctionOptionEnum option,
	          		VTEXDmmCalibrationItemEnum			item,
	          		double 					         	range,
	          		float 								value,
	          		int									ref,
	          		int									sig,
	          		int									zero) throws Exception {
		// An exception from CalConstant.set propagates unchanged to the caller, with no wrapping
		// or retry.
		this.find(function, option, item, range).set(value, ref, sig, zero);
	}

	/**
	 * Date variant of lookup and set. The dateConstants rows are keyed by function Info, option
	 * None, range 0 and item Date or DueDate, and those rows are present in every list
	 * getAllConstants() builds.
	 */
	public void set(VTEXDmmCalibrationFunctionEnum	function,
	    			VTEXDmmCalibrationFunctionOptionEnum option,
	          		VTEXDmmCalibrationItemEnum				  item,
	          		double 					                  range,
	          		Calendar								  date) throws Exception {
		// For the date rows the range argument must be 0; any other value misses and throws before
		// the Calendar is used.
		this.find(function, option, item, range).set(date);
	}
	
	/**
	 * Pushes every entry to the instrument through sfpCalls, one call per entry in list order. An
	 * IOException stops the loop at the failing entry, leaving earlier entries already sent and
	 * later ones not sent, so a retry has to resend from the start. An empty list sends nothing.
	 */
	public void apply(Sfp sfpCalls) throws IOException {
		for (CalConstant c : this.constants) c.apply(sfpCalls);
	}
	
	/**
	 * Runs each entry's own check in list order and returns normally only if none throws. The
	 * first CalToleranceException ends the pass, so later entries go unchecked and at most one
	 * failure is reported per call. An empty list passes.
	 */
	public void verify() throws CalToleranceException {
		for (CalConstant c : this.constants) c.verify();
	}

	/**
	 * Builds CSV text: the header from csvHead(check), then one csvRow(check) per entry in list
	 * order. Passing the same check flag to both keeps the header and row columns aligned. With no
	 * entries the result is just the header. Separators and line breaks come from CalConstant, not
	 * from this method.
	 */
	public String report(boolean check) {
		// csvHead is called on the class, so the header depends only on check and not on any
		// entry.
		String report = CalConstant.csvHead(check);
		for (CalConstant c : this.constants) report += c.csvRow(check);
		return report;
	}
	
	/**
	 * Returns one row per entry in list order, each row being whatever cells(check) returns; an
	 * empty list gives a zero-length outer array. Unlike report() there is no header row, so
	 * whoever shows these cells supplies the column titles.
	 */
	public String[][] reportCells(boolean check) {
		// The nine-element inner arrays made here are replaced by the loop below, so the final row
		// length is set by cells(check), not by this 9.
		String[][] report = new String[this.constants.size()][9];
		for (int i = 0; i < this.constants.size(); i++) 
			report[i] = this.constants.get(i).cells(check);
		
		return report;
	}
	
	/**
	 * Reads the current value of every entry from the instrument in a single exchange. Each entry
	 * supplies one request and one response object, all requests go out in one opSendRecv call on
	 * the slot taken from sfpCalls, and then each entry loads its own response. Pairing is by
	 * index: entry i, reqs[i] and resps[i] must stay aligned, and reordering one without the
	 * others would load values into the wrong entries.
	 */
	public void get(Sfp sfpCalls) throws Exception {
		// Both arrays are sized to the list length at this moment. The list must not grow or
		// shrink before the final loop finishes, or the indices would fall out of step.
		Client.Operation[] reqs = new Client.Operation[this.constants.size()];
		Client.Operation[] resps = new Client.Operation[this.constants.size()];
		// getReq() and getResp() are each called once per entry. The responses array is handed to
		// opSendRecv and then read back slot by slot, so whatever opSendRecv leaves in resps[i] is
		// what entry i receives.
		for (int i = 0; i < this.constants.size(); i++) {
			reqs[i] = this.constants.get(i).getReq();
			resps[i] = this.constants.get(i).getResp();
		}

		// One round trip for the whole list. If it throws, the loop below never runs, so a failed
		// exchange changes no entry.
		sfpCalls.getConnectedClient().opSendRecv(sfpCalls.getSlot(), reqs, resps);
		// Entries are updated in list order. If set(Operation) throws for one entry, the entries
		// before it already hold new values and the rest keep their old ones.
		for (int i = 0; i < this.constants.size(); i++) 
			this.constants.get(i).set(resps[i]);
	}
	
	// temperature constants
	public static CalConstantArray temperatureConstants =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemInternalTemp, 0, 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemExternalTemp, 0, 0, 18, 28),
	    });					

	// Date constants
	public static CalConstantArray dateConstants =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDate,   0, 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDueDate, 0, 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)
	    });					
	
	/**
	 * Five AC filter entries used by both hardware revisions. Here the range key is 1, 2 or 4
	 * rather than a VTEXDmmRangeEnum value, and the three K4 rows differ only in their filter
	 * option, so find() needs the option to pick among them. Each row passes 1E6f as its fifth
	 * argument, unlike the 0 used by every other table. Limits are 0.5 to 2.0 for K1, 1.1 to 1.5
	 * for K2 and 0.3 to 0.6 for each K4.
	 */
	public static CalConstantArray lfacConstants = // AC filter coefficients
		new CalConstantArray(new CalConstant[] 
		{ new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone,  		  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK1,  1, 1E6f, 0.5, 2.0),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, 		  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK2,  2, 1E6f, 1.1, 1.5),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionSlowFilter,   VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK4,  4, 1E6f, 0.3, 0.6),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionMediumFilter, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK4,  4, 1E6f, 0.3, 0.6),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionFastFilter,   VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK4,  4, 1E6f, 0.3, 0.6)
		});
	
	// DC voltage gain/offset coefficients for Rev A
	public static CalConstantArray dcvConstantsRevA =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, -3E-3, 3E-3),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, -3E-3, 3E-3),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, -30E-6, 30E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, -3E-3, 3E-3),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, -3E-3, 3E-3),
	    });					

	/**
	 * The 1A and 3A gains here carry much larger limits than in dciConstantsRevB. For 1A, 66.5 to
	 * 72.5 here against 0.665 to 0.725 there. The two tables
	 * share keys but not numbers, so values are not interchangeable between revisions.
	 */
	public static CalConstantArray dciConstantsRevA =
		new CalConstantArray(new CalConstant[] 
		{ new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, 97E-3, 107E-3),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, 97E-3, 107E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, -1E-6, 1E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, 1.6, 1.8),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, 1.6, 1.8),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, -10E-6, 10E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, 160E-3, 180E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, 160E-3, 180E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, -10E-6, 10E-6),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, 66.5, 72.5),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, -0.1E-3, 0.1E-3),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, 6.65, 7.25),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, -0.1E-3, 0.1E-3),
	    });					

	/**
	 * One table serves both revisions. All five AC volts ranges share the limits 1000 to 16383.
	 */
	public static CalConstantArray acvDacConstants =
		new CalConstantArray(new CalConstant[] 
		{	new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100mV.doubleValue(), 0, 1000f, 16383f),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange1V.doubleValue(), 0, 1000f, 16383f),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange10V.doubleValue(), 0, 1000f, 16383f),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation, VTEXDmmRangeEnum.VTEXDmmACVoltsRange100V.doubleValue(), 0, 1000f, 16383f),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation, VTEXDmmRangeEnum.VTEXDmmACVoltsRange300V.doubleValue(), 0, 1000f, 16383f)
		});

	/**
	 * Gain and offset for each AC volts range, ten entries. Gain limits rise tenfold per range
	 * step up to 100V: 0.366 to 0.412 at 100mV, 3.66 to 4.12 at 1V, 33.6 to 37.9 at 10V and 336 to
	 * 379 at 100V, then 672 to 758 at 300V. Offset limits are symmetric: 10E-3, 100E-3, 1, 10 and
	 * 3 either side of zero for the same five ranges.
	 */
	public static CalConstantArray acvConstantsRevA =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100mV.doubleValue(), 0, 0.366, 0.412),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100mV.doubleValue(), 0, -10E-3, 10E-3),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange1V.doubleValue(), 0, 3.66, 4.12),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange1V.doubleValue(), 0, -100E-3, 100E-3),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange10V.doubleValue(), 0, 33.6, 37.9),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange10V.doubleValue(), 0, -1, 1),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100V.doubleValue(), 0, 336, 379),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100V.doubleValue(), 0, -10, 10),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange300V.doubleValue(), 0, 672, 758),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange300V.doubleValue(), 0, -3, 3)
	    });					

	/**
	 * Offsets carry NEGATIVE_INFINITY and POSITIVE_INFINITY as their limits, so they set no finite
	 * limit. Only the gains have finite limits.
	 */
	public static CalConstantArray aciConstantsRevA =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange10mA.doubleValue(), 0, 75E-3, 104E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange10mA.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange100mA.doubleValue(), 0, 750E-3, 1.04),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange100mA.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange1A.doubleValue(), 0, 3.2, 4.0),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange1A.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange3A.doubleValue(), 0, 3.2, 4.0),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange3A.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)
	    });					

	/**
	 * Twenty-eight resistance entries: twelve for 4-wire ranges from 100 Ohms to 100 kOhms and
	 * sixteen for 2-wire ranges from 100 Ohms to 10 MOhms. Only the 10k and 100k ranges have
	 * HighTestCurrent rows besides LowTestCurrent. The 2-wire 10 MOhm range carries items R10M and
	 * ISRC instead of gain and offset. Every offset and both of those items have infinite limits.
	 * The 100 Ohm gain limits, 6.8E3 to 8.2E3, equal those of the 10k range, while 1k uses 680 to
	 * 820.
	 */
	public static CalConstantArray ohmConstantsRevA =
		new CalConstantArray(new CalConstant[] 
	    {	new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, 6.8E3, 8.2E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	   
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1KOhms.doubleValue(), 0, 680.0, 820.0),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, 6.8E3, 8.2E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, 13.5E3, 16.5E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, 68.0E3, 82.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, 135.0E3, 165.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, 6.8E3, 8.2E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	   
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1KOhms.doubleValue(), 0, 680.0, 820.0),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, 6.8E3, 8.2E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, 13.5E3, 16.5E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, 68.0E3, 82.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, 135.0E3, 165.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, 1.35E6, 1.65E6),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemR10M,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemISRC,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)
	    });
	
	// Hardware rev B default cal constants 
	
	public static CalConstantArray dcvConstantsRevB = new CalConstantArray(new CalConstant[] 
    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, -3E-3, 3E-3),

      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, -3E-3, 3E-3),

      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100mV.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, 0.0665, 0.0725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange1V.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange10V.doubleValue(), 0, -30E-6, 30E-6),
      
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, 6.65, 7.25),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange100V.doubleValue(), 0, -3E-3, 3E-3),

      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, 665, 725),
      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCVoltsRange300V.doubleValue(), 0, -3E-3, 3E-3),
    });					

	/**
	 * Same fifteen keys as dciConstantsRevA with smaller gain limits. 1mA has 0.97E-3 to 1.07E-3
	 * against 97E-3 to 107E-3, a factor of 100. 10mA has 0.016 to 0.018 against 1.6 to 1.8, also
	 * 100. 100mA has 0.016 to 0.018 against 160E-3 to 180E-3, a factor of 10. 3A has 0.665 to
	 * 0.725 against 6.65 to 7.25, also 10. Offset limits are the same in both tables. Here 10mA
	 * and 100mA share one pair of gain limits, as do 1A and 3A.
	 */
	public static CalConstantArray dciConstantsRevB =
		new CalConstantArray(new CalConstant[] 
		{ new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, 0.97E-3, 1.07E-3),
		  new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, 0.97E-3, 1.07E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1mA.doubleValue(), 0, -1E-6, 1E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, 0.016, 0.018),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, 0.016, 0.018),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange10mA.doubleValue(), 0, -10E-6, 10E-6),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, 0.016, 0.018),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, 0.016, 0.018),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange100mA.doubleValue(), 0, -10E-6, 10E-6),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange1A.doubleValue(), 0, -0.1E-3, 0.1E-3),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain,  VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, 0.665, 0.725),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,          VTEXDmmRangeEnum.VTEXDmmDCCurrentRange3A.doubleValue(), 0, -0.1E-3, 0.1E-3),
	    });					

	/**
	 * Every key and number matches acvConstantsRevA, but these ten entries are separate objects,
	 * so values loaded while Rev B is selected never appear in the Rev A table, and the reverse.
	 */
	public static CalConstantArray acvConstantsRevB =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100mV.doubleValue(), 0, 0.366, 0.412),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100mV.doubleValue(), 0, -10E-3, 10E-3),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange1V.doubleValue(), 0, 3.66, 4.12),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange1V.doubleValue(), 0, -100E-3, 100E-3),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange10V.doubleValue(), 0, 33.6, 37.9),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange10V.doubleValue(), 0, -1, 1),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100V.doubleValue(), 0, 336, 379),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange100V.doubleValue(), 0, -10, 10),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange300V.doubleValue(), 0, 672, 758),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACVoltsRange300V.doubleValue(), 0, -3, 3)
	    });					

	/**
	 * Matches aciConstantsRevA key for key and limit for limit. Gains are 75E-3 to 104E-3 at 10mA,
	 * 750E-3 to 1.04 at 100mA and 3.2 to 4.0 at both 1A and 3A, and offsets are unbounded. The
	 * eight entries are distinct objects from the Rev A ones.
	 */
	public static CalConstantArray aciConstantsRevB =
		new CalConstantArray(new CalConstant[] 
	    { new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange10mA.doubleValue(), 0, 75E-3, 104E-3),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange10mA.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange100mA.doubleValue(), 0, 750E-3, 1.04),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange100mA.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	      
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange1A.doubleValue(), 0, 3.2, 4.0),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange1A.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange3A.doubleValue(), 0, 3.2, 4.0),
	      new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmmACCurrentRange3A.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)
	    });					

	/**
	 * Forty-eight entries, twenty-four each for 4-wire and 2-wire, covering 10 Ohms to 100 MOhms.
	 * HighTestCurrent rows appear at 100 Ohms, 10k, 1M and 10M, and every offset is unbounded.
	 * Each gain pair sits 10 percent either side of its midpoint: 675 and 825 around 750 at 10k
	 * low current, and 77.142857 and 94.285714 around 85.714 at both 100 Ohms and 1k. There are no
	 * R10M or ISRC items, so set() with those keys throws under Rev B.
	 */
	public static CalConstantArray ohmConstantsRevB =
		new CalConstantArray(new CalConstant[] 
	    {	new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10Ohms.doubleValue(), 0, 77.142857E-1, 94.285714E-1),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
	   
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1KOhms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, 675, 825),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, 7714.2857, 9428.5714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, 6.75E3, 8.25E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1MOhms.doubleValue(), 0, 675.0E3, 825.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1MOhms.doubleValue(), 0, 675.0E3, 825.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange1MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10MOhms.doubleValue(), 0, 6.75E6, 8.25E6),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10MOhms.doubleValue(), 0, 6.75E6, 8.25E6),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100MOhms.doubleValue(), 0, 6.75E7, 8.25E7),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm4WOhmsRange100MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10Ohms.doubleValue(), 0, 77.142857E-1, 94.285714E-1),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent,  VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

	   
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100Ohms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1KOhms.doubleValue(), 0, 77.142857, 94.285714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, 675, 825),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, 7714.2857, 9428.5714),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, 6.75E3, 8.25E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100KOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, 675.0E3, 825.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, 675.0E3, 825.0E3),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange1MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, 6.75E6, 8.25E6),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, 6.75E6, 8.25E6),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange10MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY),

			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100MOhms.doubleValue(), 0, 6.75E7, 8.25E7),
			new CalConstant(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset,  VTEXDmmRangeEnum.VTEXDmm2WOhmsRange100MOhms.doubleValue(), 0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)
	    });

	// Active constant sets; init() points them at the Rev A or Rev B tables according to the hardware revision
	public static CalConstantArray dcvConstants = null;
	/**
	 * Like dcvConstants, this stays null until init() runs. Code that reads it earlier gets null,
	 * and getAllConstants() would throw NullPointerException when passing it to extend().
	 */
	public static CalConstantArray dciConstants = null;
	/**
	 * After init() this refers to acvConstantsRevA or acvConstantsRevB. The DAC compensation rows
	 * live in acvDacConstants, which has no revision field because both revisions use it.
	 */
	public static CalConstantArray acvConstants = null;
	/**
	 * After init() this refers to aciConstantsRevA or aciConstantsRevB, whose keys and limits are
	 * identical; only the entry objects differ.
	 */
	public static CalConstantArray aciConstants = null;
	/**
	 * After init() this points at a table whose key set depends on the revision: only Rev A has
	 * R10M and ISRC, and only Rev B has the 10 Ohm and 100 MOhm ranges and 4-wire 1M and 10M.
	 */
	public static CalConstantArray ohmConstants = null;
	
	/**
	 * Points the five revision-specific fields at one set of tables, reading DmmCore.hwrev once.
	 * Only RevisionB selects the Rev B tables; any other value, including a null hwrev, falls to
	 * Rev A. It only assigns references, so calling it again after hwrev changes switches these
	 * fields, but a list already cached by getAllConstants() keeps the tables it was built from.
	 * It must run after hwrev is set and before getAllConstants().
	 */
	public static void init() {
		// The comparison uses ==, so hwrev must hold the very RevisionB constant for the Rev B
		// branch to be taken.
		if (DmmCore.hwrev == VTEXDmmHardwareRevisionEnum.VTEXDmmHardwareRevisionB) {
			// Rev B DC volts gains differ from Rev A on three ranges: 100mV is 0.0665 to 0.0725
			// (Rev A 6.65 to 7.25), 1V is 0.0665 to 0.0725 (Rev A 0.665 to 0.725), and 100V is
			// 6.65 to 7.25 (Rev A 66.5 to 72.5). The 10V and 300V gains and all offsets match,
			// under both probe options.
			dcvConstants = dcvConstantsRevB;
			// Rev B current gain limits are 10 to 100 times smaller than Rev A's for the same
			// keys, so values read from one revision would fall outside the other's limits.
			dciConstants = dciConstantsRevB;
			// Same keys and limits as Rev A, but separate entry objects.
			acvConstants = acvConstantsRevB;
			// Same keys and limits as Rev A, but separate entry objects.
			aciConstants = aciConstantsRevB;
			// The Rev B resistance table has 48 entries against Rev A's 28, so the combined list
			// grows from 105 to 125 entries.
			ohmConstants = ohmConstantsRevB;
		}
		else {
			// Rev A branch, also taken when hwrev is null or holds any value other than RevisionB.
			dcvConstants = dcvConstantsRevA;
			dciConstants = dciConstantsRevA;
			acvConstants = acvConstantsRevA;
			aciConstants = aciConstantsRevA;
			// With these tables getAllConstants() gathers 105 entries: 2 temperature, 2 date, 5
			// filter, 30 DC volts, 15 DC current, 5 DAC, 10 AC volts, 8 AC current and 28
			// resistance.
			ohmConstants = ohmConstantsRevA;
		}
	}

	/**
	 * Cache for getAllConstants(); null means not yet built. Once set it is never cleared, so it
	 * keeps the revision tables chosen when it was first built.
	 */
	private static CalConstantArray allConstants = null;
	
	/**
	 * Builds the combined list on the first call and returns the same instance afterwards. Its
	 * entries are the table entries themselves, so set() or get() on the combined list updates the
	 * per-group tables too, and the reverse. init() must already have run, because the revision
	 * fields it fills are passed to extend().
	 */
	public static CalConstantArray getAllConstants() {
		// After the first build the tables are not read again, so later additions to a source
		// table do not reach the combined list.
		if (allConstants == null) {
			// Starts empty so that the order of the combined list is set entirely by the extend
			// calls below.
			allConstants = new CalConstantArray(new CalConstant[0]);
			// The order of these calls sets the order of rows in report() and of requests in
			// get(). Temperature comes first: the internal temperature entry is unbounded, and the
			// external one has limits 18 to 28.
			allConstants.extend(temperatureConstants);
			// Date and due-date entries, both unbounded and both keyed with range 0, so they are
			// looked up with range 0 in the combined list as well.
			allConstants.extend(dateConstants);
			// Filter entries are the same for both revisions, keyed by ranges 1, 2 and 4.
			allConstants.extend(lfacConstants);
			// dcvConstants and the other revision fields must be non-null here, which is why
			// init() has to come first.
			allConstants.extend(dcvConstants);
			allConstants.extend(dciConstants);
			// The DAC compensation group sits between DC current and AC volts. Its rows use item
			// DACCompensation, so their keys differ from the AC volts gain and offset rows that
			// follow.
			allConstants.extend(acvDacConstants);
			allConstants.extend(acvConstants);
			allConstants.extend(aciConstants);
			// Resistance comes last; its size depends on the revision, 28 or 48 entries.
			allConstants.extend(ohmConstants);
		}
		
		// Returns the shared cached instance, not a copy, so add() or extend() on it changes what
		// every later caller sees.
		return allConstants;
	}
}
