/*
 * Generic result of an authentication call, holding a payload, a success flag and a message, with
 * Lombok generating the accessors, a builder and both constructors.
 */
package com.ralrolia.device.base.rpc.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 鉴权接口返回对象
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AuthResp<T> {

    public static final String DEFAULT_ERROR_CODE = "-1";

    public static final String BIZ_ERROR_CODE = "-2";

    public static final String DEFAULT_ERROR_RESPONSE = "Error response.";

    //返回数据
    private T data;

    //调用是否成功标识
    private boolean success;

    //调用返回消息
    private String msg;
}
