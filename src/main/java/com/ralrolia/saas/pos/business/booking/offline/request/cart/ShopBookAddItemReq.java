/*
 * Request to add an item to a booking cart, reusing the shared cart item save request's fields
 * unchanged.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartItemSaveReq;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookAddItemReq extends ShopBookCartItemSaveReq {
}
