/*
 * Carries a member's recharge intention: tags, a broad intention level with a finer tip, a
 * recharge-button flag, a new-customer flag and guide text, each read and replaced through plain
 * getters and setters.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.List;

public class MemberRechargeIntentionDTO {


    /**
     * Stored by reference, so later changes to the caller's list show through getMemberTags.
     */
    private List<String> memberTags;

    /**
     * 充值意向 大类
     */
    private String intentionLevel;

  /**
    * 充值意向 小类
    */
    private String rechargeTip;


    /**
     * 是否可充值
     */
    private Boolean showRechargeButton;

    /**
     * 是否标记新客
     */
    private Boolean newCustomer;
    /**
     * 充值引导
     */
    private String chargeGuide;

    public List<String> getMemberTags() {
        return memberTags;
    }

    public void setMemberTags(List<String> memberTags) {
        this.memberTags = memberTags;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getRechargeTip() {
        return rechargeTip;
    }

    public void setRechargeTip(String rechargeTip) {
        this.rechargeTip = rechargeTip;
    }

    /**
     * Returns null until set; callers unboxing it to boolean, as with getNewCustomer, must handle
     * that case.
     */
    public Boolean getShowRechargeButton() {
        return showRechargeButton;
    }

    public void setShowRechargeButton(Boolean showRechargeButton) {
        this.showRechargeButton = showRechargeButton;
    }

    public Boolean getNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(Boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public String getChargeGuide() {
        return chargeGuide;
    }

    public void setChargeGuide(String chargeGuide) {
        this.chargeGuide = chargeGuide;
    }
}
