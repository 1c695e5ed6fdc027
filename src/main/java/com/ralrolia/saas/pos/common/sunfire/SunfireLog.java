/*
 * Mutable holder for one Sunfire log entry, with every field kept as a string: status, duration
 * and level arrive preformatted from the callers that fill it. toString lists every field after
 * the Object identity string.
 */
package com.ralrolia.saas.pos.common.sunfire;

@SuppressWarnings("all")
public class SunfireLog {

    private String bizAction;
    /**
     * Holds the third key for stat logs, or a category code for profiler entries.
     */
    private String bizCategory;
    /**
     * Carries the operation source when the entry is built from a stat log.
     */
    private String bizProperty;
    /**
     * Holds the sub key for stat logs, or a caller-supplied group for order-print entries.
     */
    private String bizGroup;
    private String bizExtra1;
    private String bizExtra2;
    /**
     * Set to "Y", "N" or a StatusEnum code by the callers shown.
     */
    private String status;
    /**
     * Milliseconds as text, or "-" when no duration was measured.
     */
    private String rt;
    private String logLevel;
    private String errorCode;
    private String errorMessage;

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public void setBizCategory(String bizCategory) {
        this.bizCategory = bizCategory;
    }

    public void setBizExtra1(String bizExtra1) {
        this.bizExtra1 = bizExtra1;
    }

    public void setBizExtra2(String bizExtra2) {
        this.bizExtra2 = bizExtra2;
    }

    public void setBizGroup(String bizGroup) {
        this.bizGroup = bizGroup;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * super.toString() adds the class name and identity hash, so two entries with equal values
     * print differently.
     */
    public String toString() {
        return "SunfireLog(super=" + super.toString() + ", bizAction=" + this.getBizAction() + ", bizCategory=" + this.getBizCategory() + ", bizProperty=" + this.getBizProperty() + ", bizGroup=" + this.getBizGroup() + ", bizExtra1=" + this.getBizExtra1() + ", bizExtra2=" + this.getBizExtra2() + ", status=" + this.getStatus() + ", rt=" + this.getRt() + ", logLevel=" + this.getLogLevel() + ", errorCode=" + this.getErrorCode() + ", errorMessage=" + this.getErrorMessage() + ")";
    }

    public String getBizAction() {
        return this.bizAction;
    }

    public String getBizCategory() {
        return this.bizCategory;
    }

    public String getBizProperty() {
        return this.bizProperty;
    }

    public String getBizGroup() {
        return this.bizGroup;
    }

    public String getBizExtra1() {
        return this.bizExtra1;
    }

    public String getBizExtra2() {
        return this.bizExtra2;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRt() {
        return this.rt;
    }

    public String getLogLevel() {
        return this.logLevel;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
