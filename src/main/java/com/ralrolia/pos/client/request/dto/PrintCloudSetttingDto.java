/*
 * Carries cloud print settings as a plain bean with five Boolean switches and eleven Integer
 * values. Each value is read and written through a hand-written getter and setter that stores or
 * returns it unchanged. Every field is a boxed type, so an unset value stays null rather than
 * false or 0. Lombok generates only toString, so equals and hashCode stay Object's, and two
 * instances holding equal values still compare unequal.
 */
package com.ralrolia.pos.client.request.dto;

import lombok.ToString;

/**
 * callSuper puts Object's toString, which is the class name and identity hash, in front of the
 * field list in the output.
 */
@ToString(callSuper = true)
public class PrintCloudSetttingDto {
    private Boolean stateCheck;
    private Boolean resulteCheck;
    private Boolean ring;
    private Boolean cutePage;
    private Boolean openBox;
    /**
     * No unit or range is enforced for the Integer values from here down; the setters store null,
     * zero or negative numbers unchanged.
     */
    private Integer connectTimeOut;
    private Integer readTimeOut;
    private Integer sendOrderTime;
    private Integer sendSpOrderTime;
    private Integer getStateIdleTime;
    private Integer getStateDetryCount;
    private Integer resulteStateDetryCount;
    private Integer printRowTime;
    private Integer getStateRetryMaxTime;
    private Integer maxPackageLength;
    /**
     * Nothing ties this to maxPackageLength, so a minimum above the maximum is stored as given.
     */
    private Integer minPackageLength;

    /**
     * Unboxing this into a boolean throws NullPointerException when the value was never set.
     */
    public Boolean getStateCheck() {
        return stateCheck;
    }

    public void setStateCheck(Boolean stateCheck) {
        this.stateCheck = stateCheck;
    }

    public Boolean getResulteCheck() {
        return resulteCheck;
    }

    public void setResulteCheck(Boolean resulteCheck) {
        this.resulteCheck = resulteCheck;
    }

    public Boolean getRing() {
        return ring;
    }

    public void setRing(Boolean ring) {
        this.ring = ring;
    }

    public Boolean getCutePage() {
        return cutePage;
    }

    public void setCutePage(Boolean cutePage) {
        this.cutePage = cutePage;
    }

    public Boolean getOpenBox() {
        return openBox;
    }

    public void setOpenBox(Boolean openBox) {
        this.openBox = openBox;
    }

    public Integer getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(Integer connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public Integer getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(Integer readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public Integer getSendOrderTime() {
        return sendOrderTime;
    }

    public void setSendOrderTime(Integer sendOrderTime) {
        this.sendOrderTime = sendOrderTime;
    }

    public Integer getSendSpOrderTime() {
        return sendSpOrderTime;
    }

    public void setSendSpOrderTime(Integer sendSpOrderTime) {
        this.sendSpOrderTime = sendSpOrderTime;
    }

    /**
     * The field name starts with get, so the accessor reads getGetStateIdleTime. Bean
     * introspection still derives the property name getStateIdleTime from it, so renaming either
     * side changes the mapped name.
     */
    public Integer getGetStateIdleTime() {
        return getStateIdleTime;
    }

    public void setGetStateIdleTime(Integer getStateIdleTime) {
        this.getStateIdleTime = getStateIdleTime;
    }

    public Integer getGetStateDetryCount() {
        return getStateDetryCount;
    }

    public void setGetStateDetryCount(Integer getStateDetryCount) {
        this.getStateDetryCount = getStateDetryCount;
    }

    public Integer getResulteStateDetryCount() {
        return resulteStateDetryCount;
    }

    public void setResulteStateDetryCount(Integer resulteStateDetryCount) {
        this.resulteStateDetryCount = resulteStateDetryCount;
    }

    public Integer getPrintRowTime() {
        return printRowTime;
    }

    public void setPrintRowTime(Integer printRowTime) {
        this.printRowTime = printRowTime;
    }

    public Integer getGetStateRetryMaxTime() {
        return getStateRetryMaxTime;
    }

    public void setGetStateRetryMaxTime(Integer getStateRetryMaxTime) {
        this.getStateRetryMaxTime = getStateRetryMaxTime;
    }

    public Integer getMaxPackageLength() {
        return maxPackageLength;
    }

    public void setMaxPackageLength(Integer maxPackageLength) {
        this.maxPackageLength = maxPackageLength;
    }

    public Integer getMinPackageLength() {
        return minPackageLength;
    }

    public void setMinPackageLength(Integer minPackageLength) {
        this.minPackageLength = minPackageLength;
    }
}
