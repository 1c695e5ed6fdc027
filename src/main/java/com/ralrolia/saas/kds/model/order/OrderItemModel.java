/*
 * Carries one kitchen order line: identifiers linking it to its order and kitchen order, SKU and
 * unit data, BigDecimal quantities, string flags, times, priorities and limits, plus links to
 * joined items and task flows. Lombok's @Getter supplies the getters. Lombok skips any method
 * already written, so the explicit setters here take the place of the ones @Setter would generate.
 * Each setter stores its argument without copying or validating it. Callers build the object field
 * by field, and each side of a joined-item link is set on its own.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class OrderItemModel extends BaseModel {
    private String kitchenOrderId;
    private String orderId;
    private String orderItemId;
    private String orderNo;
    private String parentId;
    private String spuId;
    private String spuName;
    private String skuId;
    private String skuName;
    private String secondSkuName;
    private String aliasName;
    private String batchNo;
    private String batchSeqNo;
    /**
     * Kept as a String, unlike the Date fields, so no time format is checked when it is set.
     */
    private String batchOrderTime;
    /**
     * Quantities are BigDecimal so that decimal amounts stay exact: 0.1 added to 0.2 with
     * BigDecimal.add gives exactly 0.3, where double arithmetic gives 0.30000000000000004.
     */
    private BigDecimal itemNum;
    private BigDecimal singleItemNum;
    private String unitId;
    private String unitName;
    private String orderUnitId;
    private String orderUnitName;
    private BigDecimal orderUnitNum;
    private String categoryId;
    private String categoryName;
    private String itemType;
    /**
     * Flags are Strings, so any value, including null, can be stored; what counts as set is
     * decided by the code that reads them.
     */
    private String netDishFlag;
    private String weighDishFlag;
    private String tempDishFlag;
    private String remark;
    private String multiDishFlag;
    private String refundDishFlag;
    /**
     * Date fields hold the caller's mutable Date object itself, so changing that Date after it is
     * set also changes this item's value.
     */
    private Date refundDishTime;
    private String refundDishReason;
    private String addDishFlag;
    private String servingStatus;
    private Date servingTime;
    private String urgingDishFlag;
    private Date urgingStartTime;
    /**
     * A primitive int, so it reads 0 rather than null until it is set.
     */
    private int urgingCount;
    private String attachProp;
    private String addSpice;
    private String fulfillStatus;
    /**
     * Integer rather than int, so null means no value was given, and unboxing a null here into an
     * int throws NullPointerException.
     */
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
    private String mergeKey;
    private String refundAddSpice;
    private String refundAddSpiceReason;
    private String packingBox;
    private String skuNameCode;
    private String packFlag;
    private String pushFlag;
    private Date fulfillStartTime;
    private Date fulfillEndTime;
    private BigDecimal fulfillNum;
    private String batchNote;
    private String packName;
    private String packNo;
    private Integer itemSortIndex;
    private String joinItemType;
    private String mainOrderItemId;
    /**
     * Excluded from fastjson output together with joinParentItem. If a parent lists a child and
     * the child points back at that parent, serializing both links would revisit the same objects.
     */
    @JSONField(serialize = false)
    private List<OrderItemModel> joinItems;
    @JSONField(serialize = false)
    private OrderItemModel joinParentItem;
    /**
     * Starts as an empty HashMap so callers can put entries right away; setExtInfo can still
     * replace it with another map or with null.
     */
    private Map<String, String> extInfo = new HashMap<>();
    private BigDecimal dishSkuWeight;
    private String expeditedState;
    private String divideItemType;
    private String divideParentId;
    private String orderUserId;
    private String orderUserName;
    /**
     * 所有任务
     */
    private List<TaskFlowModel> taskFlowModels = new ArrayList<>();

    /**
     * Each hand-written setter assigns its argument unchanged, so null, blank or duplicate values
     * are accepted as given.
     */
    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSecondSkuName(String secondSkuName) {
        this.secondSkuName = secondSkuName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchSeqNo(String batchSeqNo) {
        this.batchSeqNo = batchSeqNo;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    /**
     * Stores the BigDecimal as passed with its scale, so 2 and 2.00 stay distinct under equals
     * even though compareTo treats them as equal.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMultiDishFlag(String multiDishFlag) {
        this.multiDishFlag = multiDishFlag;
    }

    public void setRefundDishFlag(String refundDishFlag) {
        this.refundDishFlag = refundDishFlag;
    }

    public void setRefundDishTime(Date refundDishTime) {
        this.refundDishTime = refundDishTime;
    }

    public void setRefundDishReason(String refundDishReason) {
        this.refundDishReason = refundDishReason;
    }

    public void setAddDishFlag(String addDishFlag) {
        this.addDishFlag = addDishFlag;
    }

    public void setServingStatus(String servingStatus) {
        this.servingStatus = servingStatus;
    }

    public void setServingTime(Date servingTime) {
        this.servingTime = servingTime;
    }

    public void setUrgingDishFlag(String urgingDishFlag) {
        this.urgingDishFlag = urgingDishFlag;
    }

    public void setUrgingStartTime(Date urgingStartTime) {
        this.urgingStartTime = urgingStartTime;
    }

    /**
     * Any int is accepted, including negatives; nothing here increments or bounds the count.
     */
    public void setUrgingCount(int urgingCount) {
        this.urgingCount = urgingCount;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    /**
     * The limits are plain Integers with no unit or range enforced here.
     */
    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setRefundAddSpiceReason(String refundAddSpiceReason) {
        this.refundAddSpiceReason = refundAddSpiceReason;
    }

    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setSkuNameCode(String skuNameCode) {
        this.skuNameCode = skuNameCode;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    /**
     * Start and end times are stored independently, and nothing checks that the end falls after
     * the start.
     */
    public void setFulfillStartTime(Date fulfillStartTime) {
        this.fulfillStartTime = fulfillStartTime;
    }

    public void setFulfillEndTime(Date fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public void setFulfillNum(BigDecimal fulfillNum) {
        this.fulfillNum = fulfillNum;
    }

    public void setBatchNote(String batchNote) {
        this.batchNote = batchNote;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public void setItemSortIndex(Integer itemSortIndex) {
        this.itemSortIndex = itemSortIndex;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    /**
     * Sets only this side of the link: the items passed are not given this item as their
     * joinParentItem, so callers must set both directions.
     */
    public void setJoinItems(List<OrderItemModel> joinItems) {
        this.joinItems = joinItems;
    }

    /**
     * Does not add this item to the parent's joinItems, so only the caller keeps the parent list
     * and this back-link in step.
     */
    public void setJoinParentItem(OrderItemModel joinParentItem) {
        this.joinParentItem = joinParentItem;
    }

    /**
     * Replacing the map drops the default empty HashMap; after passing null, getExtInfo returns
     * null, and code that puts entries would throw NullPointerException.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setDishSkuWeight(BigDecimal dishSkuWeight) {
        this.dishSkuWeight = dishSkuWeight;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    public void setDivideItemType(String divideItemType) {
        this.divideItemType = divideItemType;
    }

    public void setDivideParentId(String divideParentId) {
        this.divideParentId = divideParentId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    /**
     * Replaces the default empty list with the given list by reference; after passing null,
     * iterating over getTaskFlowModels throws NullPointerException.
     */
    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }
}
