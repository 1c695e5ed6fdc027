package com.ralrolia.device.base.rpc.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网关业务接口返回的结果对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ApiResponse<T> {

    //调用是否成功标识
    private boolean success;

    //错误码
    private String code;

    //错误信息
    private String message;

    //返回数据
    private T data;
}
