package com.ralrolia.device.base.rpc.auth.req;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 刷新token请求
 */
@Data
@ToString(callSuper = true)
@SuperBuilder
public class RefreshTokenReq {

    //Pos 号
    String deviceId;

    //当前token
    String token;

    //数字签名
    String sign;
}
