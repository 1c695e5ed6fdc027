/*
 * Carries one period-time change for a shop: an event id, type and time, brand and shop ids under
 * both the saas and kry naming, and the period settings before and after the change. It is a
 * mutable bean built through the no-arg constructor and setters, or copied through the copy
 * constructor. The copy rebuilds both nested period objects through ShopPeriodTimeDTO's own copy
 * constructor, and toString renders every field.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.periodtime;

import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;

import java.util.Date;

public class PeriodTimeEvent {
    private String eventId;
    private Date eventTime;
    private String eventType;
    private String saasBrandId;
    private String saasShopId;
    private String kryBrandId;
    private String kryShopId;
    private ShopPeriodTimeDTO prePeriodTime;
    private ShopPeriodTimeDTO currentPeriodTime;

    public PeriodTimeEvent() {
    }

    /**
     * A null source returns early and leaves every field null, the same state as the no-arg
     * constructor, instead of throwing.
     */
    public PeriodTimeEvent(PeriodTimeEvent event) {
        if (event == null) {
            return;
        }

        this.eventId = event.eventId;
        // The Date is assigned by reference, so the copy and the source share one mutable Date
        // object and calling setTime on either one changes both. The String fields are immutable,
        // so sharing them has no such effect.
        this.eventTime = event.eventTime;
        this.saasBrandId = event.saasBrandId;
        this.saasShopId = event.saasShopId;
        this.kryBrandId = event.kryBrandId;
        this.kryShopId = event.kryShopId;
        this.eventType = event.eventType;
        // Each nested period object is rebuilt through ShopPeriodTimeDTO's copy constructor. The
        // null check keeps a missing before or after period null in the copy rather than passing
        // null to that constructor.
        this.prePeriodTime = event.prePeriodTime == null ? null : new ShopPeriodTimeDTO(event.prePeriodTime);
        this.currentPeriodTime = event.currentPeriodTime == null ? null : new ShopPeriodTimeDTO(event.currentPeriodTime);
    }

    public String getEventId() {
        return this.eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Date getEventTime() {
        return this.eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public String getSaasBrandId() {
        return this.saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getSaasShopId() {
        return this.saasShopId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getKryBrandId() {
        return this.kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getKryShopId() {
        return this.kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getEventType() {
        return this.eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public ShopPeriodTimeDTO getPrePeriodTime() {
        return this.prePeriodTime;
    }

    public void setPrePeriodTime(ShopPeriodTimeDTO prePeriodTime) {
        this.prePeriodTime = prePeriodTime;
    }

    public ShopPeriodTimeDTO getCurrentPeriodTime() {
        return this.currentPeriodTime;
    }

    public void setCurrentPeriodTime(ShopPeriodTimeDTO currentPeriodTime) {
        this.currentPeriodTime = currentPeriodTime;
    }

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null'. eventTime uses
     * Date.toString and the two period fields use ShopPeriodTimeDTO's toString, or print null when
     * unset.
     */
    public String toString() {
        return "PeriodTimeEvent{eventId='" + this.eventId + '\'' + ", eventTime=" + this.eventTime + ", eventType='"
                + this.eventType + '\'' + ", saasBrandId='" + this.saasBrandId + '\'' + ", saasShopId='"
                + this.saasShopId + '\'' + ", kryBrandId='" + this.kryBrandId + '\'' + ", kryShopId='" + this.kryShopId
                + '\'' + ", prePeriodTime=" + this.prePeriodTime + ", currentPeriodTime=" + this.currentPeriodTime
                + '}';
    }
}
