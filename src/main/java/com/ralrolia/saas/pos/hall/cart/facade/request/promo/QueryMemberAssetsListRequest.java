/*
 * Requests the list of member assets of one type. Lombok generates the getter and setter for its
 * single assetsType field.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryMemberAssetsListRequest extends CartBaseRequest {

    /**
     * 查询可用积分列表
     * 英文抵扣USE_EN
     * 健养通卡抵扣USE_ERBEI  USE_ERCIKA 手机号
     * 卡片抵扣USE_CARD
     */
    private String assetsType;
}
