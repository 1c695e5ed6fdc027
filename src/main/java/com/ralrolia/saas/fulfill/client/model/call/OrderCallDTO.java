package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Data;

/**
 * cds订单叫号信息DTO
 *
 */
@Data
public class OrderCallDTO {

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
     * 订单来源
     */
    private String orderSource;
    /**
     * 订单来源描述
     */
    private String orderSourceName;
    /**
     * 取餐码
     */
    private String mealCode;
    /**
     * 创建时间
     */
    private String orderTime;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 订单类型描述
     */
    private String orderTypeName;
    /**
     * 呼叫次数
     */
    private Integer callCount;
    /**
     * 呼叫状态
     */
    private String callStatus;
    /**
     * 呼叫状态描述
     */
    private String callStatusName;
    /**
     * 取餐状态
     */
    private String pickStatus;
    /**
     * 取餐状态描述
     */
    private String pickStatusName;
    /**
     * 取餐方式
     */
    private String pickMode;
    /**
     * 取餐方式描述
     */
    private String pickModeName;
    /**
     * 制作方式
     */
    private String orderMakeMode;
    /**
     * 制作方式描述
     */
    private String orderMakeModeName;
    /**
     * 商品订单列表
     */
    private List<OrderCallItemDTO> orderItemList;
}
