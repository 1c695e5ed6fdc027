/*
 * Lombok-built request for looking up error guidance by error code and printer id; because
 * callSuper is true, equals and hashCode also take in the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 打印小票SOP信息查询请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrintErrorSopQueryRequest extends BaseRequest {
    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * Free-form platform string; this class enforces no set of allowed values.
     */
    private String posPlatform;
}
