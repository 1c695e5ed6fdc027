/*
 * Bundles a customer's profile, store recharge account and store member settings into one mutable
 * bean with plain getters and setters.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

@FeeStr
public class CustomerBasicInfoDTO {
    /**
     * All three fields start null and no constructor sets them, so callers must null-check each
     * getter.
     */
    private CustomerPromoDTO customerDTO;
    private RechargeAccountPromoDTO shopRechargeAccount;
    private MemberStoreSettingDTO memberStoreSettingDTO;

    public CustomerPromoDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerPromoDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    public RechargeAccountPromoDTO getShopRechargeAccount() {
        return shopRechargeAccount;
    }

    public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
        this.shopRechargeAccount = shopRechargeAccount;
    }

    public MemberStoreSettingDTO getMemberStoreSettingDTO() {
        return memberStoreSettingDTO;
    }

    public void setMemberStoreSettingDTO(MemberStoreSettingDTO memberStoreSettingDTO) {
        this.memberStoreSettingDTO = memberStoreSettingDTO;
    }
}
