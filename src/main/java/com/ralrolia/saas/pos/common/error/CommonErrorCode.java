/*
 * Defines general error codes as enum constants, each holding a string code, a display message and
 * a MonitorLevelEnum level that the three getters return unchanged. The fields are set once by the
 * constructor. Constants can be compared by identity within this enum, but matching across enums,
 * or between constants that share a code, must go through getCode().
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

/**
 * 通用业务级错误码
 *
 */
public enum CommonErrorCode implements LevelErrorCode {

    /**
     * Every entry in this first block uses the IGNORE level.
     */
    SUCCESS("SUCCESS", "处理成功", MonitorLevelEnum.IGNORE),
    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.IGNORE),
    LOGIN_MUTEX("LOGIN_MUTEX", "登录互斥被踢退出登录", MonitorLevelEnum.IGNORE),
    LOGIN_EXPIRE("LOGIN_EXPIRE", "登录过期", MonitorLevelEnum.IGNORE),
    ERR_BIZ_TIMEOUT("ERR_BIZ_TIMEOUT", "业务超时", MonitorLevelEnum.IGNORE),
    LOGIN_SSO_CHANGE("LOGIN_SSO_CHANGE", "当前账号为单点登录状态", MonitorLevelEnum.IGNORE),
    LIMIT_LOGIN("LIMIT_LOGIN", "总部限制登录", MonitorLevelEnum.IGNORE),
    DATA_OPERATION_NOT_ALLOWED("DATA_OPERATION_NOT_ALLOWED", "数据不允许操作", MonitorLevelEnum.IGNORE),

    /**
     * Every entry from here through ORDER_OPT_LOCK_INVALID uses the WARN level.
     */
    NULL_PARAMETER("NULL_PARAMETER", "非空参数", MonitorLevelEnum.WARN),
    DATA_NOT_EXIST("DATA_NOT_EXIST", "数据不存在", MonitorLevelEnum.WARN),
    DATA_IS_EXIST("DATA_IS_EXIST", "数据已存在", MonitorLevelEnum.WARN),
    DB_OPERATE_FAIL("DB_OPERATE_FAIL", "数据库操作失败", MonitorLevelEnum.WARN),
    DB_SQLITE_CORRUPT("DB_SQLITE_CORRUPT", "数据库已损坏", MonitorLevelEnum.WARN),
    DATA_COPY_ERROR("DATA_COPY_ERROR","数据copy错误",MonitorLevelEnum.WARN),

    OPERATOR_NO_PERMISSION("OPERATOR_NO_PERMISSION","操作员无权限",MonitorLevelEnum.WARN),
    ACTION_NULL("ACTION_NULL", "action参数为空", MonitorLevelEnum.WARN),
    BODY_NULL("BODY_NULL", "body参数为空", MonitorLevelEnum.WARN),
    DATA_FORMAT_ERROR("DATA_FORMAT_ERROR", "数据格式错误", MonitorLevelEnum.WARN),
    TYPE_NOSUPPORT("TYPE_NOSUPPORT", "不支持此操作", MonitorLevelEnum.WARN),
    UNAUTHORIZED("UNAUTHORIZED", "未授权", MonitorLevelEnum.WARN),
    PROCESSOR_NOT_EXIST("PROCESSOR_NOT_EXIST", "处理器未找到", MonitorLevelEnum.WARN),
    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.WARN),
    LOCK_REQUEST_ID_CANNOT_BE_BLANK("LOCK_REQUEST_ID_CANNOT_BE_BLANK", "加锁requestId不能为空", MonitorLevelEnum.WARN),
    NO_USER_CONTEXT("NO_USER_CONTEXT", "用户上下文不存在", MonitorLevelEnum.WARN),
    ORDER_LENGTH_ERROR("ORDER_LENGTH_ERROR", "订单号格式错误", MonitorLevelEnum.WARN),
    CLOUD_LOG_PARAM_ERROR("CLOUD_LOG_PARAM_ERROR", "参数不完整", MonitorLevelEnum.WARN),

    POS_BIZ_INFO_FORMAT_ERROR("POS_BIZ_INFO_FORMAT_ERROR", "业务日志摘要格式错误!", MonitorLevelEnum.WARN),
    ORDER_OPT_LOCK_INVALID("ORDER_OPT_LOCK_INVALID", "订单操作锁失效", MonitorLevelEnum.WARN),

    /**
     * Levels are mixed from here on, so check each entry's third argument rather than assuming a
     * level from its neighbours.
     */
    NO_TEMPORARY_ACCOUNT("NO_TEMPORARY_ACCOUNT","缓存中查询不到当前账户信息",MonitorLevelEnum.ERROR),
    API_NOT_FOUND("API_NOT_FOUND","接口不存在，请升级主收银版本后再试",MonitorLevelEnum.IGNORE),
    NOT_MASTER("NOT_MASTER","主副收银已切换，请退出应用后重新登录",MonitorLevelEnum.IGNORE),
    DEVICE_NOT_BIND("DEVICE_NOT_BIND","当前设备已解绑",MonitorLevelEnum.IGNORE),
    SLAVE_MASTER_SWITCH("SLAVE_MASTER_SWITCH","主副收银切换中，请稍后重试",MonitorLevelEnum.IGNORE),
    CONTAINER_NOT_READY("CONTAINER_NOT_READY","本地服务未启动，请稍后重试",MonitorLevelEnum.IGNORE),
    READ_TIME_OUT("READ_TIME_OUT", "读超时", MonitorLevelEnum.ERROR),
    CONN_TIME_OUT("CONN_TIME_OUT", "连接超时", MonitorLevelEnum.ERROR),
    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.IGNORE),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败", MonitorLevelEnum.ERROR),

    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "网络已断开，请检查网络后重试", MonitorLevelEnum.IGNORE),
    /**
     * The constant name ERR_SOCK_TIME_OUT differs from its code ERR_SOCKET_TIME_OUT. As a result,
     * valueOf(getCode()) throws IllegalArgumentException for this entry, and any string match must
     * use the longer spelling.
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "网络连接超时，请检查网络后重试", MonitorLevelEnum.IGNORE),
    /**
     * ERR_SOCK and INTERRUPTED_IO have the same message but different codes, so a user sees the
     * same text for either.
     */
    ERR_SOCK("ERR_SOCK", "网络连接异常，请检查网络后重试", MonitorLevelEnum.IGNORE),
    INTERRUPTED_IO("INTERRUPTED_IO", "网络连接异常，请检查网络后重试", MonitorLevelEnum.IGNORE),
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    DISK_FULL("DISK_FULL", "磁盘空间不足", MonitorLevelEnum.ERROR),

    DB_BACK_UP_ERROR("DB_BACK_UP_ERROR", "DB备份失败!", MonitorLevelEnum.ERROR),


    /**
     * BIZ_ERROR_IGNORE below reuses the code string BIZ_ERROR with the IGNORE level and a
     * different message. Because valueOf looks up by constant name, valueOf("BIZ_ERROR") always
     * returns this WARN constant.
     */
    BIZ_ERROR("BIZ_ERROR", "系统业务异常，请稍后重试", MonitorLevelEnum.WARN),
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.IGNORE),

    /**
     * This entry shares its code with BIZ_ERROR. ILLEGAL_PARAMETERS_IGNORE is identical to
     * ILLEGAL_PARAMETERS in code, message and level, so the two can be told apart only by enum
     * identity.
     */
    BIZ_ERROR_IGNORE("BIZ_ERROR", "业务异常", MonitorLevelEnum.IGNORE),
    ILLEGAL_PARAMETERS_IGNORE("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.IGNORE),
    /**
     * INVALID_PARAMETER, SERVICE_INVOKE_ERROR and SYSTEM_ERROR also appear in ErrCodes with the
     * same codes. There, INVALID_PARAMETER uses the DEFAULT level instead of IGNORE.
     */
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数", MonitorLevelEnum.IGNORE),
    FRONT_END_VERSION_LOW_NEED_UPGRADE("FRONT_END_VERSION_LOW_NEED_UPGRADE","该点餐设备版本过低，请升级后使用", MonitorLevelEnum.IGNORE),
    FRONT_END_VERSION_HIGH("FRONT_END_VERSION_HIGH", "请先升级主收银版本到最新版本再使用当前设备", MonitorLevelEnum.IGNORE),
    FRONT_END_VERSION_LOW_REMIND_UPGRADE("FRONT_END_VERSION_LOW_REMIND_UPGRADE", "您当前的副收银版本过低，继续使用会存在风险", MonitorLevelEnum.IGNORE),
    OPERATE_TOO_OFTEN("OPERATE_TOO_OFTEN", "操作太频繁,请稍后再试", MonitorLevelEnum.IGNORE),
    PASSWORD_ERROR("PASSWORD_ERROR", "密码错误", MonitorLevelEnum.IGNORE),
    SYSTEM_TIME_ROLLBACK_ERROR("SYSTEM_TIME_ROLLBACK_ERROR", "当前系统时间异常，请及时修订系统时间", MonitorLevelEnum.IGNORE),

    FILE_OPERATION_FAIL("FILE_OPERATION_FAIL","数据操作失败", MonitorLevelEnum.WARN),
    OSS_OPERATION_CANCEL("OSS_OPERATION_CANCEL","OSS文件已经取消", MonitorLevelEnum.WARN),
    DATA_MORE_THAN_SAAS_LIMIT("DATA_MORE_THAN_SAAS_LIMIT","订单数据信息过大，请至POS操作", MonitorLevelEnum.WARN);
    private final String code;
    private final String message;

    private final MonitorLevelEnum level;

    /**
     * Runs once per constant in declaration order during class initialization. It makes no check
     * on code uniqueness, which is why repeated code strings above are accepted.
     */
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
