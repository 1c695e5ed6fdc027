/*
 * Request overriding the price of one booking cart item.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

/**
 * Names the item by both cart item id and sku id; the new price is in fen, so 1250 means 12.50.
 */
@Data
@ToString(callSuper = true)
public class ShopBookChangeItemPriceReq extends ShopBookCartBaseReq {
    /**
     * 购物车项标识
     */
    private String cartItemId;

    /**
     * 要修改的菜品id
     */
    private String skuId;

    /**
     * 修改后的价格(单位：分)
     */
    private Long changePrice;
}
