/*
 * Carries the fields for updating a prepayment refund approval application: the apply number, the
 * cloud order number, the approval status and message, the operator, the related order and the
 * application's creation time. Each field is a plain value with its own setter and getter and no
 * checks. The shop id is kept in a field of this class rather than being passed on to the base
 * request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.prepay;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Date;

/**
 * @moduleExplore 更新退款审核申请表
 * @static false
 */
public class PrePayOrderRefundApplyUpdateRequest extends BaseRequest {

    /**
     * Number of the application that this update targets; nothing else in the class is derived
     * from it, and it stays null until set.
     */
    private String applyNo;

    /**
     * 云端单号
     */
    private String cloudOrderNo;

    /**
     * 21 拒绝  23 通过
     * @see com.ralrolia.saas.pos.hall.order.prod.enumeration.refund.prepay.PrePayApprovalStatusEnum
     */
    private String approvalStatus;

    /**
     * @see com.ralrolia.saas.pos.hall.order.prod.enumeration.refund.prepay.PrePayApplyMsgEnum
     */
    private String applyMsg;

    private String applyMsgDescription;

    /**
     * The approval time is kept as text, unlike applyGmtCreate, which is a Date, so its format is
     * whatever the caller puts in.
     */
    private String approvalTime;

    private String approvalRefundMsg;

    private String operateId;

    private String operateName;
    /**
     * refOrderId
     */
    private String orderId;

    /**
     * The setter stores and the getter returns the same Date reference, so later changes a caller
     * makes to that object are seen through this request too.
     */
    private Date applyGmtCreate;

    private String shopId;

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public void setApplyMsgDescription(String applyMsgDescription) {
        this.applyMsgDescription = applyMsgDescription;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setApprovalRefundMsg(String approvalRefundMsg) {
        this.approvalRefundMsg = approvalRefundMsg;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setApplyGmtCreate(Date applyGmtCreate) {
        this.applyGmtCreate = applyGmtCreate;
    }

    /**
     * Overrides the base setter without calling super, so the shop id goes only into this class's
     * shopId field; getShopId below reads that same field, so the pair stays consistent with each
     * other.
     */
    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    public Date getApplyGmtCreate() {
        return applyGmtCreate;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public String getApplyMsgDescription() {
        return applyMsgDescription;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getApprovalRefundMsg() {
        return approvalRefundMsg;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }
}
