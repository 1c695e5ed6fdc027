/*
 * Holds a store's member payment settings: a password-free switch and credit limit, the limit also
 * as a string, a validity type and two rule IDs.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

@FeeStr
public class MemberStoreSettingDTO {

    //免密设置 全局
    private Boolean payNoPwdSwitch;

    //免密金额 全局
    private Long payNoPwdCreditFee;

    //免密金额字符串 全局
    private String payNoPwdCreditFeeStr;

    /**
     * 有效类型
     */
    private String validType;

    /**
     * 门店设置id
     */
    private String ruleId;

    /**
     * Separate from ruleId; nothing in this class links the two.
     */
    private String deductRuleId;

    /**
     * Null until set, so unboxing it into a boolean throws NullPointerException.
     */
    public Boolean getPayNoPwdSwitch() {
        return payNoPwdSwitch;
    }

    public void setPayNoPwdSwitch(Boolean payNoPwdSwitch) {
        this.payNoPwdSwitch = payNoPwdSwitch;
    }

    /**
     * Set independently of payNoPwdCreditFeeStr, so a caller changing the amount must also update
     * the string to keep them consistent.
     */
    public Long getPayNoPwdCreditFee() {
        return payNoPwdCreditFee;
    }

    public void setPayNoPwdCreditFee(Long payNoPwdCreditFee) {
        this.payNoPwdCreditFee = payNoPwdCreditFee;
    }

    public String getPayNoPwdCreditFeeStr() {
        return payNoPwdCreditFeeStr;
    }

    public void setPayNoPwdCreditFeeStr(String payNoPwdCreditFeeStr) {
        this.payNoPwdCreditFeeStr = payNoPwdCreditFeeStr;
    }

    public String getValidType() {
        return validType;
    }

    public void setValidType(String validType) {
        this.validType = validType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getDeductRuleId() {
        return deductRuleId;
    }

    public void setDeductRuleId(String deductRuleId) {
        this.deductRuleId = deductRuleId;
    }
}
