/*
 * Records one operation performed on a bill: which operation, who did it, a note, the order it
 * belongs to and where it came from, with raw codes sitting beside separate display strings. It is
 * a mutable bean over BaseDTO whose setters and getters only store and return values, so a code
 * and its display text stay in step only if callers set both.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

/**
 * Every field is a String and starts as null; there is no constructor, so an instance is built
 * empty and filled field by field.
 */
public class OrderOperateDTO extends BaseDTO {
    /**
     * 账单操作详情流水id
     */
    private String operateDetailId;

    /**
     * 账单操作类型
     */
    private String operateType;

    /**
     * 账单操作展示
     */
    private String operateTypeDisplay;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作备注
     */
    private String operateNote;


    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 操作来源
     */
    private String operateSource;


    /**
     * 操作来源显示
     */
    private String operateSourceDisplay;

    public void setOperateDetailId(String operateDetailId) {
        this.operateDetailId = operateDetailId;
    }

    public void setOperateNote(String operateNote) {
        this.operateNote = operateNote;
    }

    /**
     * operateSource and operateSourceDisplay are independent; changing the source code here leaves
     * the display text as it was.
     */
    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public void setOperateSourceDisplay(String operateSourceDisplay) {
        this.operateSourceDisplay = operateSourceDisplay;
    }

    /**
     * As with the source pair, setting operateType does not update operateTypeDisplay.
     */
    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperateTypeDisplay(String operateTypeDisplay) {
        this.operateTypeDisplay = operateTypeDisplay;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * orderId and orderNo are two separate identifiers held side by side; neither is derived from
     * the other in this class.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        // Prints BaseDTO's text first, then each field via its getter in declaration order, with
        // null fields shown as null.
        return "OrderOperateDTO(" +
                "super=" + super.toString() +
                ", operateDetailId=" + this.getOperateDetailId() +
                ", operateType=" + this.getOperateType() +
                ", operateTypeDisplay=" + this.getOperateTypeDisplay() +
                ", operatorId=" + this.getOperatorId() +
                ", operatorName=" + this.getOperatorName() +
                ", operateNote=" + this.getOperateNote() +
                ", orderId=" + this.getOrderId() +
                ", orderNo=" + this.getOrderNo() +
                ", operateSource=" + this.getOperateSource() +
                ", operateSourceDisplay=" + this.getOperateSourceDisplay() +
                ")";
    }

    public String getOperateDetailId() {
        return this.operateDetailId;
    }

    public String getOperateType() {
        return this.operateType;
    }

    public String getOperateTypeDisplay() {
        return this.operateTypeDisplay;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getOperateNote() {
        return this.operateNote;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOperateSource() {
        return this.operateSource;
    }

    public String getOperateSourceDisplay() {
        return this.operateSourceDisplay;
    }
}
