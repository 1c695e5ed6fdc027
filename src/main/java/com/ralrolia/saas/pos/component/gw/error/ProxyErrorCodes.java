/*
 * Fixed set of gateway error codes, each with a code string, a Chinese user message and a monitor
 * level. The first seven constants report at WARN and the rest at IGNORE. A static map built once
 * at class load lets getByCode turn a code string back into its constant.
 */
package com.ralrolia.saas.pos.component.gw.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 网关错误码定义TODO 暂时跟随网关的错误码定义
 */
public enum ProxyErrorCodes implements LevelErrorCode {

    ZBRD_AUTH_FAILED("ZBRD_AUTH_FAILED", "zbrd授权失败", MonitorLevelEnum.WARN),

    RESULT_CONVERT_FAILED("RESULT_CONVERT_FAILED", "结果转换失败", MonitorLevelEnum.WARN),

    RESPONSE_IS_EMPTY("RESPONSE_IS_EMPTY", "response为空", MonitorLevelEnum.WARN),

    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败", MonitorLevelEnum.WARN),

    /**
     * The code string differs from the constant name, so lookups must use "ERR_SOCKET_TIME_OUT";
     * getByCode("ERR_SOCK_TIME_OUT") returns null.
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "连接超时", MonitorLevelEnum.WARN),

    ERR_SOCK("ERR_SOCK", "连接异常", MonitorLevelEnum.WARN),

    ERR_CERT_PATH_VALIDATE("ERR_CERT_PATH_VALIDATE", "证书验证异常", MonitorLevelEnum.WARN),

    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.IGNORE),

    ERR_SECURITY("ERR_SECURITY", "安全相关的错误", MonitorLevelEnum.IGNORE),
    ERR_SECURITY_SESSION_EXPIRED("ERR_SECURITY_SESSION_EXPIRED", "SESSION失效", MonitorLevelEnum.IGNORE),
    ERR_EXECUTION_FAILURE("ERR_EXECUTION_FAILURE", "serviceProvider实际执行RPC服务失败", MonitorLevelEnum.IGNORE),
    ERR_GW_SERVER_PROCESS_FAILURE("ERR_GW_SERVER_PROCESS_FAILURE", "网关服务端处理失败", MonitorLevelEnum.IGNORE),
    ERR_GW_PROXY_PROCESS_FAILURE("ERR_GW_PROXY_PROCESS_FAILURE", "网关代理端处理失败", MonitorLevelEnum.IGNORE),
    ERR_ROUTE_NOT_FOUND("ERR_ROUTE_NOT_FOUND", "找不到路由", MonitorLevelEnum.IGNORE),
    ERR_TIMEOUT("ERR_TIMEOUT", "请求超时", MonitorLevelEnum.IGNORE),
    ERR_BUSI("ERR_BUSI", "业务错误", MonitorLevelEnum.IGNORE),
    ERR_NO_CONNECTION("ERR_NO_CONNECTION", "没有可用连接", MonitorLevelEnum.IGNORE),
    ERR_API_GW("ERR_API_GW", "API网关处理异常", MonitorLevelEnum.IGNORE),
    ERR_ACL_FORBIDDEN("ERR_ACL_FORBIDDEN", "请求未配置访问权限", MonitorLevelEnum.IGNORE),

    ERR_FLOW_BLOCK("ERR_FLOW_BLOCK", "请求被限流", MonitorLevelEnum.IGNORE),
    ERR_CODEC("ERR_CODEC", "序列化编解码错误", MonitorLevelEnum.IGNORE),
    ERR_DATA_EMPTY("ERR_DATA_EMPTY", "网关异常返回空数据", MonitorLevelEnum.IGNORE),

    ERR_API_INVOKE_ERROR("ERR_API_INVOKE_ERROR", "网关异常，服务方法执行出错", MonitorLevelEnum.IGNORE);

    /**
     * Case-sensitive key used by getByCode; it may differ from the constant name.
     */
    private final String code;
    private final String msg;
    /**
     * How monitoring treats this error, WARN or IGNORE in the current constants.
     */
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    ProxyErrorCodes(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    /**
     * Declared after the constants, so values() is already filled when the static block runs, and
     * sized to the constant count. Code strings here are all distinct, so no entry overwrites
     * another; a duplicate code would leave only the last such constant reachable.
     */
    private static final Map<String, ProxyErrorCodes> CACHE = new HashMap<>(ProxyErrorCodes.values().length);

    static {
        for (ProxyErrorCodes errorCode : ProxyErrorCodes.values()) {
            CACHE.put(errorCode.getCode(), errorCode);
        }
    }

    public static ProxyErrorCodes getByCode(String code) {
        // Null or empty input returns null without a map lookup, and an unknown code also returns
        // null, so callers must handle null either way.
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        return CACHE.get(code);
    }

}
