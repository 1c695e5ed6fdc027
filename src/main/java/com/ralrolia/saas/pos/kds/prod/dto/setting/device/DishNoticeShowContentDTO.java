package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * @Description: 菜品通知显示内容设置
 */
@Data
public class DishNoticeShowContentDTO {
    /**
     * 催菜显示模板
     */
    private String urging;

    /**
     * 急菜显示模板
     */
    private String urgent;

    /**
     * 超时显示模板
     */
    private String timeOut;

    /**
     * 快到时间显示模板
     */
    private String waring;

    /**
     * 恢复菜品显示模板
     */
    private String resumeDish;

    /**
     * 退菜显示模板
     */
    private String refundDish;

    /**
     * 退加料显示模板
     */
    private String refundAddSpices;

    /**
     * 取消退菜显示模板
     */
    private String cancelRefundDish;

    /**
     * 作废订单显示模板
     */
    private String orderInvalid;

    /**
     * 菜品通知显示模板
     */
    private String dishNotify;

    /**
     * 订单通知显示模板
     */
    private String orderNotify;
}
