/*
 * Lists the reasons a deposit ticket cannot be printed for an order. Each has a code equal to its
 * name, a Chinese message and a monitoring level, all served through LevelErrorCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * prepay错误码
 */
public enum PrepaymentErrorCode implements LevelErrorCode {
    REVERSE_ORDER_CAN_NOT_PRINT_PREPAYMENT_TICKET("REVERSE_ORDER_CAN_NOT_PRINT_PREPAYMENT_TICKET", "订单已反结，请在新单中打印押金单", MonitorLevelEnum.IGNORE),
    ORDER_NO_PREPAYMENT_FEE("ORDER_NO_PREPAYMENT_FEE", "订单未收取押金，不支持打印押金单", MonitorLevelEnum.IGNORE),
    ORDER_INSUFFICIENT_PREPAYMENT_FEE("ORDER_INSUFFICIENT_PREPAYMENT_FEE", "订单未收到足够押金金额，请收款后打印", MonitorLevelEnum.IGNORE),
    ORDER_ALREADY_PRINTED_PREPAYMENT_TICKET("ORDER_ALREADY_PRINTED_PREPAYMENT_TICKET", "订单已打印过押金单", MonitorLevelEnum.IGNORE),
    /**
     * The semicolon stands on its own line so that new constants can be added above it, each
     * ending with a comma.
     */
    ;

    private final String code;
    private final String message;
    /**
     * All four current constants pass MonitorLevelEnum.IGNORE.
     */
    private final MonitorLevelEnum level;

    PrepaymentErrorCode(String code, String message, MonitorLevelEnum level) {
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
        // The interface method getMsg is backed by the field named message.
        return message;
    }
}
