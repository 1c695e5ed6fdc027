/*
 * Groups add-spice attach entries, each a child sku and quantity, under one group id.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.Data;

import java.util.List;

@Data
public class ShopBookAddSpiceAttachGroupReq {

    private String addSpiceGroupId;

    private List<ShopBookAddSpiceAttachReq> addSpiceAttachList;

}
