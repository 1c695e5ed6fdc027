/*
 * One child sku and its quantity, nested inside an add-spice attach group.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ShopBookAddSpiceAttachReq {

    private String childSkuId;

    private BigDecimal childNum;
}
