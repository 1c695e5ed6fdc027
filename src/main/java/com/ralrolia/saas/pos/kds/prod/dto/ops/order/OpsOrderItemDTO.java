/*
 * Carries one ordered dish line through the kitchen operations layer as a plain mutable bean, with
 * private fields behind public setters and getters and no other logic or validation. Items can
 * nest, because joinItems and subItems hold further instances of this same class. Task records
 * hang under it through taskFlowList as OpsTaskFlowDTO entries, and each of those holds
 * OpsTaskFlowDetailDTO entries in turn. Callers fill fields one setter at a time in any order and
 * read them back unchanged, and any field never set keeps its Java default.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Inherits whatever BaseDTO declares, and that travels with each item alongside the fields below;
 * nothing in this class overrides or calls into the parent.
 */
public class OpsOrderItemDTO extends BaseDTO {
    /**
     * Identifiers are plain strings; none is parsed, format-checked or tied to another by this
     * class, so orderId, orderNo and kitchenOrderId hold whatever the writer put in.
     */
    private String orderId;         // 订单ID
    private String orderNo;         // 订单编号
    private String kitchenOrderId;         // 后厨订单ID
    /**
     * Only the parent's id is held, not a reference, so reaching the parent needs a lookup, and
     * nothing here keeps it in step with the parent's subItems or joinItems.
     */
    private String parentId;         // 父菜品ID
    private String orderItemId;      // 订单菜品ID
    private String spuId;           // 菜品SPUID
    private String spuName;         // 菜品SPU名称
    private String skuId;           // 菜品SKUID
    private String skuName;         // 菜品SKU名称
    private String secondSkuName;   // 菜品SKU二级名称
    private String aliasName;         // 菜品别名
    private String batchNo;         // 批次号
    private String batchSeqNo;      // 批次序号
    /**
     * Unlike the other time fields, which are java.util.Date, this one is kept as text and never
     * parsed or formatted here, so its format is whatever the producer wrote.
     */
    private String batchOrderTime;  // 批次点单时间
    /**
     * Quantities are BigDecimal and start as null, not zero, so arithmetic must guard for null;
     * BigDecimal equals also compares scale, so 1 and 1.00 are not equal, while compareTo returns
     * 0 for them.
     */
    private BigDecimal itemNum;     // 售卖数量
    private BigDecimal singleItemNum;   // 单品数量
    private String unitId;          // 售卖单位ID
    private String unitName;        // 售卖单位
    /**
     * The order unit fields are stored apart from the sale unit fields above, and no conversion
     * links them here, so an orderUnitNum of 2 and an itemNum of 6 are not reconciled by this
     * class.
     */
    private String orderUnitId;          // 下单单位ID
    private String orderUnitName;        // 下单单位
    private BigDecimal orderUnitNum;     // 下单数量
    private String categoryId;      // 菜品分类ID
    private String categoryName;    // 菜品分类名称
    /**
     * Flags are strings rather than booleans, so any value including null is accepted; which
     * values count as set, and how they are compared, is up to the code that writes and reads
     * them.
     */
    private String itemType;        // 菜品类型
    private String netDishFlag;     // 网络菜品标志
    private String weighDishFlag;   // 是否称重菜品
    private String tempDishFlag;    // 临时菜品标志
    private String remark;          // 菜品备注
    private String multiDishFlag;   // 是否组菜品
    private String refundDishFlag;  // 是否退菜品
    /**
     * Date fields hold the caller's Date object itself; Date is mutable, so changing that object
     * after the setter call also changes what the getter returns.
     */
    private Date refundDishTime;    // 退菜时间
    private String refundDishReason;    // 退菜原因
    private String addDishFlag;          // 是否加菜
    private String servingStatus;    // 上菜标志
    private Date servingTime;           //上菜时间
    private String urgingDishFlag;   // 催菜标志
    private Date urgingStartTime;    // 催菜开始时间
    /**
     * The only primitive field here: it starts at 0 and can never be null, unlike the boxed
     * Integer fields below.
     */
    private int urgingCount;            //被催次数
    private String attachProp;      // 属性串
    private String addSpice;        // 加调料
    private String fulfillStatus;   // 履约状态
    /**
     * Priorities and limits are boxed Integer and null until set, so int p = getMakePriority() on
     * an unset item throws NullPointerException on unboxing; their units and ordering are not
     * defined in this class.
     */
    private Integer makePriority;      // 制作优先级
    private Integer workPriority;       // 工作优先级
    private Integer warnLimit;      //超时警示
    private Integer outTimeLimit;      //超时时限
    /**
     * Stored as given; no key is built from other fields here.
     */
    private String mergeKey;      // 合并键
    private String refundAddSpice;        // 退调料
    private String refundAddSpiceReason;  //退调料原因
    private String packingBox;            //  包装盒
    private String skuNameCode;     // 菜品SKU名称编码
    private String packFlag;        //是否打包
    private String pushFlag;        //推送标记
    private Date fulfillStartTime;        //履约开始时间
    private Date fulfillEndTime;           //履约完成时间
    /**
     * Not derived from itemNum or from the task flows' finished amounts; whatever progress it
     * holds is set from outside.
     */
    private BigDecimal fulfillNum;          //已履约数量
    private String batchNote;          //批次备注
    private String packName;             //打包名称
    private String packNo;               //打包编号
    private Integer itemSortIndex;           //菜品排序序号
    private String joinItemType;        // 关联菜品类型

