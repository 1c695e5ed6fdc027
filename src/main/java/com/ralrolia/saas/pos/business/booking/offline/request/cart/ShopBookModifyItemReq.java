/*
 * Reuses every cart item save field to modify a cart line, adding only the parent line id.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartItemSaveReq;

import lombok.Data;
import lombok.ToString;

/**
 * 修改商品
 *
 */
@Data
@ToString(callSuper = true)
public class ShopBookModifyItemReq extends ShopBookCartItemSaveReq {
    private String parentCartItemId;
}
