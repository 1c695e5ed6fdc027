/*
 * Lists the error codes for shift handover and daily close. Each code pairs an error type, a
 * four-digit number, a message shown to the user and a monitor level. getCode builds the code on
 * each call as HANDOVER's app code, an underscore, the type's code and the number. getMsg and
 * getLevel hand back the stored values. The constants hold only final fields, so these methods can
 * be called in any order.
 */
package com.ralrolia.saas.pos.common.error.bill;

import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import static com.ralrolia.saas.pos.common.enums.AppIdEnum.HANDOVER;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.BUSINESS;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.HSF;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.PARAMETER;
import static com.ralrolia.saas.pos.common.enums.MonitorLevelEnum.WARN;

public enum HandoverErrorCode implements LevelErrorCode {

    /**
     * BUSINESS numbers here run 1001–1003, 1100–1102 and 1201–1217. A new BUSINESS constant needs
     * a number not already used in this enum, since every one of them shares the same type and app
     * prefix.
     */
    DATA_NOT_EXIST(BUSINESS, "1001", "数据不存在", MonitorLevelEnum.IGNORE),
    CALCULATE_FAILED(BUSINESS, "1002", "计算失败", MonitorLevelEnum.WARN),
    INVALID_CONFIG(BUSINESS, "1003", "配置无效", MonitorLevelEnum.IGNORE),

    DATA_NOT_MATCH(BUSINESS, "1100", "数据不匹配", MonitorLevelEnum.IGNORE),
    CACHE_DATA_NOT_EXISTED(BUSINESS, "1101", "缓存数据不存在", MonitorLevelEnum.WARN),

    AFTER_VALIDATE_ERROR(BUSINESS, "1102", "后置校验错误", MonitorLevelEnum.IGNORE),
    UPLOAD_DATA_ERROR(BUSINESS, "1201", "上翻数据异常", MonitorLevelEnum.WARN),
    QUERY_DATA_ERROR(BUSINESS, "1202", "查询数据异常", MonitorLevelEnum.WARN),
    UPDATE_DATA_ERROR(BUSINESS, "1203", "修改数据异常", MonitorLevelEnum.WARN),
    CHECK_DATA_ERROR(BUSINESS, "1204", "核对数据异常", MonitorLevelEnum.WARN),
    HANDOVER_RECORD_DATA_NOT_EXISTED(BUSINESS, "1205", "交班记录不存在", MonitorLevelEnum.IGNORE),

    HANDOVER_CONFIG_CLOSE(BUSINESS, "1206", "交班功能已关闭，您无需交班或日结", MonitorLevelEnum.IGNORE),

    HANDOVER_CONFIG_CHANGE(BUSINESS, "1207", "交班配置有变化，请重新交班", MonitorLevelEnum.IGNORE),

    CLOSE_BILL_VALIDATE_DATA_ERROR(BUSINESS, "1208", "强制日结时订单结账营业日大于结账时间超过一天", MonitorLevelEnum.IGNORE),

    HANDOVER_TYPE_CHANGE(BUSINESS, "1209", "交班方式有变化，请重新开班", MonitorLevelEnum.IGNORE),
    HANDOVER_DATE_ERROR(BUSINESS, "1210", "当前系统时间错误，请修改系统时间后再进行交班", MonitorLevelEnum.IGNORE),

    HANDOVER_LOCK_ERROR(BUSINESS, "1211", "交班状态加锁失败", MonitorLevelEnum.WARN),

    HANDOVER_LOGOUT_ERROR(BUSINESS, "1212", "交班踢登失败", MonitorLevelEnum.WARN),

    HANDOVER_SUBSTITUTE_PERMISSION_ERROR(BUSINESS, "1213", "无代交班权限", MonitorLevelEnum.IGNORE),

    HANDOVER_TEMPLATE_NOT_DATA(BUSINESS, "1214", "无模板数据", MonitorLevelEnum.IGNORE),
    HANDOVER_PERMISSION_ERROR(BUSINESS, "1215", "暂无交班权限", MonitorLevelEnum.IGNORE),
    CLOSE_BILL_PERMISSION_ERROR(BUSINESS, "1216", "暂无日结权限", MonitorLevelEnum.IGNORE),
    REPORT_TOTAL_OUT_OF_RANGE_ERROR(BUSINESS, "1217", "报表数据范围超过配置阈值", MonitorLevelEnum.WARN),

    /**
     * A constant with this name, type PARAMETER and number 3001 also exists in BaseErrorCode. The
     * two codes differ only by the HANDOVER versus BASE prefix, and this one carries a different
     * message.
     */
    ORDER_OPERATE_TYPE_NOT_ALLOW(PARAMETER, "3001", "配置错误", WARN),
    HANDOVER_PARAMETER_EXISTED(PARAMETER, "3002", "参数不能为空", MonitorLevelEnum.DEFAULT),

    /**
     * Query failures use the HSF type with numbers in the 65xx range, and every one of them is at
     * WARN level.
     */
    STORED_VALUE_QUERY(HSF, "6501", "储值查询错误", MonitorLevelEnum.WARN),
    CANCEL_ACCOUNT_QUERY(HSF, "6502", "销账查询错误", MonitorLevelEnum.WARN),
    REPORT_DATA_QUERY(HSF, "6503", "报表数据信息查询错误", MonitorLevelEnum.WARN),
    ;

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    HandoverErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // Example: STORED_VALUE_QUERY yields HANDOVER's app code, then "_", then HSF's type code,
        // then "6501". Every constant passes a non-null type, so this concatenation never
        // dereferences null.
        return HANDOVER.getCode() + SEPARATOR + type.getCode() + errorNum;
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
