/*
 * Holds notice display settings as string flags, one per notice kind, such as urging, refunds,
 * invalid orders and new orders, each starting as "Y".
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class DishNoticeShowContentEntity {
    /**
     * 催菜
     */
    private String urging = "Y";
    /**
     * 加急
     */
    private String urgent = "Y";
    /**
     * 超时
     */
    private String timeOut = "Y";
    /**
     * 预警
     */
    private String waring = "Y";
    /**
     * 沽清菜品
     */
    private String resumeDish = "Y";
    /**
     * 出品菜品退菜
     */
    private String refundDish = "Y";
    /**
     * 不出品菜品退菜
     */
    private String refundAddSpices = "Y";
    /**
     * 外卖订单退菜
     */
    private String cancelRefundDish = "Y";
    /**
     * 无效订单
     */
    private String orderInvalid = "Y";
    /**
     * 存在新做法加料
     */
    private String dishNotify = "Y";
    /**
     * 存在新订单
     */
    private String orderNotify = "Y";
}
