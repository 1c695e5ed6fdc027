package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 打印结果请求request
 *
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PrintResultQueryRequest extends BaseRequest {

    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 小票单号
     */
    private String billShortNo;

}
