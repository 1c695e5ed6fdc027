package com.ralrolia.device.base.rpc.auth.req;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 查询设备激活状态请求
 */
@Data
@ToString(callSuper = true)
@SuperBuilder
public class QueryActiveStatusReq {

    //设备型号
    String productModel;

    //设备类型
    String deviceType;

    //设备序列号
    String outDeviceId;

    //数字签名
    String sign;
}
