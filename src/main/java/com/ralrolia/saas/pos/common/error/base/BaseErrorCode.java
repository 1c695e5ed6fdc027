/*
 * Defines the error codes for shared checks and shared business flows as enum constants. Each
 * constant carries an error type, a four-digit number, a user-facing message and a monitor level.
 * getCode builds the public code on every call from BASE's app code, an underscore, the type's
 * code and the number. getMsg and getLevel return the stored message and level unchanged.
 */
package com.ralrolia.saas.pos.common.error.base;

import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import static com.ralrolia.saas.pos.common.enums.AppIdEnum.BASE;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.BUSINESS;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.HSF;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.OTHER;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.PARAMETER;
import static com.ralrolia.saas.pos.common.enums.MonitorLevelEnum.WARN;

/**
 * 公共错误错误码定义
 * - 针对公共校验、公共业务流程
 */
public enum BaseErrorCode implements LevelErrorCode {

    NOT_QR_AFTER_ORDER(BUSINESS, "1001", "非扫码后付订单", MonitorLevelEnum.DEFAULT),
    DEVICE_SYSTEM_TIME_SHIFT_ERROR(PARAMETER, "1002", "设备系统时间不正确", MonitorLevelEnum.WARN),

    /**
     * The bare WARN is the statically imported MonitorLevelEnum.WARN, the same constant that is
     * written out in full elsewhere in this enum.
     */
    ORDER_OPERATE_TYPE_NOT_ALLOW(PARAMETER, "3001", "订单操作类型非法", WARN),
    QUERY_BUSINESS_INFO_KEY_NOT_VALID(PARAMETER, "3002", "查询业务信息key无效，请升级主收银版本后再试", WARN),

    LINDORM_SETTING_UP(HSF, "6600", "配置保存错误", MonitorLevelEnum.WARN),
    LINDORM_SETTING_DOWN(HSF, "6601", "配置查询错误", MonitorLevelEnum.WARN),

    DATE_CHECK_ERR(OTHER, "6602", "日期校验异常", MonitorLevelEnum.IGNORE),
    ;

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    BaseErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // A code is unique only through the type code and number together, so two constants may
        // share a number only when their types' codes differ. Nothing here checks for clashes.
        return BASE.getCode() + SEPARATOR + type.getCode() + errorNum;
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
