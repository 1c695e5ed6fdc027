/*
 * Lists the fixed error codes, each pairing a code string with a Chinese message that getCode and
 * getMessage expose through ErrorCode, so a BaseException can carry one. Most codes equal their
 * constant name, but SUCCESS_OK's code is "SUCCESS".
 */
package com.ralrolia.saas.kmqtt.base;

/**
 * ErrorCode
 */
public enum BaseErrorCode implements ErrorCode {
    /** 成功 **/
    SUCCESS_OK("SUCCESS", "成功"),
    /** 业务异常 **/
    BUSINESS_ERROR("BUSINESS_ERROR", "业务异常"),
    /** 系统异常 **/
    SYSTEM_ERROR("SYSTEM_ERROR", "系统异常"),
    /** 参数校验异常 **/
    PARAM_VALID_ERROR("PARAM_VALID_ERROR", "参数校验异常"),
    /** 授权异常 **/
    AUTH_ERROR("AUTH_ERROR", "授权异常"),
    /** 非法的UID **/
    INVALID_UID("INVALID_UID", "非法的UID"),
    /** 初始化客户端ID异常 **/
    MEMBER_ID_GENERATOR_ERROR("MEMBER_ID_GENERATOR_ERROR", "初始化客户端id异常，请重试"),
    /** 不支持未设置SPI授权接口的客户端连接 **/
    NOT_SUPPORT_NOT_AUTH_SPI_ERROR("NOT_SUPPORT_NOT_AUTH_SPI_ERROR", "不支持未设置SPI授权接口客户端连接"),
    /** 不支持的授权类型 **/
    NOT_SUPPORT_AUTH_TYPE_ERROR("NOT_SUPPORT_AUTH_TYPE_ERROR", "不支持的授权类型"),
    /**服务端处理异常**/
    ERR_SERVER_PROCESS_FAILURE("ERR_SERVER_PROCESS_FAILURE","RPC异常"),
    /** conn处理异常 **/
    ERR_CONN_PROCESS_FAILURE("ERR_CONN_PROCESS_FAILURE","conn处理异常"),
    /**客户端响应异常**/
    CLIENT_RESPONSE_ERROR("CLIENT_RESPONSE_ERROR","客户端响应异常"),
    /** 设备未建立连接 */
    DEVICE_NOT_CONNECT("DEVICE_NOT_CONNECT", "设备未建立连接"),
    /** 未找到设备 */
    DEVICE_NOT_FOUND("DEVICE_NOT_FOUND", "未找到设备"),
    /** 未找到连接 */
    CONNECTION_NOT_FOUND("CONNECTION_NOT_FOUND", "未找到连接"),
    /** 配置异常 */
    CONFIG_ERROR("CONFIG_ERROR", "配置异常"),
    /** 全部请求失败 */
    ALL_FAIL("ALL_FAIL", "全部请求失败"),
    /** 部分请求成功 */
    PARTIAL_SUCCESS("PARTIAL_SUCCESS", "部分请求成功"),
    /**
     * The semicolon closes the constant list, so any new constant must go above it.
     */
    ;
    /**
     * The code is the stable value callers can compare on; the message is display text that can
     * differ from it.
     */
    private final String code;
    private final String message;

    /**
     * Both values are fixed per constant when the enum loads and never change afterwards.
     */
    BaseErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
