/*
 * Request removing several booking cart items at once, identified by cart item id, on top of the
 * base cart fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * toString also includes the base cart request's fields through callSuper.
 */
@Data
@ToString(callSuper = true)
public class ShopBookBatchDeleteItemReq extends ShopBookCartBaseReq {
    /**
     * 菜品id列表
     */
    private List<String> cartItemIdList;
}
