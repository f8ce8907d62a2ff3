/*
 * Holds one DMM calibration constant, keyed by function, option, item and range, with its value,
 * pass limits, counts and, for date items, a year, month and day. get picks a request and response
 * by item, sends them to the slot's connected client and decodes the reply through set(Operation);
 * apply writes the stored value or date back through DmmCore. verify and cells both test value
 * against min and max, and csvHead with csvRow build matching report lines. Date items keep their
 * data in year, month and day, while every other item uses value.
 */
package ex.dmm.calibration;

import ex.Client;
import ex.Client.Operation;
import ex.Sfp;
import ex.dmm.DmmCore;
import ex.spec.Dmm.Req;
import ex.spec.Dmm.Resp;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationFunctionOptionEnum;
import ex.spec.DmmConstants.VTEXDmmCalibrationItemEnum;

import java.io.IOException;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.Map;

/** 
 *    A single calibration constant with helpers to read, write, check and report it.
 */
public class CalConstant {

    /**
     * Together with option and item, identifies the constant on the device; the integer codes of
     * all three go into getReq and setCalibrationData.
     */
    public VTEXDmmCalibrationFunctionEnum function;
    public VTEXDmmCalibrationFunctionOptionEnum option;
    public VTEXDmmCalibrationItemEnum item;
    /**
     * Nominal range sent with data requests and writes, and shown in reports through formatRange.
     */
    public double range;
    /**
     * Stored as float; the date constructor and the date paths of set(Operation) leave it
     * untouched.
     */
    public float value;
    /**
     * Inclusive acceptance limits used by verify and by the Pass/Fail cell.
     */
    public double min, max;
    /**
     * set(float) resets all three counts to zero.
     */
    public int sigCnt, refCnt, zeroCnt;
    /**
     * Filled only for date and due date items; month is 1-based, unlike Calendar.MONTH.
     */
    public int year, month, day;
    
