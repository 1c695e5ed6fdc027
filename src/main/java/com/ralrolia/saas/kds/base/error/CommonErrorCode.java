/*
 * Enum of the KDS error codes, where each constant pairs a string code, a user-facing message and
 * a monitoring level, exposed through LevelErrorCode. Constants are grouped by area: request flow,
 * system basics, business data, remote calls, system exceptions, and fulfilment and cache errors.
 * The getters only return what the constructor stored. The string code is not always the constant
 * name, and several constants share one code, so callers matching on getCode() see those as one
 * error even when getLevel() differs.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

/**
 * 系统类错误码
 */
public enum CommonErrorCode implements LevelErrorCode {
    /*--------------------------------------------------------------------------*/
    /*
      以下为处理成功或者状态
     */
    SUCCESS("SUCCESS", "处理成功", MonitorLevelEnum.IGNORE),
    /*--------------------------------------------------------------------------*/
    /*
      以下为请求流程
     */
    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.WARN),
    LOGIN_EXPIRE("LOGIN_EXPIRE", "登录过期", MonitorLevelEnum.WARN),
    DATA_OPERATION_NOT_ALLOWED("DATA_OPERATION_NOT_ALLOWED", "数据不允许操作", MonitorLevelEnum.WARN),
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

    /*--------------------------------------------------------------------------*/
    /*
      以下为系统基本
     */
    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败",MonitorLevelEnum.WARN),
    NO_USER_CONTEXT("NO_USER_CONTEXT", "用户上下文不存在",MonitorLevelEnum.WARN),

    /*--------------------------------------------------------------------------*/
    /*
      以下为业务数据错误码
     */
    ORDER_LENGTH_ERROR("ORDER_LENGTH_ERROR", "订单号格式错误", MonitorLevelEnum.WARN),
    CLOUD_LOG_PARAM_ERROR("CLOUD_LOG_PARAM_ERROR", "参数不完整", MonitorLevelEnum.WARN),
    POS_BIZ_INFO_FORMAT_ERROR("POS_BIZ_INFO_FORMAT_ERROR", "业务日志摘要格式错误!", MonitorLevelEnum.WARN),
    ORDER_OPT_LOCK_INVALID("ORDER_OPT_LOCK_INVALID", "订单操作锁失效", MonitorLevelEnum.WARN),
    API_NOT_FOUND("API_NOT_FOUND", "接口不存在", MonitorLevelEnum.WARN),
    NOT_MASTER("NOT_MASTER", "非主设备(主从已切换)", MonitorLevelEnum.WARN),
    CONTAINER_NOT_READY("CONTAINER_NOT_READY", "LS容器未准备就绪", MonitorLevelEnum.WARN),
    MASTER_SWITCHING("MASTER_SWITCHING", "主机切换中", MonitorLevelEnum.WARN),
    POS_LS_CONNECTION_FAIL("POS_LS_CONNECTION_FAIL", "pos主机链接失败", MonitorLevelEnum.WARN),

    /*--------------------------------------------------------------------------*/
    /*
      以下为接口调用返回
     */
    READ_TIME_OUT("READ_TIME_OUT", "读超时", MonitorLevelEnum.ERROR),
    /**
     * The timeout, network and service-call constants from here down to SERVICE_INVOKE_ERROR are
     * at ERROR level, while the three ERR_ constants below are only WARN.
     */
    CONN_TIME_OUT("CONN_TIME_OUT", "连接超时", MonitorLevelEnum.ERROR),
    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.ERROR),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败", MonitorLevelEnum.ERROR),
    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败，请检查网络是否通畅", MonitorLevelEnum.WARN),
    /**
     * Its code string is ERR_SOCKET_TIME_OUT, spelled differently from the constant name, so any
     * match on getCode() must use that spelling.
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "网络连接超时，请检查网络是否通畅", MonitorLevelEnum.WARN),
    ERR_SOCK("ERR_SOCK", "网络连接异常，请检查网络是否通畅", MonitorLevelEnum.WARN),
    /*--------------------------------------------------------------------------*/
    /*
      以下为系统异常
     */
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    DB_BACK_UP_ERROR("DB_BACK_UP_ERROR", "DB备份失败!", MonitorLevelEnum.ERROR),
    BIZ_ERROR("BIZ_ERROR", "业务异常", MonitorLevelEnum.WARN),
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.WARN),
    /**
     * Same code and message as BIZ_ERROR but at IGNORE level, so picking this constant changes
     * only how monitoring treats the error, not what the caller sees.
     */
    BIZ_ERROR_IGNORE("BIZ_ERROR", "业务异常", MonitorLevelEnum.IGNORE),
    /**
     * Same code and message as ILLEGAL_PARAMETERS, differing only in its IGNORE level.
     */
    ILLEGAL_PARAMETERS_IGNORE("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.IGNORE),
    ILLEGAL_BIZ_PARAMETERS("ILLEGAL_BIZ_PARAMETERS", "业务数据验证失败", MonitorLevelEnum.IGNORE),
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数", MonitorLevelEnum.IGNORE),
    SYNC_ERROR("SYNC_ERROR", "数据同步异常", MonitorLevelEnum.WARN),

    /*--------------------------------------------------------------------------*/
    /*
      系统异常编辑
     */
    KPOS_SERVER_ERROR("KPOS_SERVER_ERROR", "获取KposIp地址失败", MonitorLevelEnum.ERROR),
    KPOS_SERVER_CONNECT_ERR("KPOS_SERVER_CONNECT_ERR", "kpos主机连接失败", MonitorLevelEnum.ERROR),
    SASS_GW_ERROR("SASS_GW_ERROR", "网关错误，请稍后重试", MonitorLevelEnum.ERROR),
    NETWORK_ERROR("NETWORK_ERROR", "网络错误，请稍后重试", MonitorLevelEnum.ERROR),
    EXIST_ORDER_ITEM("EXIST_ORDER_ITEM", "该订单菜品正在履约", MonitorLevelEnum.IGNORE),
    PULL_LS_KITCHEN_ERROR("PULL_LS_KITCHEN_ERROR", "拉取履约数据失败", MonitorLevelEnum.WARN),
    /**
     * Shares its message with PULL_LS_KITCHEN_ERROR, so only the code tells the two sources apart.
     */
    PULL_ONPOS_KITCHEN_ERROR("PULL_ONPOS_KITCHEN_ERROR", "拉取履约数据失败", MonitorLevelEnum.WARN),
    ORDER_NOT_EXIST("ORDER_NOT_EXIST", "订单不存在", MonitorLevelEnum.WARN),
    ORDER_EXPIRE("ORDER_EXPIRE", "订单超过履约时效", MonitorLevelEnum.WARN),
    TASK_FLOW_NOT_EXIST("TASK_FLOW_NOT_EXIST", "履约任务不存在", MonitorLevelEnum.WARN),
    STROKE_OUT_OF_ITEM_NUM("STROKE_OUT_OF_ITEM_NUM", "划菜数量超过履约数量", MonitorLevelEnum.WARN),
    REVOKE_STOKE_REPEAT("REVOKE_STOKE_REPEAT", "划菜操作已被撤销，无法重复撤销", MonitorLevelEnum.IGNORE),
    REVOKE_STOKE_TASK_MODIFIED("REVOKE_STOKE_TASK_MODIFIED", "任务已被其他设备操作，无法撤销", MonitorLevelEnum.IGNORE),
    REVOKE_STOKE_REFUND("REVOKE_STOKE_REFUND", "菜品已退菜，无法撤销", MonitorLevelEnum.IGNORE),
    DISH_MODIFY_NOT_REVOKE("DISH_MODIFY_NOT_REVOKE", "菜品数据信息已被更改，无法恢复", MonitorLevelEnum.IGNORE),
    EXIST_TASK_FLOW_DATA("EXIST_TASK_FLOW_DATA", "存在未完成履约数据", MonitorLevelEnum.WARN),
    OPERATE_RECORD_NOT_EXIST("OPERATE_RECORD_NOT_EXIST", "划菜记录不存在", MonitorLevelEnum.IGNORE),
    OPERATE_RECORD_DISH_NOT_REVOKE("OPERATE_RECORD_DISH_NOT_REVOKE", "无可撤销菜品", MonitorLevelEnum.IGNORE),
    AGREEMENT_REMIND("AGREEMENT_REMIND", "当前设备年费即将到期", MonitorLevelEnum.IGNORE),
    AGREEMENT_INVALID("AGREEMENT_INVALID", "当前设备年费已到期，如需继续使用请联系销售购买并续约", MonitorLevelEnum.ERROR),
    /**
     * Reports the code VERSION_COMPARE_ERROR rather than its own constant name.
     */
    MASTER_LOW_VERSION("VERSION_COMPARE_ERROR", "请先升级主设备再使用当前设备", MonitorLevelEnum.IGNORE),
    /**
     * Reports the same AGREEMENT_INVALID code and ERROR level as AGREEMENT_INVALID; only the
     * message, which names the main KDS device, differs.
     */
    MAIN_DEVICE_AGREEMENT_INVALID("AGREEMENT_INVALID", "当前主KDS设备年费已到期，如需继续使用请联系销售购买并续约", MonitorLevelEnum.ERROR),
    /**
     * KposPrintErrorCode.KPOS_PRINT_LOW_VERSION uses this same code string with a different
     * message.
     */
    KPOS_LOW_VERSION("KPOS_LOW_VERSION", "Kpos版本过低", MonitorLevelEnum.IGNORE),
    SMART_ALLOCATION_CACHE_ERROR("SMART_ALLOCATION_CACHE_ERROR", "智能分配缓存失败", MonitorLevelEnum.IGNORE),
    SMART_ALLOCATION_FAIL("SMART_ALLOCATION_FAIL", "智能分配失败", MonitorLevelEnum.IGNORE),
    SETTING_CACHE_ERROR("SETTING_CACHE_ERROR", "KDS设置缓存初始化失败", MonitorLevelEnum.IGNORE),
    BASIC_DISH_CACHE_ERROR("BASIC_DISH_CACHE_ERROR", "菜品缓存初始化失败", MonitorLevelEnum.IGNORE),
    BASIC_SHOP_TABLE_CACHE_ERROR("BASIC_SHOP_TABLE_CACHE_ERROR", "门店区域/桌台缓存初始化失败", MonitorLevelEnum.IGNORE),
    FULFILL_ORDER_CACHE_ERROR("FULFILL_ORDER_CACHE_ERROR", "履约单缓存初始化失败", MonitorLevelEnum.IGNORE),
    FULFILL_ORDER_ITEM_CACHE_ERROR("FULFILL_ORDER_ITEM_CACHE_ERROR", "履约菜品缓存初始化失败", MonitorLevelEnum.IGNORE),
    HEAT_PRINT_STATION_EMPTY("HEAT_PRINT_STATION_EMPTY", "加热单的打印站点未配置", MonitorLevelEnum.IGNORE),
    /**
     * Last constant has no trailing comma; the lone semicolon below ends the constant list, so new
     * constants go between here and that semicolon.
     */
    TABLE_INFO_EMPTY("TABLE_INFO_EMPTY", "桌台未配置", MonitorLevelEnum.IGNORE)



    ;

    /**
     * Enum constructors are implicitly private; each constant sets its three final fields once at
     * class load, and they never change afterwards.
     */
    CommonErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    /**
     * 编码
     */
    private final String code;
    /**
     * 错误信息
     */
    private final String message;

    /**
     * 监控警报级别
     * */
    private final MonitorLevelEnum level;

    /**
     * Returns the code string passed to the constructor, which can differ from name(); for
     * example, ERR_SOCK_TIME_OUT gives ERR_SOCKET_TIME_OUT.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    /**
     * Level given per constant, here one of IGNORE, WARN or ERROR; constants sharing a code, such
     * as BIZ_ERROR and BIZ_ERROR_IGNORE, are told apart only by this value.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
