/*
 * Describes one leg of a kitchen task's route through a stall: order and item identity,
 * quantities, timing, status and worker choice. Legs are chained both by stored IDs
 * (preTaskFlowId, nextTaskFlowId) and by direct object references. fastjson skips the references
 * when serializing, so a copy parsed from that JSON holds only the IDs, and its references are
 * null. Each leg also owns a list of operation records and a free-form string map, and both are
 * created empty with the object.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The accessors are hand-written and plain: no setter validates, copies or derives anything, so
 * keeping fields consistent with each other is left to the caller.
 */
public class TaskFlowModel extends BaseModel {

    /**
     * 任务明细ID
     */
    private String taskDetailId;

    public String getTaskDetailId() {
        return taskDetailId;
    }

    /**
     * Returns a boxed Long that is null when never set; unboxing it to long would throw
     * NullPointerException.
     */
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

    /**
     * The four quantity getters return independently set BigDecimals. Nothing here computes
     * validItemNum, refundItemNum or finishItemNum from itemNum, or checks how they add up.
     */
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

    /**
     * Returns the linked previous-leg object, which is independent of getPreTaskFlowId. A freshly
     * parsed object yields null here even when the ID is present.
     */
    public TaskFlowModel getPreTaskFlowModel() {
        return preTaskFlowModel;
    }

    public TaskFlowModel getNextTaskFlowModel() {
        return nextTaskFlowModel;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this leg's start time; the
     * same holds for getEndTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getRefundReadFlag() {
        return refundReadFlag;
    }

    /**
     * sort and userSort are boxed Integers that stay null until set, so any comparator using them
     * must handle null before unboxing.
     */
    public Integer getSort() {
        return sort;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserSort() {
        return userSort;
    }

    /**
     * 餐厅ID
     */
    private Long stationId;

    /**
     * 档口ID
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 餐厅订单ID
     */
    private String kitchenOrderId;

    /**
     * 供应商订单号
     */
    private String orderNo;

    /**
     * 餐厅商品ID
     */
    private String kitchenOrderItemId;

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setValidItemNum(BigDecimal validItemNum) {
        this.validItemNum = validItemNum;
    }

    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    public void setFinishItemNum(BigDecimal finishItemNum) {
        this.finishItemNum = finishItemNum;
    }

    /**
     * Changes only the ID; preTaskFlowModel keeps pointing at the old object unless
     * setPreTaskFlowModel is also called.
     */
    public void setPreTaskFlowId(String preTaskFlowId) {
        this.preTaskFlowId = preTaskFlowId;
    }

    public void setNextTaskFlowId(String nextTaskFlowId) {
        this.nextTaskFlowId = nextTaskFlowId;
    }

    /**
     * Sets one direction only: the given leg's nextTaskFlowModel is not pointed back at this
     * object.
     */
    public void setPreTaskFlowModel(TaskFlowModel preTaskFlowModel) {
        this.preTaskFlowModel = preTaskFlowModel;
    }

    public void setNextTaskFlowModel(TaskFlowModel nextTaskFlowModel) {
        this.nextTaskFlowModel = nextTaskFlowModel;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setRefundReadFlag(String refundReadFlag) {
        this.refundReadFlag = refundReadFlag;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSort(Integer userSort) {
        this.userSort = userSort;
    }

    /**
     * Returns the live list, so additions made through it change this object. It starts as an
     * empty ArrayList, not null.
     */
    public List<TaskFlowDetailModel> getFlowDetailModelList() {
        return flowDetailModelList;
    }

    /**
     * Replaces the default list outright; passing null makes getFlowDetailModelList return null
     * afterwards.
     */
    public void setFlowDetailModelList(List<TaskFlowDetailModel> flowDetailModelList) {
        this.flowDetailModelList = flowDetailModelList;
    }

    /**
     * A plain string status; this class defines no accepted values for it.
     */
    public String getOutTimeSpeechStatus() {
        return outTimeSpeechStatus;
    }

    public void setOutTimeSpeechStatus(String outTimeSpeechStatus) {
        this.outTimeSpeechStatus = outTimeSpeechStatus;
    }

    /**
     * 商品id
     */
    private String skuId;

    /**
     * 商品数
     */
    private BigDecimal itemNum;

    /**
     * 有效商品数
     */
    private BigDecimal validItemNum;

    /**
     * 退款商品数
     */
    private BigDecimal refundItemNum;

    /**
     * 完成数量
     */
    private BigDecimal finishItemNum;

    /**
     * 上一途ID
     */
    private String preTaskFlowId;

    /**
     * 下一途ID
     */
    private String nextTaskFlowId;

    /**
     * 上一途
     */
    @JSONField(serialize = false)
    private TaskFlowModel preTaskFlowModel;

    /**
     * 下一途
     */
    @JSONField(serialize = false)
    private TaskFlowModel nextTaskFlowModel;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 退款已读
     */
    private String refundReadFlag;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 履约状态
     */
    private String fulfillStatus;

    /**
     * 媒体制作页面工人选择，存在人员id
     */
    private String userId;

    /**
     * 媒体制作页面工人选择，存在人员name
     */
    private String userName;

    /**
     * 用户排序
     */
    private Integer userSort;

    /**
     * 超时语音播报状态
     */
    private String outTimeSpeechStatus;

    /**
     * 任务流转操作明细
     */
    private List<TaskFlowDetailModel> flowDetailModelList = new ArrayList<>();


    /**
     * 扩展字段
     */
    private Map<String, String> extInfo = new HashMap<>();

    /**
     * Replaces the map created with the object; a null argument leaves getExtInfo returning null.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Returns the live map, not a copy, so puts made through it change this object's state.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }
}
