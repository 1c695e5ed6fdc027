package com.ralrolia.device.base.rpc.auth.req;

import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@ToString(callSuper = true)
@SuperBuilder
public class IotDeviceAuthRequest {

    //Pos 号
    String deviceId;

    //商户号
    String shopId;

    //商户序列号（SaaS 序列号）
    String outShopId;

    String isvCode;

    //雨鉴分配给 Pos ISV 的 ID
    String appId;

    //数字签名
    String sign;

    //扩展字段,Map 类型，厂商根据需要自定义
    Map<String, String> extInfo;
}
