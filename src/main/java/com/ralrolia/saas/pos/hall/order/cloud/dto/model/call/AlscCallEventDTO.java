package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <pre>
 * 类作用说明: 叫号缓存对象
 * </pre>
 *
 */
@Setter
@Getter
@ToString(callSuper = true)
public class AlscCallEventDTO{
    /** 品牌编码 */
    private String brandId;
    /** 门店id */
    private String shopId;
    /** 叫号号码 */
    private String callNo;
    /** 订单id */
    private String orderId;
    /** 订单号 */
    private String orderNo;
    /** 订单来源 */
    private String orderSource;
    /** 最后一次叫号时间 */
    private Date lastCallTime;
    /** 叫号来源 */
    private String callSource;
    /** 创建时间 */
    private Date gmtCreate;
    /** 叫号次数 */
    private Integer callCount;
    /** 客户id */
    private String customerId;
    /** 客户电话 */
    private String customerPhone;

    /** 是否kpos下发码牌 */
    private boolean kposFlag;

}
