/*
 * One row class serves two report tables: each constructor fills its own set of fields and leaves
 * the rest at null or 0, so a getter from the other set returns nothing useful. No setters follow,
 * so a row is fixed once built, and the table code must read the getters that match the
 * constructor it used.
 */
package com.jalvivik.an.bean;

public class ReportHistoryBean {
    private String state;
    private String changeTime;
    private String time;
    private String terminalName;
    private String terminalCode;
    private String terminalState;
    /**
     * The int form of the state is set only by the first constructor; check record rows leave it
     * at 0.
     */
    private int terState;
    /**
     * These are generic column slots. From var18 on, the slot order differs from the parameter
     * order, so the constructor body, not the parameter list, tells which argument lands in which
     * slot.
     */
    private String var1;
    private String var2;
    private String var3;
    private String var4;
    private String var5;
    private String var6;
    private String var7;
    private String var8;
    private String var9;
    private String var10;
    private String var11;
    private String var12;
    private String var13;
    private String var14;
    private String var15;
    private String var16;
    private String var17;
    private String var18;
    private String var19;
    private String var20;
    private String var21;
    private String var22;
    private int reversal;
    private int checkType;
    private String tiEntryName;
    private String unit;
    private String reversalName;
    private String reversalTime;

    /**
     * Row of the state history table: state, change time, duration, then terminal name, code and
     * state.
     */
    public ReportHistoryBean(String state, String changeTime, String time, String terminalName,
            String terminalCode, String terminalState, int terState) {
        // Only the state history fields are set here; every var slot, reversal, checkType and the
        // other check fields stay null or 0 for rows built this way.
        this.state = state;
        this.changeTime = changeTime;
        this.time = time;
        this.terminalName = terminalName;
        this.terminalCode = terminalCode;
        this.terminalState = terminalState;
        this.terState = terState;
    }

    /**
     * Row of the check record table. Columns 1 to 17 in order; column 18 joins the terminal
     * name with its code and state, column 19 is the reversal cell, 20 and 21 the check-out
     * place and the check-in identifier; the check-out identifier has no column.
     */
    public ReportHistoryBean(String inTime, String outTime, String userName, String good,
            String noGood, String number, String notes, String uId, String stationName,
            String workCode, String checkInTypeName, String inOperateTime, String outOperateTime,
            String inState, String outState, String work, String inAddress, String inUuid,
            String outAddress, String outUuid, String terminalName, String operation, int reversal,
            int checkType, String tiEntryName, String terminalCode, String terminalState,
            String reversalName, String reversalTime) {
        this.var1 = inTime;
        this.var2 = outTime;
        this.var3 = userName;
        this.var4 = good;
        this.var5 = noGood;
        this.var6 = number;
        this.var7 = notes;
        this.var8 = uId;
        this.var9 = stationName;
        this.var10 = workCode;
        this.var11 = checkInTypeName;
        this.var12 = inOperateTime;
        this.var13 = outOperateTime;
        this.var14 = inState;
        this.var15 = outState;
        this.var16 = work;
        this.var17 = inAddress;
        // terminalName fills slot 18 even though inUuid comes earlier in the parameter list; the
        // terminalCode and terminalState fields set below hold the rest of that column.
        this.var18 = terminalName;
        this.var19 = operation;
        // outAddress, the later parameter, lands in var20 and inUuid in var21. For example, inUuid
        // "A" and outAddress "B" give var20 "B" and var21 "A".
        this.var20 = outAddress;
        this.var21 = inUuid;
        this.var22 = outUuid;
        // reversal and checkType are kept as ints beside the text of var19, not derived from it.
        this.reversal = reversal;
        this.checkType = checkType;
        this.tiEntryName = tiEntryName;
        this.terminalCode = terminalCode;
        this.terminalState = terminalState;
        this.reversalName = reversalName;
        this.reversalTime = reversalTime;
    }

    public String getState() {
        return state;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getTime() {
        return time;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalState() {
        return terminalState;
    }

    public int getTerState() {
        return terState;
    }

    /**
     * Slot getters return null for state history rows, which never set them.
     */
    public String getVar1() {
        return var1;
    }

    public String getVar2() {
        return var2;
    }

    public String getVar3() {
        return var3;
    }

    public String getVar4() {
        return var4;
    }

    public String getVar5() {
        return var5;
    }

    public String getVar6() {
        return var6;
    }

    public String getVar7() {
        return var7;
    }

    public String getVar8() {
        return var8;
    }

    public String getVar9() {
        return var9;
    }

    public String getVar10() {
        return var10;
    }

    public String getVar11() {
        return var11;
    }

    public String getVar12() {
        return var12;
    }

    public String getVar13() {
        return var13;
    }

    public String getVar14() {
        return var14;
    }

    public String getVar15() {
        return var15;
    }

    public String getVar16() {
        return var16;
    }

    public String getVar17() {
        return var17;
    }

    public String getVar18() {
        return var18;
    }

    public String getVar19() {
        return var19;
    }

    public String getVar20() {
        return var20;
    }

    public String getVar21() {
        return var21;
    }

    /**
     * Reads 0 for state history rows, so a 0 here does not by itself tell which kind of row this
     * is.
     */
    public int getReversal() {
        return reversal;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getTiEntryName() {
        return tiEntryName;
    }

    public String getUnit() {
        return unit;
    }

    public String getReversalName() {
        return reversalName;
    }

    public String getReversalTime() {
        return reversalTime;
    }
}
