/*
 * Generic reply envelope holding a success flag, result code, message and typed data, with
 * Lombok-generated accessors, equality, builder and both constructors.
 */
package com.ralrolia.device.devicemng.http.resp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserOperateResponse<T> {

    private boolean success;   	// 是否成功
    private String resultCode;  // 结果码
    private String resultMessage; 	// 结果信息
    private T data; 			// 返回数据
    
    public static final String SUCCESS_CODE = "200";


}
