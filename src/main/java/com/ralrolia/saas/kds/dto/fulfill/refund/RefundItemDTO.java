/*
 * Describes one returned dish with its order, quantity, time, reason and read flag; an add-on or
 * side item points through joinMainItem to another RefundItemDTO for its main dish, so entries can
 * nest.
 */
package com.ralrolia.saas.kds.dto.fulfill.refund;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class RefundItemDTO {

    /**
     * A list because one returned item can relate to several task flows.
     */
    private List<String> taskFlowIds;

    private String orderNo;

    private String orderId;

    private String skuName;

    private String unitName;

    /**
     * BigDecimal, so a returned quantity may be fractional.
     */
    private BigDecimal itemNum;

    private String refundDishTime;

    private String refundDishReason;

    private String fulfillCode;

    private String refundReadFlag;

    private String refundType;

    private String refundAddSpice;

    //属于加料或副卖的一种
    private String joinItemType;

    //主品
    private RefundItemDTO joinMainItem;
}
