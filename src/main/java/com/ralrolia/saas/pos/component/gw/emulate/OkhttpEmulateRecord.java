package com.ralrolia.saas.pos.component.gw.emulate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 录制回放的一次http/网关请求记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OkhttpEmulateRecord {

    /**
     * 请求地址或网关服务名
     */
    private String requestUrl;

    /**
     * 返回内容
     */
    private Object responseBody;

    /**
     * 返回码
     */
    private String responseCode;
}
