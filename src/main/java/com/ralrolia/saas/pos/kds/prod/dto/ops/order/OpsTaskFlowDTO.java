/*
 * Records one kitchen task for an order item as a plain mutable bean: the station and stall
 * handling it, its time span, status and quantities, and its place in a chain of tasks.
 * Neighbouring tasks are referenced by id strings in preTaskFlowId and nextTaskFlowId rather than
 * by object. The operations logged against the task sit in flowDetailList as OpsTaskFlowDetailDTO
 * records. Values go in through setters and come out through getters unchanged.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OpsTaskFlowDTO extends BaseDTO {
    private String kitchenOrderItemId;   // 后厨订单明细ID
    private Date startTime;         // 开始时间
    private Date endTime;           // 完成时间
    private String fulfillStatus;   // 履约状态
    /**
     * Station and stall ids are Long while the other ids here are String, so matching them against
     * string ids needs an explicit conversion; both are null until set.
     */
    private Long stationId;             // 工位ID
    private Long stallId;               // 档口ID
    private String stallName;           // 档口名称
    private String skuId;               // 菜品SKU ID
    private String taskDetailId;        // 任务明细ID
    private String kitchenOrderId;      // 后厨订单ID
    /**
     * Links are ids only, so following the chain needs a lookup per step, and nothing here checks
     * that both ends agree, for example that A's next is B while B's pre is A.
     */
    private String preTaskFlowId;       // 上游任务ID
    private String nextTaskFlowId;      // 下游任务ID

    private String orderNo;          // 订单编号
    private String refundReadFlag;  // 退单可见标记
    /**
     * The four quantities are independent fields and none is computed from the others here; a
     * total of 3 with 1 refunded and 2 finished is consistent only if the writer set it so, and
     * each may be null.
     */
    private BigDecimal itemNum;             // 售卖数量
    private BigDecimal validItemNum;        // 有效数量
    private BigDecimal refundItemNum;       // 退单数量
    private BigDecimal finishItemNum;       // 已完成数量
    /**
     * Boxed and null until set, so sorting on it needs a null rule.
     */
    private Integer sort;           // 排序值

    // 工序流信息
    private List<OpsTaskFlowDetailDTO> flowDetailList;

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFinishItemNum(BigDecimal finishItemNum) {
        this.finishItemNum = finishItemNum;
    }

    /**
     * Keeps the caller's list instance; later changes to that list show through getFlowDetailList.
     */
    public void setFlowDetailList(List<OpsTaskFlowDetailDTO> flowDetailList) {
        this.flowDetailList = flowDetailList;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setNextTaskFlowId(String nextTaskFlowId) {
        this.nextTaskFlowId = nextTaskFlowId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPreTaskFlowId(String preTaskFlowId) {
        this.preTaskFlowId = preTaskFlowId;
    }

    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    public void setRefundReadFlag(String refundReadFlag) {
        this.refundReadFlag = refundReadFlag;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setValidItemNum(BigDecimal validItemNum) {
        this.validItemNum = validItemNum;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public Long getStationId() {
        return stationId;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public BigDecimal getValidItemNum() {
        return validItemNum;
    }

    public BigDecimal getRefundItemNum() {
        return refundItemNum;
    }

    public BigDecimal getFinishItemNum() {
        return finishItemNum;
    }

    public String getPreTaskFlowId() {
        return preTaskFlowId;
    }

    public String getNextTaskFlowId() {
        return nextTaskFlowId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getRefundReadFlag() {
        return refundReadFlag;
    }

    public Integer getSort() {
        return sort;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    /**
     * Returns the live list or null, never a copy.
     */
    public List<OpsTaskFlowDetailDTO> getFlowDetailList() {
        return flowDetailList;
    }


}
