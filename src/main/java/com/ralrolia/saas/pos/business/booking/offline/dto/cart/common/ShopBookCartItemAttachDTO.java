/*
 * Describes one attachment on a cart item, with its group and fees, as a Lombok data object.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

@Data
public class ShopBookCartItemAttachDTO {
    private String cartItemId;
    private String parentCartItemId;
    private String attachId;
    private String attachName;
    private Long attachFee;
    private Long attachTotalFee;
    private String cookAttachGroupId;
    private String attachGroupName;
    /**
     * Kept as a String rather than a boolean.
     */
    private String priceChangedFlag;
}
