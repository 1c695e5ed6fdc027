/*
 * Carries one fulfillment order across the client API: store and brand identifiers, status and
 * timing fields, and the order's item list. Lombok generates its accessors and value methods, and
 * the class has no logic of its own.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class FulfillOrderDTO {
    /** 企业id */
    private String             enterpriseId;
    /** 门店id */
    private String             shopId;
    /** 品牌ID */
    private String             brandId;
    /** 订单id */
    private String             orderId;
    /**
     * 外部订单号
     */
    private String             orderNo;

	/**
	 * 云平台订单号
	 */
	private String             cloudOrderNo;

	/**
	 * 业态
	 */
	private String businessFormat;

    /** 订单状态 */
    private String             orderStatus;
    /** 订单来源 */
    private String             orderSource;
    /** 订单类型 */
    private String             orderType;
    /** 下单时间 */
    private String             openTime;
    /** 平台购买时间 */
    private String             plateformBuyTime;
    /** 履约开始时间 */
    private String             fulfillStartTime;
    /** 履约结束时间 */
    private String             fulfillEndTime;
    /** 整单履约状态 */
    private String             fulfillStatus;
    /** 整单提货状态 */
    private String             pickStatus;
    /** 提货时间 */
    private String             pickTime;
    /** 提货模式 */
    private String             pickMode;
    /** 版本号 */
    private Long               version;

    /** 模块版本号 */
    private String             moduleVersion;
    /** app版本号 */
    private String             appVersion;
    /** 关联订单id */
    private String             relateOrderId;
    /** 是否是套餐订单 */
    private String             packageFlag;
    /** 履约订单商品列表 */
    private List<FulfillOrderItemDTO> fulfillOrderItemList;

    /** 环境 */
    private String               env;

    /** 扩展信息 */
    private Map<String,String>   extInfo;

    /** 结算时间 */
    private String settleTime;

    /** 履约终端 */
    private String fulfillTerminal;

    /** 履约次数 */
    private Integer            fulfillCount;
    /** 商品数量 */
    public Integer           itemCount;

    //外部业务号
    private String outBizNo;

    /** 联表标识 */
    private String             joinTableFlag;

    /**
     * Unlike the order's other time fields, which are kept as strings, the creation time is a
     * java.util.Date.
     */
    private Date gmtCreate;

    /**
     * Modification time, also held as a java.util.Date rather than a string.
     */
    private Date gmtModified;

}
