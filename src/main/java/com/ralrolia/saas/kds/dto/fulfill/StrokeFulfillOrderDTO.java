/*
 * Groups one order's served batches: the order and kitchen order ids, a time, fulfil code, remark,
 * diner count, a StatisticsCountDTO and a list of StrokeFulfillBatchDTO, each holding its items.
 * It is a plain bean with no validation, and it stores whatever the setters receive.
 * StrokeRecordStallOrderDTO holds lists of these per stall.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeFulfillOrderDTO {

    /**
     * kitchenOrderId is stored apart from orderId, and nothing here ties the two values together.
     */
    private String kitchenOrderId;
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 下单时间
     */
    private Long strokeTime;

    /**
     * 出餐码
     */
    private String fulfillCode;

    /**
     *  订单备注
     */
    private String orderRemark;

    /**
     *  就餐人数
     */
    private Integer dinersNum;
    /**
     * 统计
     */
    private StatisticsCountDTO statisticsCount;

    /**
     * 出餐批次
     */
    private List<StrokeFulfillBatchDTO> strokeFulfillBatchs;

    /**
     * dinersNum is a boxed Integer, so it can be null, and unboxing it into an int without a check
     * would throw.
     */
    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    /**
     * The statistics object is stored as given. Nothing here derives it from the batches or their
     * items.
     */
    public void setStatisticsCount(StatisticsCountDTO statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    /**
     * Only the list reference is stored, so the caller's later changes to the list show through
     * the getter.
     */
    public void setStrokeFulfillBatchs(List<StrokeFulfillBatchDTO> strokeFulfillBatchs) {
        this.strokeFulfillBatchs = strokeFulfillBatchs;
    }

    public void setStrokeTime(Long strokeTime) {
        this.strokeTime = strokeTime;
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getStrokeTime() {
        return strokeTime;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public StatisticsCountDTO getStatisticsCount() {
        return statisticsCount;
    }

    public List<StrokeFulfillBatchDTO> getStrokeFulfillBatchs() {
        return strokeFulfillBatchs;
    }
}
