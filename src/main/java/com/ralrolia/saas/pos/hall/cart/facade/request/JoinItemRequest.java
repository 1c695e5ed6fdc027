/*
 * Carries one join-item call on a cart: the main cart item being joined to, its plan type, and
 * three lists of items to add, modify and reprice.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the fields below.
 */
@Data
public class JoinItemRequest extends CartBaseRequest {

    /**
     * 主餐品id，主订单编号
     */
    private String mainCartItemId;

    /**
     * 主餐品商品方案类型
     */
    private String mainJoinItemType;

    /**
     * 待添加的商品集合
     */
    private List<AddItemRequest> addItemRequests;

    /**
     * 待更新的商品集合
     */
    private List<ModifyItemRequest> modifyItemRequests;

    /**
     * 待更新价格的商品集合
     */
    private List<ChangePriceRequest> changePriceRequests;

}
