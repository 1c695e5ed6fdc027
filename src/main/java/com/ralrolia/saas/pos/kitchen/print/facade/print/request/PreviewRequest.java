/*
 * Names, by record number, the print record whose preview printPreview returns. It is the only
 * field beyond the base request.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PreviewRequest extends BaseRequest {

    private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
