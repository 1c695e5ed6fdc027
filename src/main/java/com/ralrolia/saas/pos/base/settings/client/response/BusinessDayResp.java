/*
 * Business-day response carrying an id, a close time, an effective date and two deprecated flags,
 * all read and written through plain getters and setters with no validation.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class BusinessDayResp {

    /**
     * entity id
     */
    private Long id;
    /**
     * Kept as a string; no time format is checked in this class.
     */
    private String  closeTime;    // 营业日关闭时间
    /**
     * Deprecated, yet still readable and writable through the accessors below.
     */
    @Deprecated
    private Boolean acceptTakeAway; // 是否接受外卖单
    /**
     * Deprecated too, and still exposed through getNextDay and setNextDay.
     */
    @Deprecated
    private Boolean nextDay;        //  24小时， 结束时间为次日么
    /**
     * Date held as text with no parsing here.
     */
    private String  effectDate;   //  生效日期


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public Boolean getAcceptTakeAway() {
        return acceptTakeAway;
    }

    public void setAcceptTakeAway(Boolean acceptTakeAway) {
        this.acceptTakeAway = acceptTakeAway;
    }

    public Boolean getNextDay() {
        return nextDay;
    }

    public void setNextDay(Boolean nextDay) {
        this.nextDay = nextDay;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }
}
