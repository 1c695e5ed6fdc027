/*
 * Records one printer abnormality: which printer, an abnormal code and message, a start and end
 * time, and a priority. It is exposed through hand-written getters and setters, with no equals,
 * hashCode or toString overrides.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.Date;

public class PrinterAbnormalRecordDTO {

    private String printerId;
    /**
     * 异常编码
     */
    private String abnormalCode;

    /**
     * 异常msg
     */
    private String abnormalMsg;

    /**
     * The Date setters store the object they are given and the getters return that same object, so
     * a caller that later mutates it changes this record.
     */
    private Date abnormalStartTime;
    private Date abnormalEndTime;
    /**
     * 优先级
     */
    private int priority;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getAbnormalCode() {
        return abnormalCode;
    }

    public void setAbnormalCode(String abnormalCode) {
        this.abnormalCode = abnormalCode;
    }

    public String getAbnormalMsg() {
        return abnormalMsg;
    }

    public void setAbnormalMsg(String abnormalMsg) {
        this.abnormalMsg = abnormalMsg;
    }

    public Date getAbnormalStartTime() {
        return abnormalStartTime;
    }

    public void setAbnormalStartTime(Date abnormalStartTime) {
        this.abnormalStartTime = abnormalStartTime;
    }

    public Date getAbnormalEndTime() {
        return abnormalEndTime;
    }

    public void setAbnormalEndTime(Date abnormalEndTime) {
        this.abnormalEndTime = abnormalEndTime;
    }

    /**
     * Priority is a primitive int, so it reads 0 until it is set.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
