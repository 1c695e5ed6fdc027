/*
 * Enumerates order-sync error codes with their type, number, message and monitoring level, and
 * serves them through LevelErrorCode. The full code is built on each getCode call from the
 * ORDER_SYN application code, an underscore, the type code and the number.
 */
package com.ralrolia.saas.pos.common.error.orderSyn;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum OrderSynErrorCode implements LevelErrorCode {

    // 业务错误 1xxx
    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS, "1001", "订单正在写入，请稍后重试", MonitorLevelEnum.DEFAULT),
    DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1002", "数据不存在", MonitorLevelEnum.WARN),

    /*
    参数错误 3xxx
     */
    xxx(ErrorTypeEnum.PARAMETER, "3001", "xxx", MonitorLevelEnum.WARN),
    /**
     * This and the two constants after it are numbered in the 3xxx range but typed BUSINESS, so
     * their codes carry the BUSINESS type code.
     */
    PARSE_DISCOUNT_VERSION_FAIL(ErrorTypeEnum.BUSINESS, "3002", "解析营销版本号失败", MonitorLevelEnum.DEFAULT),
    ORDER_SYN_ABILITY_NOT_EXIST(ErrorTypeEnum.BUSINESS, "3003", "接口能力使用场景云端配置不存在", MonitorLevelEnum.IGNORE),
    /**
     * There is no trailing comma here, so a constant added below needs a comma after this one.
     */
    ORDER_SYN_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "3004", "订单状态映射异常", MonitorLevelEnum.WARN)
    ;


    OrderSynErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;

    private final String errorNum;

    private final String message;

    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return AppIdEnum.ORDER_SYN.getCode() + SEPARATOR + type.getCode() + errorNum;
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
