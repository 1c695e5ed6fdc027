/*
 * Records the detail of one stroke against a task flow. It holds the stroked flow id, the id of
 * the flow after it, the quantity stroked, the current fulfil status, a revoke status and a flow
 * detail id.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import lombok.Getter;

import java.math.BigDecimal;

@Getter
public class StrokeItemDetailModel {
    private String strokeTaskFlowId;
    private String nextTaskFlowId;
    private BigDecimal strokeNum;
    private String curFulfillStatus;
    /**
     * Each new instance defaults to the code of OperateStatusEnum.WRITE, so a revoke status is
     * present even if setRevokeStatus is never called.
     */
    private String revokeStatus = OperateStatusEnum.WRITE.getCode();
    private String flowDetailId;

    public void setCurFulfillStatus(String curFulfillStatus) {
        this.curFulfillStatus = curFulfillStatus;
    }

    public void setFlowDetailId(String flowDetailId) {
        this.flowDetailId = flowDetailId;
    }

    public void setNextTaskFlowId(String nextTaskFlowId) {
        this.nextTaskFlowId = nextTaskFlowId;
    }

    public void setRevokeStatus(String revokeStatus) {
        this.revokeStatus = revokeStatus;
    }

    public void setStrokeNum(BigDecimal strokeNum) {
        this.strokeNum = strokeNum;
    }

    public void setStrokeTaskFlowId(String strokeTaskFlowId) {
        this.strokeTaskFlowId = strokeTaskFlowId;
    }
}
