/*
 * Defines generic order error codes. Each constant holds a code string equal to its own name, a
 * Chinese message, and a monitoring level of WARN, ERROR or IGNORE. The constructor stores the
 * values once, and the three LevelErrorCode getters return them unchanged.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 订单通用错误码
 */
public enum OrderCommonErrorCode implements LevelErrorCode {

    // 订单已结账，不能再次结账
    ORDER_ALREADY_CHECKOUT_CAN_NOT_CHECKOUT_AGAIN("ORDER_ALREADY_CHECKOUT_CAN_NOT_CHECKOUT_AGAIN", "订单已结账，不能再次结账", MonitorLevelEnum.WARN),
    //订单缓存更新失败
    ORDER_NO_CACHE_ERROR("ORDER_NO_CACHE_ERROR", "订单缓存更新失败", MonitorLevelEnum.ERROR),
    //退菜小数份数校验失败
    ORDER_REFUND_DECIMAL_NUM("ORDER_REFUND_DECIMAL_NUM", "订单逆向退菜小数份校验失败", MonitorLevelEnum.ERROR),
    //订单缓存创建失败
    ORDER_CACHE_CREATE_ERR("ORDER_CACHE_CREATE_ERR", "订单缓存创建失败", MonitorLevelEnum.ERROR),
    //不能更新终态单
    ORDER_ALREADY_TERMINAL_CANNOT_UPDATE("ORDER_ALREADY_TERMINAL_CANNOT_UPDATE", "不能更新终态订单", MonitorLevelEnum.IGNORE),
    /**
     * The constant list ends here; getCode returns the stored string, so renaming a constant does
     * not change its code.
     */
    ;

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    OrderCommonErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
