/*
 * Buffet setting response holding deposit options and a dining-time limit, each read and written
 * through plain getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

/**
 * The Boolean fields are boxed, so null means never set and differs from false; the deposit and
 * time-limit values are kept as strings with no parsing or range check here.
 */
public class BuffetSettingResp {
    // 是否开通预收押金
    private Boolean    receiveDepositSwitch;
    // 押金策略
    private String     depositStrategy;
    // 预收押金值
    private String     depositValue;

    // 是否限制用餐时间
    private Boolean    limitDinnerTime;
    // 限制用餐时间
    private String     limitDinnerTimeValue;
    //自助点餐押金策略
    private String buffetDepositStrategy;

    /**
     * Returns the boxed value as stored; using it directly in a condition throws
     * NullPointerException when it was never set.
     */
    public Boolean getReceiveDepositSwitch() {
        return receiveDepositSwitch;
    }

    public void setReceiveDepositSwitch(Boolean receiveDepositSwitch) {
        this.receiveDepositSwitch = receiveDepositSwitch;
    }

    public String getDepositStrategy() {
        return depositStrategy;
    }

    public void setDepositStrategy(String depositStrategy) {
        this.depositStrategy = depositStrategy;
    }

    /**
     * Returned as stored text; this class applies no numeric format.
     */
    public String getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(String depositValue) {
        this.depositValue = depositValue;
    }

    /**
     * Boxed value that may be null, so unboxing it needs a null check first.
     */
    public Boolean getLimitDinnerTime() {
        return limitDinnerTime;
    }

    public void setLimitDinnerTime(Boolean limitDinnerTime) {
        this.limitDinnerTime = limitDinnerTime;
    }

    /**
     * Returned as stored text; no unit or format is enforced here.
     */
    public String getLimitDinnerTimeValue() {
        return limitDinnerTimeValue;
    }

    public void setLimitDinnerTimeValue(String limitDinnerTimeValue) {
        this.limitDinnerTimeValue = limitDinnerTimeValue;
    }

    /**
     * Held apart from depositStrategy; this class does not link or reconcile the two values.
     */
    public String getBuffetDepositStrategy() {
        return buffetDepositStrategy;
    }

    public void setBuffetDepositStrategy(String buffetDepositStrategy) {
        this.buffetDepositStrategy = buffetDepositStrategy;
    }

}
