/*
 * Request payload for listing printers, filtered by a printer kind. The kind is a nullable
 * Integer, and the Lombok-generated toString also prints the inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 查询打印机列表请求参数
 */
@ToString(callSuper = true)
public class QueryPrintersRequest extends BaseRequest {

    /**
     * 打印机类型
     */
    private Integer printerKind;

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

}