    /**
     * Like parentId this is an id only, with no object link and no check that a matching item
     * exists.
     */
    private String mainOrderItemId;    // 主订单菜品ID
    /**
     * These two self-typed lists make items a tree, each entry a full OpsOrderItemDTO that may
     * nest further; both start as null rather than empty, so walkers must check for null at every
     * level.
     */
    private List<OpsOrderItemDTO> joinItems;  // 关联菜品列表
    private List<OpsOrderItemDTO> subItems; // 套餐子菜品列表
    /**
     * Free-form string map, null until set; the field holds the caller's map instance itself.
     */
    private Map<String, String> extInfo;

    // 任务流信息
    private List<OpsTaskFlowDTO> taskFlowList;

    /**
     * Setters below are listed alphabetically and do a bare field assignment: no validation, no
     * copying, no side effects, and null is accepted everywhere.
     */
    public void setAddDishFlag(String addDishFlag) {
        this.addDishFlag = addDishFlag;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchNote(String batchNote) {
        this.batchNote = batchNote;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public void setBatchSeqNo(String batchSeqNo) {
        this.batchSeqNo = batchSeqNo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Keeps the caller's map, so later puts on that map show through getExtInfo.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setFulfillEndTime(Date fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public void setFulfillNum(BigDecimal fulfillNum) {
        this.fulfillNum = fulfillNum;
    }

    public void setFulfillStartTime(Date fulfillStartTime) {
        this.fulfillStartTime = fulfillStartTime;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemSortIndex(Integer itemSortIndex) {
        this.itemSortIndex = itemSortIndex;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    /**
     * Null and an empty list are both stored as given; nothing turns null into empty, so readers
     * must handle both.
     */
    public void setJoinItems(List<OpsOrderItemDTO> joinItems) {
        this.joinItems = joinItems;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setMultiDishFlag(String multiDishFlag) {
        this.multiDishFlag = multiDishFlag;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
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

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setRefundAddSpiceReason(String refundAddSpiceReason) {
        this.refundAddSpiceReason = refundAddSpiceReason;
    }

    public void setRefundDishFlag(String refundDishFlag) {
        this.refundDishFlag = refundDishFlag;
    }

    public void setRefundDishReason(String refundDishReason) {
        this.refundDishReason = refundDishReason;
    }

    public void setRefundDishTime(Date refundDishTime) {
        this.refundDishTime = refundDishTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondSkuName(String secondSkuName) {
        this.secondSkuName = secondSkuName;
    }

    public void setServingStatus(String servingStatus) {
        this.servingStatus = servingStatus;
    }

    public void setServingTime(Date servingTime) {
        this.servingTime = servingTime;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNameCode(String skuNameCode) {
        this.skuNameCode = skuNameCode;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * Same handling as setJoinItems: the list reference is kept as is, null included.
     */
    public void setSubItems(List<OpsOrderItemDTO> subItems) {
        this.subItems = subItems;
    }

    /**
     * The list is stored by reference, and its entries are not linked back to this item.
     */
    public void setTaskFlowList(List<OpsTaskFlowDTO> taskFlowList) {
        this.taskFlowList = taskFlowList;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Any int is stored, negatives included; there is no increment helper, so
     * setUrgingCount(getUrgingCount() + 1) turns 2 into 3 as a separate read and write.
     */
    public void setUrgingCount(int urgingCount) {
        this.urgingCount = urgingCount;
    }

    public void setUrgingDishFlag(String urgingDishFlag) {
        this.urgingDishFlag = urgingDishFlag;
    }

    public void setUrgingStartTime(Date urgingStartTime) {
        this.urgingStartTime = urgingStartTime;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    /**
     * Getters return the stored reference directly; for lists, maps and Dates the caller receives
     * the live object, so edits through it change this item.
     */
    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSecondSkuName() {
        return secondSkuName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchSeqNo() {
        return batchSeqNo;
    }

    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    /**
     * Returns null when never set, not BigDecimal.ZERO.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public BigDecimal getSingleItemNum() {
        return singleItemNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getOrderUnitId() {
        return orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public String getTempDishFlag() {
        return tempDishFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getMultiDishFlag() {
        return multiDishFlag;
    }

    public String getRefundDishFlag() {
        return refundDishFlag;
    }

    public Date getRefundDishTime() {
        return refundDishTime;
    }

    public String getRefundDishReason() {
        return refundDishReason;
    }

    public String getAddDishFlag() {
        return addDishFlag;
    }

    public String getServingStatus() {
        return servingStatus;
    }

    public Date getServingTime() {
        return servingTime;
    }

    public String getUrgingDishFlag() {
        return urgingDishFlag;
    }

    public Date getUrgingStartTime() {
        return urgingStartTime;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getUrgingCount() {
        return urgingCount;
    }

    public String getAttachProp() {
        return attachProp;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getMakePriority() {
        return makePriority;
    }

    public Integer getWorkPriority() {
        return workPriority;
    }

    public Integer getWarnLimit() {
        return warnLimit;
    }

    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }

    public String getMergeKey() {
        return mergeKey;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public String getRefundAddSpiceReason() {
        return refundAddSpiceReason;
    }

    public String getPackingBox() {
        return packingBox;
    }

    public String getSkuNameCode() {
        return skuNameCode;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public Date getFulfillStartTime() {
        return fulfillStartTime;
    }

    public Date getFulfillEndTime() {
        return fulfillEndTime;
    }

    public BigDecimal getFulfillNum() {
        return fulfillNum;
    }

    public String getBatchNote() {
        return batchNote;
    }

    public String getPackName() {
        return packName;
    }

    public String getPackNo() {
        return packNo;
    }

    public Integer getItemSortIndex() {
        return itemSortIndex;
    }

    public String getJoinItemType() {
        return joinItemType;
    }

    public String getMainOrderItemId() {
        return mainOrderItemId;
    }

    /**
     * Returns the live list or null, never a copy or an empty default.
     */
    public List<OpsOrderItemDTO> getJoinItems() {
        return joinItems;
    }

    public List<OpsOrderItemDTO> getSubItems() {
        return subItems;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * Returns the same list given to setTaskFlowList, or null if none was set.
     */
    public List<OpsTaskFlowDTO> getTaskFlowList() {
        return taskFlowList;
    }


}
