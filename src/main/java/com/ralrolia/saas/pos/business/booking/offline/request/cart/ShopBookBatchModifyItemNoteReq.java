/*
 * Request setting notes on several booking cart items in one call.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * The two lists are paired by index, so item i gets note i; they must therefore have the same
 * length and order.
 */
@Data
@ToString(callSuper = true)
public class ShopBookBatchModifyItemNoteReq extends ShopBookCartBaseReq {
    /**
     * 菜品id列表 列表顺序需和cartItemNoteList一致
     */
    private List<String> cartItemIdList;

    /**
     * 菜品备注列表 列表顺序需和cartItemIdList一致
     */
    private List<String> cartItemNoteList;

}
