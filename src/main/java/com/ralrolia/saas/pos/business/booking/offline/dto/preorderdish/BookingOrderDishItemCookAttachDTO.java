/*
 * Holds one cook attachment of a pre-ordered dish: id, name, two pricing flags kept as strings,
 * and a nullable Long fee.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

@Data
public class BookingOrderDishItemCookAttachDTO {
    /**
     * 适口类附属ID
     */
    private String cookAttachId;

    /**
     * 适口类附属名称
     */
    private String cookAttachName;

    /**
     * 自定义计价
     */
    private String customPricingFlag;

    /**
     * 改变计价
     */
    private String priceChangedFlag;

    /**
     * 适口类附加金额
     */
    private Long attachFee;
}
