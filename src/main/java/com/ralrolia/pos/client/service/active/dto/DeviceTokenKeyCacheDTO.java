/*
 * Holds a device's cached credentials: an access token and a refresh token, each with its own
 * expiry, plus the device key, its type, Alipay ids and a cache version.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;
import lombok.ToString;

import java.util.Date;

/**
 * isValid is a boxed Byte, so it is null until it is set.
 */
@Data
@ToString
public class DeviceTokenKeyCacheDTO {
    /** 设备id */
    private String deviceId;
    /** isv授权码id */
    private Long isvAuthCodeId;
    /** 设备Token */
    private String token;
    /** 设备token的过期时间 */
    private Date tokenExpiration;
    /** 刷新token */
    private String refreshToken;
    /** 刷新token的过期时间 */
    private Date refreshTokenExpiration;
    /** 是否有效 */
    private Byte isValid;
    /** 支付宝商户id */
    private String orgId;
    /** 支付宝应用id */
    private String appId;
    /** 设备密钥 */
    private String deviceKey;
    /** 设备key类型 */
    private String deviceKeyType;
    /** 缓存版本 */
    private String cacheVersion;
}
