/*
 * Pairs a list of receipt type strings with a nullable invoice print flag. Lombok supplies the
 * getters, the setters are written out by hand, and toString renders the object as JSON through
 * JsonUtil.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import lombok.Getter;

import java.util.List;

/**
 * 打印类型.
 */
public class PrintTypesDTO {

    @Getter
    private List<String> receiptTypes;

    @Getter
    private Boolean needInvoicePrint;

    public void setNeedInvoicePrint(Boolean needInvoicePrint) {
        this.needInvoicePrint = needInvoicePrint;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }
}
