package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备认证请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceAuthRequest extends BaseRequest {

    /**
     * 期望获取授权的设备 ID
     */
    @NotBlank
    private String deviceId;

    /**
     * 期望获取授权的设备所在店铺 ID
     */
    @NotBlank
    private String shopId;

    /**
     * 调用方的 Appid
     */
    @NotBlank
    private String appId;

    /**
     * 签名
     */
    @NotBlank
    private String sign;

    /**
     * 业务扩展字段，kv 结构
     */
    private Map<String, String> extInfo;
}
