/*
 * Carries a printer id, the order and result print states, each both direct and proxied, and an
 * ext string, all held as plain strings.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code include the BaseRequest fields, while toString prints only the fields
 * declared here.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PrinterConfigureSaveRequest extends BaseRequest {

    /** 打印机id */
    private String printerId;
    /** 点单打印 */
    private String checkOrderState;
    /** 点单代理打印 */
    private String proxyCheckOrderState;
    /** 结算小票打印 */
    private String resultOrderState;
    /** 结算小票代理打印 */
    private String proxyResultOrderState;

    /**
     * Held as an unstructured String, and nothing in this class checks its content.
     */
    private String ext;

}
