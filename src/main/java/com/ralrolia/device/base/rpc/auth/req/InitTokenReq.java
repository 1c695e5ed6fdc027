/*
 * Lombok generates getters, setters, equality, toString and a builder() for these package-private
 * fields.
 */
package com.ralrolia.device.base.rpc.auth.req;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 初始化设备证书请求
 */
@Data
@ToString(callSuper = true)
@SuperBuilder
public class InitTokenReq {

    //Pos 号
    String deviceId;

    //商户号
    String shopId;

    String appId;

    //数字签名
    String sign;
}
