/*
 * Defines the error codes raised around deposits and electronic vouchers at checkout and reverse
 * checkout. Each constant carries a code string, a Chinese message and a monitoring level. The
 * constructor stores the three values once, and the LevelErrorCode getters return them unchanged.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * @Description: 订金/电子凭证错误码
 */
public enum DepositEticketErrorCode implements LevelErrorCode {

    /******************************************** 订金/电子凭证错误码-结账 *********************************************/
    // 订金结账预检查不通过
    DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK_ERROR("DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK_ERROR", "订金结账预检查错误", MonitorLevelEnum.IGNORE),
    // 订金凭证重复结账
    DEPOSIT_ETICKET_CHECKOUT_REPEAT_ERROR("DEPOSIT_ETICKET_CHECKOUT_REPEAT_ERROR", "订金凭证重复结账错误", MonitorLevelEnum.IGNORE),
    // 订金凭证绑定状态更新失败
    DEPOSIT_ETICKET_BIND_STATUS_UPDATE_FAIL("DEPOSIT_ETICKET_BIND_STATUS_UPDATE_FAIL", "订金凭证绑定状态更新失败", MonitorLevelEnum.IGNORE),
    // 订金凭证处于绑定中或解绑中，不允许反结账
    DEPOSIT_ETICKET_BINDING_UNBINDING_REVERSE("DEPOSIT_ETICKET_BINDING_UNBINDING_REVERSE", "订金凭证处于绑定中或解绑中，不允许反结账", MonitorLevelEnum.IGNORE),

    /**
     * Every code string above equals its constant's name, but getCode returns the stored string
     * rather than name(), so renaming a constant keeps its old code.
     */
    ;

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    DepositEticketErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

}
