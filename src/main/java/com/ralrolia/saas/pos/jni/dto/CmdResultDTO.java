/*
 * Holds the outcome of running a command: an exit code, the console output as one string, and the
 * same output as a list of lines. Equality and hashing cover all three fields, so two results with
 * the same code and output compare equal whatever produced them.
 */
package com.ralrolia.saas.pos.jni.dto;

import java.util.ArrayList;
import java.util.List;

public class CmdResultDTO {
    private String consoleResult;
    private int exitCode;
    /**
     * Starts as an empty list rather than null, so callers can read or append without a null
     * check. setConsoleResultList can still replace it with null, and equals and hashCode handle
     * that case.
     */
    private List<String> consoleResultList = new ArrayList<>();


    /**
     * Lets a subclass refuse equality with this class. equals asks the other object through this
     * method, so a subclass that overrides it keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CmdResultDTO;
    }

    /**
     * Compares exitCode first as a primitive, then consoleResult and consoleResultList. Both use
     * null-safe checks in which two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CmdResultDTO)) return false;
        final CmdResultDTO other = (CmdResultDTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getExitCode() != other.getExitCode()) return false;
        final Object this$consoleResult = this.getConsoleResult();
        final Object other$consoleResult = other.getConsoleResult();
        if (this$consoleResult == null ? other$consoleResult != null : !this$consoleResult.equals(other$consoleResult))
            return false;
        final Object this$consoleResultList = this.getConsoleResultList();
        final Object other$consoleResultList = other.getConsoleResultList();
        if (this$consoleResultList == null ? other$consoleResultList != null : !this$consoleResultList.equals(other$consoleResultList))
            return false;
        return true;
    }

    /**
     * Combines the three fields with multiplier 59 and uses 43 for a null field. Example: exitCode
     * 0, a null consoleResult and an empty list give 1*59+0=59, then 59*59+43=3524, then
     * 3524*59+1=207917, since an empty ArrayList hashes to 1.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getExitCode();
        final Object $consoleResult = this.getConsoleResult();
        result = result * PRIME + ($consoleResult == null ? 43 : $consoleResult.hashCode());
        final Object $consoleResultList = this.getConsoleResultList();
        result = result * PRIME + ($consoleResultList == null ? 43 : $consoleResultList.hashCode());
        return result;
    }

    public void setConsoleResult(final String consoleResult) {
        this.consoleResult = consoleResult;
    }

    public void setConsoleResultList(final List<String> consoleResultList) {
        this.consoleResultList = consoleResultList;
    }

    public void setExitCode(final int exitCode) {
        this.exitCode = exitCode;
    }

    @Override
    public String toString() {
        return "CmdResultDTO(exitCode=" + this.getExitCode() + ", consoleResult=" + this.getConsoleResult() + ", consoleResultList=" + this.getConsoleResultList() + ")";
    }

    public int getExitCode() {
        return this.exitCode;
    }

    public String getConsoleResult() {
        return this.consoleResult;
    }

    /**
     * Returns the stored list itself, so changes made through it alter later equals and hashCode
     * results.
     */
    public List<String> getConsoleResultList() {
        return this.consoleResultList;
    }

    public CmdResultDTO() {
    }
}
