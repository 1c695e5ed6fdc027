/*
 * Base for the cart requests here, adding cart id and booking order number on top of BaseRequest.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookCartBaseReq extends BaseRequest {

    private String cartId;

    private String bookingOrderNo;

}
