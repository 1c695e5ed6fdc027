/*
 * Carries one fulfillment-flow detail record as a mutable data object; Lombok generates getters,
 * setters, equals, hashCode and toString over all its fields, so two instances are equal only when
 * every field matches, including the extension map.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * The generated equals compares fulfillNum with BigDecimal.equals, which also checks scale, so
 * quantities 1.0 and 1.00 make two records unequal. Fulfillment start and end times are strings,
 * while creation and modification times are Date objects.
 */
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class FulfillFlowDetailDTO {
    /**
     * 履约流详情ID
     */
    private String flowDetailId;

    /**
     * 履约流ID
     */
    private String flowId;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 订单行号
     */
    private String orderItemId;
    /**
     * 业务单据ID
     */
    private String businessId;
    /**
     * 履约数量
     */
    private BigDecimal fulfillNum;
    /**
     * 履约开始时间
     */
    private String fulfillStartTime;
    /**
     * 履约结束时间
     */
    private String fulfillEndTime;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 操作人
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 是否删除
     */
    private Integer deleted;
}
