/*
 * Defines the shared error codes, each bundling a code string, a user-facing message and a
 * MonitorLevelEnum level, read through the LevelErrorCode getters. Levels split the constants into
 * IGNORE, WARN and ERROR groups, and some constants reuse another's code with a different level,
 * so a code string alone does not identify one constant.
 */
package com.ralrolia.saas.kds.prod.common.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

public enum  CommonErrorCode implements LevelErrorCode {

    /**
     * Success is reported at level IGNORE, the same level as several business refusals further
     * down.
     */
    SUCCESS("SUCCESS", "处理成功", MonitorLevelEnum.IGNORE),


    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.WARN),

    LOGIN_EXPIRE("LOGIN_EXPIRE", "登录过期", MonitorLevelEnum.WARN),

    NULL_PARAMETER("NULL_PARAMETER", "非空参数", MonitorLevelEnum.WARN),

    DATA_NOT_EXIST("DATA_NOT_EXIST", "数据不存在", MonitorLevelEnum.WARN),

    DATA_IS_EXIST("DATA_IS_EXIST", "数据已存在", MonitorLevelEnum.WARN),

    DB_OPERATE_FAIL("DB_OPERATE_FAIL", "数据库操作失败", MonitorLevelEnum.WARN),

    DATA_COPY_ERROR("DATA_COPY_ERROR", "数据copy错误", MonitorLevelEnum.WARN),

    OPERATOR_NO_PERMISSION("OPERATOR_NO_PERMISSION", "操作员无权限", MonitorLevelEnum.WARN),

    ACTION_NULL("ACTION_NULL", "action参数为空", MonitorLevelEnum.WARN),

    BODY_NULL("BODY_NULL", "body参数为空", MonitorLevelEnum.WARN),

    DATA_FORMAT_ERROR("DATA_FORMAT_ERROR", "数据格式错误", MonitorLevelEnum.WARN),

    TYPE_NOSUPPORT("TYPE_NOSUPPORT", "不支持此操作", MonitorLevelEnum.WARN),

    UNAUTHORIZED("UNAUTHORIZED", "未授权", MonitorLevelEnum.WARN),

    PROCESSOR_NOT_EXIST("PROCESSOR_NOT_EXIST", "处理器未找到", MonitorLevelEnum.WARN),

    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.WARN),

    NO_USER_CONTEXT("NO_USER_CONTEXT", "用户上下文不存在", MonitorLevelEnum.WARN),

    ORDER_LENGTH_ERROR("ORDER_LENGTH_ERROR", "订单号格式错误", MonitorLevelEnum.WARN),

    CLOUD_LOG_PARAM_ERROR("CLOUD_LOG_PARAM_ERROR", "参数不完整", MonitorLevelEnum.WARN),

    POS_BIZ_INFO_FORMAT_ERROR("POS_BIZ_INFO_FORMAT_ERROR", "业务日志摘要格式错误!", MonitorLevelEnum.WARN),

    ORDER_OPT_LOCK_INVALID("ORDER_OPT_LOCK_INVALID", "订单操作锁失效", MonitorLevelEnum.WARN),

    API_NOT_FOUND("API_NOT_FOUND", "接口不存在", MonitorLevelEnum.WARN),

    NOT_MASTER("NOT_MASTER", "非主设备(主从已切换)", MonitorLevelEnum.WARN),

    CONTAINER_NOT_READY("CONTAINER_NOT_READY", "LS容器未准备就绪", MonitorLevelEnum.WARN),




    // 网络异常
    READ_TIME_OUT("READ_TIME_OUT", "读超时", MonitorLevelEnum.ERROR),
    // 网络异常
    CONN_TIME_OUT("CONN_TIME_OUT", "连接超时", MonitorLevelEnum.ERROR),
    // 网络异常
    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.ERROR),
    // 服务调用失败
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败", MonitorLevelEnum.ERROR),
    // 服务名解析异常
    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败，请检查网络是否通畅", MonitorLevelEnum.WARN),
    // 网络连接超时
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "网络连接超时，请检查网络是否通畅", MonitorLevelEnum.WARN),
    // 网络连接异常
    ERR_SOCK("ERR_SOCK", "网络连接异常，请检查网络是否通畅", MonitorLevelEnum.WARN),
    // 系统错误
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    // db备份失败
    DB_BACK_UP_ERROR("DB_BACK_UP_ERROR", "DB备份失败!", MonitorLevelEnum.ERROR),
    // 业务异常
    BIZ_ERROR("BIZ_ERROR", "业务异常", MonitorLevelEnum.WARN),

    /**
     * ILLEGAL_PARAMETERS, ILLEGAL_BIZ and INVALID_PARAMETER are separate codes at WARN level; the
     * IGNORE variants below lower the level.
     */
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.WARN),

    ILLEGAL_BIZ("ILLEGAL_BIZ", "业务验证异常", MonitorLevelEnum.WARN),

    /**
     * Same code and message as BIZ_ERROR but with level IGNORE, so the choice between the two
     * decides the level while the returned code is identical.
     */
    BIZ_ERROR_IGNORE("BIZ_ERROR", "业务异常", MonitorLevelEnum.IGNORE),

    /**
     * Pairs with ILLEGAL_PARAMETERS the same way: identical code and message, level IGNORE instead
     * of WARN.
     */
    ILLEGAL_PARAMETERS_IGNORE("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.IGNORE),

    ILLEGAL_BIZ_PARAMETERS("ILLEGAL_BIZ_PARAMETERS", "非法业务参数", MonitorLevelEnum.IGNORE),

    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数", MonitorLevelEnum.WARN),
    // 同步
    SYNC_ERROR("SYNC_ERROR", "数据同步异常", MonitorLevelEnum.WARN),
    // kpos
    KPOS_SERVER_ERROR("KPOS_SERVER_ERROR", "获取KposIp地址失败", MonitorLevelEnum.ERROR),
    /**
     * KPOS errors are ERROR level, like the network and system failures above, not WARN.
     */
    KPOS_SERVER_CONNECT_ERR("KPOS_SERVER_CONNECT_ERR", "kpos主机连接失败", MonitorLevelEnum.ERROR),
    // 数据同步
    SYNC_UNKNOWN_MODULE("SYNC_UNKNOWN_MODULE", "未知MODULE", MonitorLevelEnum.ERROR),
    // 打印业务错误
    PRINT_RECORD_NOT_EXISTS("PRINT_RECORD_NOT_EXISTS", "打印任务不存在", MonitorLevelEnum.IGNORE),
    /**
     * Print task errors are IGNORE level, as are the creation-limit errors below.
     */
    PRINT_TASK_STATUS_ERROR("PRINT_TASK_STATUS_ERROR", "该状态不允许操作", MonitorLevelEnum.IGNORE),
    // 档口创建最大值
    MAX_STALL_COUNT_OVERFLOW("MAX_STALL_COUNT_OVERFLOW", "档口创建已达最大值，请删除历史档口后重试", MonitorLevelEnum.IGNORE),
    /**
     * Kitchen and monitor station limits get their own codes, distinct from the stall limit above.
     */
    MAX_KITCHEN_STATION_COUNT_OVERFLOW("MAX_KITCHEN_STATION_COUNT_OVERFLOW", "厨显创建已达最大值，请删除历史厨显后重试", MonitorLevelEnum.IGNORE),
    MAX_MONITOR_STATION_COUNT_OVERFLOW("MAX_MONITOR_STATION_COUNT_OVERFLOW", "监控屏显创建已达最大值，请删除历史监控屏显后重试", MonitorLevelEnum.IGNORE),


    ;


    /**
     * Value returned by getCode, which can differ from name(): ERR_SOCK_TIME_OUT carries
     * ERR_SOCKET_TIME_OUT, and BIZ_ERROR_IGNORE carries BIZ_ERROR.
     */
    private final String code;

    private final String message;

    /**
     * Monitoring level exposed through LevelErrorCode; the only values used here are IGNORE, WARN
     * and ERROR.
     */
    private final MonitorLevelEnum level;

    CommonErrorCode(String code, String message, MonitorLevelEnum level) {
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