    /**
     * Built on first use by getFunctionNames and then reused by this instance; a function absent
     * from the map gives null from get.
     */
    private Map<VTEXDmmCalibrationFunctionEnum, String> functionNames = null;
    public Map<VTEXDmmCalibrationFunctionEnum, String> getFunctionNames() {
        if (null == functionNames) {
            functionNames = new EnumMap<VTEXDmmCalibrationFunctionEnum, String>(VTEXDmmCalibrationFunctionEnum.class);
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionGMUX, "GMUX");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCVolts, "DC Voltage");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionDCCurrent, "DC Current");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction2WireRes, "2 Wire Resistance");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunction4WireRes, "4 Wire Resistance");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACFilter, "AC Filter");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACVolts, "AC Voltage");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionACCurrent, "AC Current");
            functionNames.put(VTEXDmmCalibrationFunctionEnum.VTEXDmmCalibrationFunctionInfo, "Information");
        }
        return functionNames;
    }
    
    /**
     * Built lazily like functionNames and used for the Option column and exception text.
     */
    private Map<VTEXDmmCalibrationFunctionOptionEnum, String> optionNames = null;
    public Map<VTEXDmmCalibrationFunctionOptionEnum, String> getOptionNames() {
        if (null == optionNames) {
            optionNames = new EnumMap<VTEXDmmCalibrationFunctionOptionEnum, String>(VTEXDmmCalibrationFunctionOptionEnum.class);
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNoProbe, "No Probe");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionExternalProbe, "External Probe");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionLowTestCurrent, "Low Test Current");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionHighTestCurrent, "High Test Current");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionSlowFilter, "Slow Filter");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionMediumFilter, "Medium Filter");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionFastFilter, "Fast Filter");
            optionNames.put(VTEXDmmCalibrationFunctionOptionEnum.VTEXDmmCalibrationFunctionOptionNone, "No Option");
        }
        return optionNames;
    }
    
    /**
     * Built lazily like functionNames and used for the Item column and exception text.
     */
    private Map<VTEXDmmCalibrationItemEnum, String> itemNames = null;
    public Map<VTEXDmmCalibrationItemEnum, String> getItemNames() {
        if (null == itemNames) {
            itemNames = new EnumMap<VTEXDmmCalibrationItemEnum, String>(VTEXDmmCalibrationItemEnum.class);
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemGain, "Gain");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemPositiveGain, "Positive Gain");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNegativeGain, "Negative Gain");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemOffset, "Offset");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDACCompensation, "DAC Compensation");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemR10M, "R10M");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemISRC, "ISRC");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK1, "K1");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK2, "K2");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemK4, "K4");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemInternalTemp, "Internal Temperature");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemExternalTemp, "External Temperature");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDate, "Date");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDueDate, "Due Date");
            itemNames.put(VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemNoItem, "No Item");
        }
        return itemNames;
    }
    
    /**
     * Throw this exception when a calibration value is out of range to provide a descriptive message. 
     */
    public class CalToleranceException extends Exception {
        private static final long serialVersionUID = -1;
        CalConstant constant;
        
        /**
         * Being an inner class, it uses the enclosing instance's name maps to label c; value 1.2
         * with limits 0.9 and 1.1 ends the message with "1.200000 is not in range 0.900000 -
         * 1.100000".
         */
        public CalToleranceException(CalConstant c) {
            super(String.format("%s (function %s, range %f, option %s) %.6f is not in range %.6f - %.6f",
                    getItemNames().get(c.item), getFunctionNames().get(c.function), c.range, getOptionNames().get(c.option), 
                    c.value, c.min, c.max));
        
            this.constant = c;
        }
    }
    
    /**
     * The counts and date fields keep their default of zero.
     */
    public CalConstant(VTEXDmmCalibrationFunctionEnum f, VTEXDmmCalibrationFunctionOptionEnum o,
            VTEXDmmCalibrationItemEnum i, double r, float v, double min, double max)
    {
        function = f;
        option = o;
        item = i;
        range = r;
        value = v;
        this.min = min;
        this.max = max;
    }
    /**
     * Takes the counts in the order sig, ref, zero, while set(float, int, int, int) takes ref,
     * sig, zero.
     */
    public CalConstant(VTEXDmmCalibrationFunctionEnum f, VTEXDmmCalibrationFunctionOptionEnum o,
            VTEXDmmCalibrationItemEnum i, double r, float v, double min, double max, 
            int sigCnt, int refCnt, int zeroCnt)
    {
        this(f,o,i,r,v,min,max);
        this.sigCnt = sigCnt;
        this.refCnt = refCnt;
        this.zeroCnt = zeroCnt;
    }
    
    /**
     * Fields are assigned before set(date), which throws when item is not a date or due date;
     * value stays zero.
     */
    public CalConstant(VTEXDmmCalibrationFunctionEnum f, VTEXDmmCalibrationFunctionOptionEnum o,
            VTEXDmmCalibrationItemEnum i, double r, Calendar date, double min, double max)
             throws Exception
    {
        function = f;
        option = o;
        item = i;
        range = r;
        this.min = min;
        this.max = max;
        set(date);
    }
    
    /**
     * Also clears refCnt, sigCnt and zeroCnt, so a decoded data reply carries no counts.
     */
    public void set(float v) {
        set(v, 0, 0, 0);
    }
    
    public void set(float v,  int ref, int sig, int zero) {
        value = v;
        refCnt = ref;
        sigCnt = sig;
        zeroCnt = zero;
    }
    
    /**
     * Calendar.MONTH is zero-based, so January (0) is stored as month 1.
     */
    public void set(Calendar date) 
        throws Exception
    {
        if(item == VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDate 
                || item == VTEXDmmCalibrationItemEnum.VTEXDmmCalibrationItemDueDate) 
        {
            year = date.get(GregorianCalendar.YEAR);
            month = date.get(GregorianCalendar.MONTH) + 1;
            day = date.get(GregorianCalendar.DAY_OF_MONTH);
            
        } else {
            throw new Exception("A date value is only valid for date and due date items.");
        }
    }
    
    /**
     * Date and due date requests carry no arguments; every other item sends the function, option
     * and item codes as Integer and the range as Double.
     */
    public Operation getReq() {
        switch(item) {
        case VTEXDmmCalibrationItemDate:
            return Client.opCreate(Req.dmmGetCalDate);
        case VTEXDmmCalibrationItemDueDate:
            return Client.opCreate(Req.dmmGetCalDueDate);
        default:
            return Client.opCreate(Req.dmmGetCalData, 
                    Integer.valueOf(function.intValue()),
                    Integer.valueOf(option.intValue()),
                    Integer.valueOf(item.intValue()),
                    Double.valueOf(range));
        }
    }
    /**
     * Picks the response type that pairs with getReq for the same item.
     */
    public Operation getResp() {
        switch(item) {
        case VTEXDmmCalibrationItemDate:
            return Client.opCreate(Resp.dmmGetCalDate);
        case VTEXDmmCalibrationItemDueDate:
            return Client.opCreate(Resp.dmmGetCalDueDate);
        default:
            return Client.opCreate(Resp.dmmGetCalData);
        }
    }
    
    /**
     * The request and response are chosen from this constant's item field; the same response
     * object passed to opSendRecv is then decoded by set(Operation).
     */
    public void get(Sfp sfpCalls, VTEXDmmCalibrationItemEnum i) 
        throws Exception
    {
        Operation resp = getResp();
        sfpCalls.getConnectedClient().opSendRecv(sfpCalls.getSlot(), new Operation[] {getReq()}, new Operation[] {resp});
        set(resp);
    }
    
    /**
     * For date items, arguments 1 to 3 are year, month and day; the month is made zero-based for
     * GregorianCalendar and set(Calendar) adds one back, so a reply month of 3 becomes 2 and is
     * stored as 3. Other items read argument 1 as a Float, and a reply of another type raises
     * ClassCastException.
     */
    public void set(Operation resp) 
            throws Exception
    {
        switch(item) {
        case VTEXDmmCalibrationItemDate:
            set(new GregorianCalendar(
                    ((Integer) resp.getArg(1)).intValue(),
                    ((Integer) resp.getArg(2)).intValue() - 1, 
                    ((Integer) resp.getArg(3)).intValue()));
            break;
        case VTEXDmmCalibrationItemDueDate:
            set(new GregorianCalendar(
                    ((Integer) resp.getArg(1)).intValue(),
                    ((Integer) resp.getArg(2)).intValue() - 1, 
                    ((Integer) resp.getArg(3)).intValue()));
            break;
        default:
            set(((Float) resp.getArg(1)).floatValue());
            break;
        }
    }
        
    /**
     * Date items write year, month and day; every other item writes value for this function,
     * option, item and range.
     */
    public void apply(Sfp sfpCalls)
        throws IOException
    {
        Client client = sfpCalls.getConnectedClient();
        int slot = sfpCalls.getSlot();
        switch(item) {
        case VTEXDmmCalibrationItemDate:
            DmmCore.setCalibrationDate(client, slot, year, month, day);
            break;
        case VTEXDmmCalibrationItemDueDate:
            DmmCore.setCalibrationDueDate(client, slot, year, month, day);
            break;
        default:
            DmmCore.setCalibrationData(client, slot, function, option, item, range, value);
            break;
        }
    }
    
    /**
     * Bounds are inclusive, so a value equal to min or max passes.
     */
    public void verify()
        throws CalToleranceException
    {
        if((value < min) || (value > max))
            throw new CalToleranceException(this);
    }
    
    /**
     * Column order matches cells(true): limits and value come before Pass/Fail, then refCnt,
     * sigCnt, zeroCnt.
     */
    public static final String csvHeadCheck = "Function, Option, Item, Range, Min, Max, Value, Pass/Fail, refCnt, sigCnt, zeroCnt\n";
    /**
     * Matches cells(false), which drops the limits and the Pass/Fail column.
     */
    public static final String csvHeadNoCheck = "Function, Option, Item, Range, Value, refCnt, sigCnt, zeroCnt\n";
    
    public static String csvHead(boolean check) {
        if (check)
            return csvHeadCheck;
        else
            return csvHeadNoCheck;
    }
    /**
     * Each cell, including the last, is followed by ", ", so cells "a" and "b" give "a, b, \n".
     */
    public String csvRow(boolean check) {
        String row = "";
        for (String c : cells(check))
            row += c + ", ";
        return row + "\n";
    }
    
    /**
     * Units come from the function; GMUX, AC Filter and Information get no unit.
     */
    private String formatRange() {
        
        String units = "";
        switch(function) {
        case VTEXDmmCalibrationFunctionDCVolts:
        case VTEXDmmCalibrationFunctionACVolts:
            units = "V";
            break;
        case VTEXDmmCalibrationFunctionDCCurrent:
        case VTEXDmmCalibrationFunctionACCurrent:
            units = "A";
            break;
        case VTEXDmmCalibrationFunction2WireRes:
        case VTEXDmmCalibrationFunction4WireRes:
            units = "Ohm";
            break;
        default:
            units = "";
            break;
        }
        
        // Scales a positive range into [1, 1000) in steps of a thousand: 0.1 becomes 100 with
        // order -3, giving "100mV" for DC volts, and 1e7 becomes 10 with order 6, giving "10MOhm".
        // Zero or negative ranges skip the first loop and keep order 0.
        int order = 0;
        double r = range;
        
        while ((r < 1) && (r > 0)) {
            order = order - 3;
            r = r * 1e3;
        }
        while (r >= 1e3) {
            order = order + 3;
            r = r / 1e3;
        }
        
        // Orders outside -6 to 6 get no prefix, so the number prints without its scale.
        switch(order) {
        case -6:
            units = "u" + units;
            break;
        case -3:
            units = "m" + units;
            break;
        case 3:
            units = "k" + units;
            break;
        case 6:
            units = "M" + units;
            break;
        }
        
        // Rounds to a whole number, so a scaled value of 2.5 prints as 3.
        return String.format("%.0f%s", r, units);
    }
    
    private String formatValue() {
        String valStr;
        switch(item) {
        case VTEXDmmCalibrationItemDate:
        case VTEXDmmCalibrationItemDueDate:
            try {
                // Fields are not zero-padded, so month 3 and day 7 print as 3 and 7.
                valStr = String.format("%d-%d-%d", year, month, day);
            } catch (Exception e) {
                valStr = String.format("Unparseable date value 0x%08x", Float.floatToIntBits(value));
            }
            break;
        case VTEXDmmCalibrationItemDACCompensation:
            // The cast truncates toward zero, so 12.9 prints as 12.
            valStr = String.format("%d", (int) value);
            break;
        default:
            // Scientific notation with eight decimals, so 1.5 prints as 1.50000000e+00.
            valStr = String.format("%.08e", value);
        }
        return valStr;
    }
    
    /**
     * With check set, the Pass/Fail cell repeats verify's inclusive test; date items are judged on
     * value as well, not on their date.
     */
    public String[] cells(boolean check) {
        if (check)
            return new String[] {
                getFunctionNames().get(function),
                getOptionNames().get(option),
                getItemNames().get(item),
                formatRange(),
                String.format("%.03e", min),
                String.format("%.03e", max),
                formatValue(),
                (value >= min && value <= max) ? "Pass" : "Fail",
                String.format("%d", refCnt),
                String.format("%d", sigCnt),
                String.format("%d", zeroCnt),
            };
        else
            return new String[] {
                    getFunctionNames().get(function),
                    getOptionNames().get(option),
                    getItemNames().get(item),
                    formatRange(),
                    formatValue(),
                    String.format("%d", refCnt),
                    String.format("%d", sigCnt),
                    String.format("%d", zeroCnt),
                };
    }

}
