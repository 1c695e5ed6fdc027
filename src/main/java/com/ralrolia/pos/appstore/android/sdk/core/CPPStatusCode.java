/*
 * Maps the integer result codes of the native download layer to named constants, each with a
 * message, and formats them for logs and error text.
 */
package com.ralrolia.pos.appstore.android.sdk.core;

import lombok.Getter;

@Getter
public enum CPPStatusCode {

    UNKNOWN_ERROR(-1, "未知错误"),

    OK(0, "成功"),

    // [1000, 4000)
    INVALID_PARAM(1000, "无效的参数"),
    NETWORK_INIT_FAILED(1001, "网络初始化失败"),
    NETWORK_ERROR(1002, "网络错误"),
    NOT_ENOUGH_SPACE(1003, "磁盘空间不足"),
    OPEN_FILE_FAILED(1004, "文件打开失败"),
    WRITE_FILE_FAILED(1005, "文件写入失败"),

    // [4000, 4999]
    NOT_INIT(4001, "未调用 saasgw_init 进行初始化"),
    SAASGW_NETWORK_ERROR(4002, "Saas 网关请求，网络错误"),
    SAASGW_PARAM_ERROR(4003, "请求参数错误"),
    SAASGW_SERVER_ERROR(4004, "网关接口调用失败"),

    // [5000, 6000)
    DOWNLOAD_PATH_FORBIDDEN(5001, "无法访问下载路径"),
    DOWNLOAD_PATH_CREATE_FAILED(5002, "下载路径创建失败"),
    USER_TERMINATE(5003, "用户中断下载"),
    CALC_MD5_FAILED(5004, "计算文件 md5 失败"),
    FILE_MD5_INVALID(5005, "下载完成后校验文件 md5 不匹配"),
    ;

    public int code;
    public String message;

    CPPStatusCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans all constants in order. Any code without a constant, such as 4000 or 6000, falls back
     * to UNKNOWN_ERROR, and -1 reaches it through its own entry.
     */
    public static CPPStatusCode getStatusCode(int code) {
        for (CPPStatusCode statusCode : values()) {
            if (code == statusCode.getCode()) {
                return statusCode;
            }
        }
        return UNKNOWN_ERROR;
    }

    @Override
    public String toString() {
        return "CPPErrorCode[" +
                "code: " + code +
                ", message: '" + message + '\'' +
                ']';
    }
}
