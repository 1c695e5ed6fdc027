package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 打印机错误教程查询请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrintErrorTutorialQueryRequest extends BaseRequest {
    /**
     * 错误码
     */
    private String errorCode;
}
