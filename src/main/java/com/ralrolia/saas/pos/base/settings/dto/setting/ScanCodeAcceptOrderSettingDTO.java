/*
 * Holds the automatic order acceptance settings for scan-to-order. It covers a main switch, a
 * switch for booking orders, the receipt print type, how early booking receipts print, and
 * time-period rules. It does not extend a settings base class, and nothing here validates it, so
 * every field can be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * 扫码点餐自动接单
 */
public class ScanCodeAcceptOrderSettingDTO {
//    扫码点餐自动接单开关（Y-自动接单，N-手工操作）
    private Boolean autoAccept;
//    预定订单自动接单开关（Y-自动接单，N-手工操作）
    private Boolean bookingOrderAutoAccept;
//    自动接单小票打印；仅autoAccept为Y时起效
    private String autoAcceptPrintType;
//    预定单提前多久打印小票（单位-分钟）
    private Integer bookingOrderPrintTADV;
//    扫码点餐分时段自动接单设置
    private List<AutoAcceptOrderTimePeriodDTO> timePeriodRule;

    /**
     * The switches are Boolean rather than Y/N strings, so each has three states: true, false and
     * null. Callers must handle null before unboxing.
     */
    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public void setAutoAcceptPrintType(String autoAcceptPrintType) {
        this.autoAcceptPrintType = autoAcceptPrintType;
    }

    public void setBookingOrderAutoAccept(Boolean bookingOrderAutoAccept) {
        this.bookingOrderAutoAccept = bookingOrderAutoAccept;
    }

    /**
     * Null is accepted, and no lower bound is enforced, so zero or negative minutes can be stored.
     */
    public void setBookingOrderPrintTADV(Integer bookingOrderPrintTADV) {
        this.bookingOrderPrintTADV = bookingOrderPrintTADV;
    }

    public void setTimePeriodRule(List<AutoAcceptOrderTimePeriodDTO> timePeriodRule) {
        this.timePeriodRule = timePeriodRule;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, which adds the class name and identity hash. Two
        // instances with equal fields therefore still print differently.
        return "ScanCodeAcceptOrderSettingDTO(super=" + super.toString() + ", autoAccept=" + getAutoAccept()
                + ", timePeriodRule=" + getTimePeriodRule() + ", bookingOrderAutoAccept=" + getBookingOrderAutoAccept()
                + ", autoAcceptPrintType=" + getAutoAcceptPrintType() + ", bookingOrderPrintTADV="
                + getBookingOrderPrintTADV() + ")";
    }

    public Boolean getAutoAccept() {
        return autoAccept;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<AutoAcceptOrderTimePeriodDTO> getTimePeriodRule() {
        return timePeriodRule;
    }

    public Boolean getBookingOrderAutoAccept() {
        return bookingOrderAutoAccept;
    }

    public String getAutoAcceptPrintType() {
        return autoAcceptPrintType;
    }

    public Integer getBookingOrderPrintTADV() {
        return bookingOrderPrintTADV;
    }
}
