/*
 * Collects one goods-interface call's request id, class, method, types, shop and device, result,
 * error and elapsed time, and renders them as one parenthesized, comma-separated digest line.
 */
package com.ralrolia.saas.pos.goods.common.digest.model;

import lombok.Data;

/**
 * 商品接口摘要日志
 */
@Data
public class GoodsDigestModel implements Digestable {

    /**
     * 请求id
     */
    private String requestId;

    /**
     * 类名
     */
    private String clazz;

    /**
     * 方法名
     */
    private String method;

    /**
     * 操作类型
     */
    private String actionType;

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 耗时
     */
    private Long stopWatch;

    /**
     * 摘要格式：(requestId,clazz,method,actionType,bizType,shopId,deviceId,Y/N,errorCode,errorMsg,耗时ms)，空值输出为 -
     */
    @Override
    public String toDigest() {
        StringBuilder sb = new StringBuilder("(");
        append(sb, requestId).append(',');
        append(sb, clazz).append(',');
        append(sb, method).append(',');
        append(sb, actionType).append(',');
        append(sb, bizType).append(',');
        append(sb, shopId).append(',');
        append(sb, deviceId).append(',');
        append(sb, success ? "Y" : "N").append(',');
        append(sb, errorCode).append(',');
        append(sb, errorMsg).append(',');
        // A null duration stays null so it prints as a dash; 120 becomes 120ms.
        append(sb, stopWatch == null ? null : stopWatch + "ms");
        return sb.append(')').toString();
    }

    private static StringBuilder append(StringBuilder sb, String value) {
        // Null and empty strings both become a dash, so every field keeps its slot. For example,
        // only requestId r1 plus success gives (r1,-,-,-,-,-,-,Y,-,-,-).
        return sb.append(value == null || value.isEmpty() ? "-" : value);
    }
}
