/*
 * Describes one served dish line. It holds ids that tie it to an order, a sub-order and a
 * task-flow node, display text such as name, quantity, unit, properties and spice, and stall data,
 * flags and serving time. Items nest as a tree: subOrderItems and joinItems hold children of the
 * same type, and joinParentItem points back up, so the object graph can contain cycles. The
 * constructor presets operateFlag, and every other field stays null until its setter runs.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.math.BigDecimal;
import java.util.List;

public class StrokeFulfillItemDTO {

    /**
     * 出餐记录id
     */
    private String recordId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 子订单id
     */
    private String orderItemId;
    /**
     * 当前tabit节点id
     */
    private String taskFlowDetailId;
    /**
     * 出餐码
     */
    private String fulfillCode;
    /**
     * 菜品名
     */
    private String skuName;
    /**
     * 出餐数量
     */
    private BigDecimal itemNum;
    /**
     * 售卖单位
     */
    private String unitName;
    /**
     * 附加属性，需要在一行展示
     */
    private String attachProp;
    /**
     * 加料内容
     */
    private String addSpice;
    /**
     * 服务端返回的原文
     */
    private String refundAddSpice;
    /**
     * 备注
     */
    private String remark;

    /**
     * 出餐时间
     */
    private Long strokeTime;

    /**
     * 称重标识
     */
    private String weighFlag;

    /**
     * 项类型
     */
    private String itemType;

    /**
     * 包装名
     */
    private String packName;

    /**
     * 附属项类型
     */
    private String joinItemType;

    /**
     * 出餐档口ID
     */
    private Long stallId;

    /**
     * 出餐档口名字
     */
    private String stallName;

    /**
     * 打包标识
     */
    private String packFlag;

    /**
     * 打包盒数量
     */
    private String packingBox;

    /**
     * 操作标识：Y-打印条码及任务流相关操作,N-只保留状态
     */
    private String operateFlag;

    /**
     * 不可追回原因
     */
    private String unRevokeReason;
    /**
     * 子项列表
     */
    private List<StrokeFulfillItemDTO> subOrderItems;
    /**
     * 附加项
     */
    private List<StrokeFulfillItemDTO> joinItems;

    /**
     * 父项(附加过来的)
     */
    private StrokeFulfillItemDTO joinParentItem;

    /**
     * Each new instance starts with operateFlag set to the code of YesOrNoEnum.Y. A caller that
     * wants another behaviour must call setOperateFlag after construction.
     */
    public StrokeFulfillItemDTO(){
        this.operateFlag = YesOrNoEnum.Y.getCode(); //默认打印
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    /**
     * BigDecimal keeps fractional amounts exact. The value is stored as given and may be null.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    /**
     * Only the list reference is stored. Nothing here sets joinParentItem on the children, so
     * linking both sides is up to the caller.
     */
    public void setJoinItems(List<StrokeFulfillItemDTO> joinItems) {
        this.joinItems = joinItems;
    }

    /**
     * This is a back reference. If the parent also lists this item in its joinItems, the two
     * objects refer to each other, which is why toString prints only the parent's orderItemId.
     */
    public void setJoinParentItem(StrokeFulfillItemDTO joinParentItem) {
        this.joinParentItem = joinParentItem;
    }

    /**
     * This overwrites the constructor default. Passing null leaves the flag null.
     */
    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * packingBox is a String, not a number, so any arithmetic on the box count has to parse it
     * first.
     */
    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStrokeTime(Long strokeTime) {
        this.strokeTime = strokeTime;
    }

    /**
     * Only the list reference is stored. toString prints each element through its own toString, so
     * deep nesting gives long output.
     */
    public void setSubOrderItems(List<StrokeFulfillItemDTO> subOrderItems) {
        this.subOrderItems = subOrderItems;
    }

    public void setTaskFlowDetailId(String taskFlowDetailId) {
        this.taskFlowDetailId = taskFlowDetailId;
    }

    public void setUnRevokeReason(String unRevokeReason) {
        this.unRevokeReason = unRevokeReason;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    /**
     * This output walks subOrderItems and joinItems in turn; joinParentItem is printed by its
     * orderItemId only, so a parent that also lists this item in joinItems is not walked again.
     * The super part prints the Object identity hash, so two equal items still print differently.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields and null lists into the text null. joinParentItem
        // alone needs an explicit null check because a method is called on it.
        return "StrokeFulfillItemDTO(super=" + super.toString() + ", recordId=" + this.getRecordId() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", taskFlowDetailId=" + this.getTaskFlowDetailId() + ", fulfillCode=" + this.getFulfillCode() + ", skuName=" + this.getSkuName() + ", itemNum=" + this.getItemNum() + ", unitName=" + this.getUnitName() + ", attachProp=" + this.getAttachProp() + ", addSpice=" + this.getAddSpice() + ", refundAddSpice=" + this.getRefundAddSpice() + ", remark=" + this.getRemark() + ", strokeTime=" + this.getStrokeTime() + ", weighFlag=" + this.getWeighFlag() + ", itemType=" + this.getItemType() + ", packName=" + this.getPackName() + ", joinItemType=" + this.getJoinItemType() + ", stallId=" + this.getStallId() + ", stallName=" + this.getStallName() + ", packFlag=" + this.getPackFlag() + ", packingBox=" + this.getPackingBox() + ", operateFlag=" + this.getOperateFlag() + ", unRevokeReason=" + this.getUnRevokeReason() + ", subOrderItems=" + this.getSubOrderItems() + ", joinItems=" + this.getJoinItems() + ", joinParentItem=" + (this.getJoinParentItem() == null ? null : this.getJoinParentItem().getOrderItemId()) + ")";
    }

    public String getRecordId() {
        return recordId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getTaskFlowDetailId() {
        return taskFlowDetailId;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getAttachProp() {
        return attachProp;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStrokeTime() {
        return strokeTime;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPackName() {
        return packName;
    }

    public String getJoinItemType() {
        return joinItemType;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public String getPackingBox() {
        return packingBox;
    }

    /**
     * This returns the constructor default code unless setOperateFlag replaced it.
     */
    public String getOperateFlag() {
        return operateFlag;
    }

    public String getUnRevokeReason() {
        return unRevokeReason;
    }

    /**
     * This returns the stored list itself, so changes made through it affect this item.
     */
    public List<StrokeFulfillItemDTO> getSubOrderItems() {
        return subOrderItems;
    }

    /**
     * This returns the stored list itself, so changes made through it affect this item.
     */
    public List<StrokeFulfillItemDTO> getJoinItems() {
        return joinItems;
    }

    /**
     * This is null unless setJoinParentItem was called.
     */
    public StrokeFulfillItemDTO getJoinParentItem() {
        return joinParentItem;
    }
}
