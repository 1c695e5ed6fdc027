/*
 * Carries a list of order-level note strings for one cart, with cart and booking order ids
 * inherited from the base request.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 修改订单备注
 *
 */
@Data
@ToString(callSuper = true)
public class ShopBookModifyOrderNotesReq extends ShopBookCartBaseReq {
    private List<String> orderNoteList;
}
