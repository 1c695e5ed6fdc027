/*
 * Logs a single operation on a kitchen task: stroke time and quantity, operation source and type,
 * and the operator and device involved. It points back to its task through taskFlowId and to the
 * order line through kitchenOrderItemId, both plain strings, and sits in a task's flowDetailList.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class OpsTaskFlowDetailDTO extends BaseDTO {
    private String taskFlowId;            // 任务ID
    private String kitchenOrderItemId;    // 后厨订单明细ID
    /**
     * The time is a mutable Date kept by reference, and the quantity is a BigDecimal that stays
     * null until set.
     */
    private Date strokeTime;         // 划单时间
    private BigDecimal strokeNum;           // 划单数量
    /**
     * Source and type are free strings; this class enforces no set of allowed values.
     */
    private String operateSource;    // 操作来源
    private String operateType;      // 操作类型
    private String operatorId;       // 操作人ID
    private String operatorName;     // 操作人名称
    private String deviceId;         // 设备ID


    /**
     * Setters assign and getters return the raw field with no checks, so null passes through
     * unchanged.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setStrokeNum(BigDecimal strokeNum) {
        this.strokeNum = strokeNum;
    }

    public void setStrokeTime(Date strokeTime) {
        this.strokeTime = strokeTime;
    }

    public void setTaskFlowId(String taskFlowId) {
        this.taskFlowId = taskFlowId;
    }

    public String getTaskFlowId() {
        return taskFlowId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public Date getStrokeTime() {
        return strokeTime;
    }

    public BigDecimal getStrokeNum() {
        return strokeNum;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getDeviceId() {
        return deviceId;
    }


}
