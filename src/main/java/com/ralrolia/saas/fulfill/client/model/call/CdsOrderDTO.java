package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * cds叫号订单信息DTO
 *
 */
@Data
public class CdsOrderDTO {

    /**
     * 叫号id
     */
    private String callId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 业务订单号
     */
    private String orderNo;
    /**
     * 叫号类型
     */
    private String callType;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 订单来源描述
     */
    private String orderSourceName;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 订单类型描述
     */
    private String orderTypeName;
    /**
     * 取餐码
     */
    private String mealCode;
    /**
     * 创建时间
     */
    private String orderTime;
    /**
     * 呼叫次数
     */
    private Integer callCount;
    /**
     * 呼叫状态
     */
    private String callStatus;
    /**
     * 取餐状态
     */
    private String pickStatus;
}
