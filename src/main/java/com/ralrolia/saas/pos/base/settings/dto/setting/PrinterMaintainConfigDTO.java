/*
 * Holds one printer's maintenance counters: the last maintenance time, total and per-cycle printed
 * row counts, total and per-cycle usable days, and a date kept as text. Every member is a plain
 * accessor, and no check links the cycle values to the totals.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.Date;

/**
 * 打印机维护任务
 */
public class PrinterMaintainConfigDTO {
    //最后维护时间
    private Date lastMaintainTime;
    //可以打印的行数
    private int rowCountTotal;
    //打印机在两次维护之间打印的行数
    private int rowCountCircleTotal;
    //打印机可用天数
    private int validateDayTotal;
    //打印机两次维护间隔天数
    private int validateDayCircleTotal;
    //上次维护日期+1
    private String lastSumDate;

    /**
     * Values are stored exactly as given. The int fields default to 0 and accept negatives, while
     * the Date and String fields default to null.
     */
    public int getRowCountCircleTotal() {
        return rowCountCircleTotal;
    }

    public void setRowCountCircleTotal(int rowCountCircleTotal) {
        this.rowCountCircleTotal = rowCountCircleTotal;
    }

    public int getValidateDayCircleTotal() {
        return validateDayCircleTotal;
    }

    public void setValidateDayCircleTotal(int validateDayCircleTotal) {
        this.validateDayCircleTotal = validateDayCircleTotal;
    }

    public Date getLastMaintainTime() {
        return lastMaintainTime;
    }

    public void setLastMaintainTime(Date lastMaintainTime) {
        this.lastMaintainTime = lastMaintainTime;
    }

    public int getRowCountTotal() {
        return rowCountTotal;
    }

    public void setRowCountTotal(int rowCountTotal) {
        this.rowCountTotal = rowCountTotal;
    }

    public int getValidateDayTotal() {
        return validateDayTotal;
    }

    public void setValidateDayTotal(int validateDayTotal) {
        this.validateDayTotal = validateDayTotal;
    }

    /**
     * lastSumDate is held as free text. Nothing here parses or checks its date format.
     */
    public String getLastSumDate() {
        return lastSumDate;
    }

    public void setLastSumDate(String lastSumDate) {
        this.lastSumDate = lastSumDate;
    }
}
