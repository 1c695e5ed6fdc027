/*
 * Records one operation on a task flow: which flow and kitchen order item, when, how many, from
 * which source and device, and by whom.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ToString
public class TaskFlowDetailModel extends BaseModel {

    /**
     * 任务流转ID
     */
    private String taskFlowId;

    /**
     * 餐厅商品ID
     */
    private String kitchenOrderItemId;

    /**
     * 操作时间
     */
    private Date strokeTime;

    /**
     * 操作数量
     */
    private BigDecimal strokeNum;

    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 记录场景ID
     */
    private String recordId;

}
