/*
 * Carries the inputs for changing notes on one cart line: line id, parent line id, sku and note
 * strings, plus the inherited cart and booking order ids.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 修改商品备注
 *
 */
@Data
@ToString(callSuper = true)
public class ShopBookModifyItemNoteReq extends ShopBookCartBaseReq {
    private String cartItemId;
    private String parentCartItemId;

    /**
     * 商品skuId
     */
    private String skuId;

    private List<String> cartItemNoteList;
}
