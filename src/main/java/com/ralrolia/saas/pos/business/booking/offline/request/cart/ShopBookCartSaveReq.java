/*
 * Request to save a booking cart, carrying only the base cart fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookCartSaveReq extends ShopBookCartBaseReq {
}
