/*
 * Bundles what a full refund needs: the order's cloud number, the refund business date and time, a
 * refund order DTO, a refund apply DTO and a history flag. Each value is a plain getter/setter
 * pair with no validation, so unset strings and DTOs stay null and the flag stays false. toString
 * renders every field and then appends the BaseRequest output.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderDTO;

public class ThirdOnlineFullRefundOrderRequest extends BaseRequest {
    private String cloudOrderNo;

    /**
     * Date and time are kept as plain strings, and no format is checked here.
     */
    private String refundBusinessDate;
    private String refundBusinessTime;
    private PosRefundOrderDTO refundOrderDTO;
    private PosRefundOrderApplyDTO refundOrderApplyDTO;
    /**
     * The accessors are isHistoryOpt and setHistoryOpt, so JavaBeans-based mappers expose this as
     * the property historyOpt rather than isHistoryOpt.
     */
    private boolean isHistoryOpt;

    public boolean isHistoryOpt() {
        return isHistoryOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        isHistoryOpt = historyOpt;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public PosRefundOrderDTO getRefundOrderDTO() {
        return refundOrderDTO;
    }

    public void setRefundOrderDTO(PosRefundOrderDTO refundOrderDTO) {
        this.refundOrderDTO = refundOrderDTO;
    }

    public String getRefundBusinessDate() {
        return this.refundBusinessDate;
    }

    public void setRefundBusinessDate(String refundBusinessDate) {
        this.refundBusinessDate = refundBusinessDate;
    }

    public String getRefundBusinessTime() {
        return this.refundBusinessTime;
    }

    public void setRefundBusinessTime(String refundBusinessTime) {
        this.refundBusinessTime = refundBusinessTime;
    }

    public PosRefundOrderApplyDTO getRefundOrderApplyDTO() {
        return refundOrderApplyDTO;
    }

    public void setRefundOrderApplyDTO(PosRefundOrderApplyDTO refundOrderApplyDTO) {
        this.refundOrderApplyDTO = refundOrderApplyDTO;
    }


    /**
     * Appends super.toString() so inherited BaseRequest fields print after this class's own;
     * nested DTOs print through their own toString, and the flag is labelled isHistoryOpt.
     */
    @Override
    public String toString() {
        return "ThirdOnlineFullRefundOrderRequest{" +
                "cloudOrderNo='" + cloudOrderNo + '\'' +
                ", refundBusinessDate='" + refundBusinessDate + '\'' +
                ", refundBusinessTime='" + refundBusinessTime + '\'' +
                ", refundOrderDTO=" + refundOrderDTO +
                ", refundOrderApplyDTO=" + refundOrderApplyDTO +
                ", isHistoryOpt=" + isHistoryOpt +
                "} " + super.toString();
    }
}
