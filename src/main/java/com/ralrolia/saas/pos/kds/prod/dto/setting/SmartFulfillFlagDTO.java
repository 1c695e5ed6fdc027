/*
 * Carries one switch for smart fulfilment, kept as the text codes given in the field note.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

public class SmartFulfillFlagDTO {

    /**
     *是否开启智能出餐 0关 1开
     */
    private String smartFulfillFlag;

    public void setSmartFulfillFlag(String smartFulfillFlag) {
        this.smartFulfillFlag = smartFulfillFlag;
    }

    public String getSmartFulfillFlag() {
        return smartFulfillFlag;
    }
}
