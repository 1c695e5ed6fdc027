/*
 * Holds one kitchen order as the display reads it: identifiers, opening time as a Long,
 * fulfillment code, remark, custom tag map, warning level and sign, diner count, item totals and
 * the list of its batches, each with its own nested data.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies the getters, setters, no-argument constructor and toString, so the object is
 * built empty and filled field by field through setters.
 */
@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class FulfillOrderNewDTO {

    /**
     * 前端使用 order_id
     */
    private String kitchenOrderId;

    /**
     * 订单id (list调用需赋值)
     */
    private String orderId;

    /**
     * 开台时间
     */
    private Long openTime;

    /**
     * 出餐编号
     */
    private String fulfillCode;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 订单自定义标签
     */
    private Map<String, String> orderCustomTag;

    /**
     * 已出餐 未出餐 退菜
     */
    private StatisticsCountDTO statisticsCount;

    /**
     * 预警级别
     */
    private String warnLevel;

    /**
     * 订单标记
     */
    private String itemSign;

    /**
     * 用餐人数
     */
    private Integer dinersNum;

    /**
     * 订单单品数量，去掉退，显示总数
     */
    private BigDecimal orderItemNum;

    /**
     * 订单已出餐数量
     */
    private BigDecimal orderFinishItemNum;

    /**
     * 订单批次
     */
    private List<FulfillOrderBatchNewDTO> orderBatches;

}
