/*
 * Shop storage settings holder whose accessors come from Lombok @Data; the Boolean and Long fields
 * are boxed and may be null.
 */
package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import lombok.Data;

@Data
public class ShopStorageSettingDTO {

    private String deductRuleId;
    private Boolean payNoPwdSwitch;
    /**
     * The fee is held both as this Long and as the String in the next field; nothing here keeps
     * the two in step.
     */
    private Long payNoPwdCreditFee;
    private String payNoPwdCreditFeeStr;
    private String validType;
    private Boolean skipMemberCheck;

}
