package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 打印机变更 request
 *
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PrinterModifyRequest extends BaseRequest {

    /**打印机id*/
    private String id;

    /**ip地址*/
    private String address;

    /**网卡mac地址*/
    private String macAddress;

    /**来源，address/mac地址/手工输入 */
    private String source;

}
