/*
 * Returns a looked-up member's customer information together with the shop's storage setting, both
 * as plain fields with getters and setters.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.client.dto.member.ShopStorageSettingDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CustomerInfoDTO;

/**
 * 查询会员信息
 *
 */
public class QueryMemberInfoResponse {

    private CustomerInfoDTO customerInfoDTO;

    /**
     * The shop-level storage setting travels alongside the member data; MemberLoginResponse
     * carries the same pair of types.
     */
    private ShopStorageSettingDTO storageSetting;

    public CustomerInfoDTO getCustomerInfoDTO() {
        return customerInfoDTO;
    }

    public void setCustomerInfoDTO(CustomerInfoDTO customerInfoDTO) {
        this.customerInfoDTO = customerInfoDTO;
    }

    public ShopStorageSettingDTO getStorageSetting() {
        return storageSetting;
    }

    public void setStorageSetting(ShopStorageSettingDTO storageSetting) {
        this.storageSetting = storageSetting;
    }
}
