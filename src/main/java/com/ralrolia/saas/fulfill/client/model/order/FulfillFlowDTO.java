/*
 * Carries one fulfillment flow record as a plain data object, tying an order and order item to the
 * business document of the current step. It links back through the previous business id and
 * forward to the next process id, and holds that step's device, stall, quantities, status, timing
 * and detail records.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so list and
 * map fields are stored and returned as shared references. Times come in mixed forms: String, Long
 * and Date.
 */
@Data
@ToString
public class FulfillFlowDTO {
    /**
     * 出品流程id
     */
    private String flowId;

    /**
     * 交易单id
     */
    private String orderId;

    /**
     * 交易快照id
     */
    private String orderItemId;

    /**
     * 本次流转的业务单号
     */
    private String businessId;

    /**
     * 前一个业务单号
     */
    private String preBusinessId;

    /**
     * 下一个流转的生产工序id
     */
    private String nextProcessId;

    /**
     * 本次流转的业务单据类型
     */
    private String businessType;

    /**
     * 本次流转的业务单据子类型
     */
    private String businessSubType;

    /**
     * 硬件设备id
     */
    private String hardwareId;

    /**
     * 硬件设备名
     */
    private String hardwareName;

    /**
     * 出品档口id
     */
    private String stallId;

    /**
     * 档口名
     */
    private String stallName;

    /**
     * 需求数量
     */
    private BigDecimal itemNum;

    /**
     * 实际出品数量
     */
    private BigDecimal fulfillNum;

    /**
     * 出品状态
     */
    private String fulfillStatus;

    /**
     * 实际出品开始时间
     */
    private String fulfillStartTime;

    /**
     * 实际出品结束时间
     */
    private String fulfillEndTime;

    /**
     * 出品单出品顺序
     */
    private Integer sort;

    /**
     * 第一次出品时间
     */
    private Long dishFulfillTime;

    /**
     * 出品超时时间
     */
    private Long outTime;

    /**
     * 超时标志
     */
    private String outTimeFlag;

    /**
     * 出品流程明细
     */
    private List<FulfillFlowDetailDTO> fulfillFlowDetailList;

    /**
     * 扩展字段
     */
    private Map<String,String> extInfo;

    /**
     * 出品流程创建时间
     */
    private Date gmtCreate;

    /**
     * 出品流程修改时间
     */
    private Date gmtModified;

    /**
     * 是否删除
     */
    private Integer deleted;
}
