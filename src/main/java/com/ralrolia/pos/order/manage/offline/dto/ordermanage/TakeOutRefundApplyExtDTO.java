/*
 * Holds a take-out refund application together with its cloud order number: the application
 * number, its creation time, the approval status, and a message with its description. All fields
 * begin null and are set through setters.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;

public class TakeOutRefundApplyExtDTO {

    //退货申请单号
    private String applyNo;

    //退货申请创建时间
    private Date applyGmtCreate;

    private String cloudOrderNo;

    //审核状态
    private String approvalStatus;

    private String applyMsg;

    private String applyMsgDescription;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this object.
     */
    public Date getApplyGmtCreate() {
        return applyGmtCreate;
    }

    /**
     * Keeps the caller's Date reference as given, so later changes to that Date show up here.
     */
    public void setApplyGmtCreate(Date applyGmtCreate) {
        this.applyGmtCreate = applyGmtCreate;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * approvalStatus is a free String, and this class applies no check to its values.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public String getApplyMsgDescription() {
        return applyMsgDescription;
    }

    public void setApplyMsgDescription(String applyMsgDescription) {
        this.applyMsgDescription = applyMsgDescription;
    }
}
