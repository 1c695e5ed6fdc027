/*
 * Describes one refunded kitchen order item: quantities, refund time and reason, and several flags
 * kept as strings. Lombok @Data supplies accessors, equals and hashCode.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

@Data
public class RefundItemModel {

    private String kitchenOrderItemId;

    private String weighDishFlag;

    private String taskFlowId;

    private String orderNo;

    private String orderId;

    private String skuName;

    private String unitName;

    private BigDecimal itemNum;

    private BigDecimal refundItemNum;

    private Date refundDishTime;

    private String refundDishReason;

    private String fulfillCode;

    private String refundReadFlag;

    private String refundType;

    private String joinItemType;

    private String mainOrderItemId;

    private String refundAddSpice;

    private String refundAddSpiceReason;

    private String skuNameCode;

    /**
     * Points to another item of this same type; the generated equals, hashCode and toString
     * descend into it, so a chain must not loop back.
     */
    private RefundItemModel joinMainItem;

    private Map<String, String> extInfo;
}
