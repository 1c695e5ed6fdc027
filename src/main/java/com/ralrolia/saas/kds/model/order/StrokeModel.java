package com.ralrolia.saas.kds.model.order;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 后端 - 收银端 划菜 & 撤回划菜 所需参数
 */
@Data
@ToString
public class StrokeModel extends OrderOperateBaseModel {
    /**
     * 交易单号
     */
    private String businessId;

    /**
     * 交易ID
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * BIZ_ENUM
     */
    private String bizEnum;

    /**
     * 子业务
     */
    private String subBizEnum;

    /**
     * BIZ_ENUM_EXTEND_OPERATE_TYPE
     */
    private String operateType;

    /**
     * 用户ID
     */
    private String operatorId;

    /**
     * 用户名称
     */
    private String operatorName;

    /**
     * 履约订单
     */
    private List<StrokeItemModel> fulfillItems;

    /**
     * 请求来源
     */
    private String requestSource;
}
