/*
 * Returns the result of a member login: the updated cart, the customer's information and the
 * shop's storage setting, with Lombok @Data generating the accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.member;

import com.ralrolia.saas.pos.hall.cart.client.dto.member.ShopStorageSettingDTO;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CustomerInfoDTO;
import lombok.Data;

/**
 * 会员登陆返回
 *
 */
@Data
public class MemberLoginResponse {

    private CartCompleteInfo cartCompleteInfo;

    private CustomerInfoDTO customerInfo;

    private ShopStorageSettingDTO storageSetting;
}
