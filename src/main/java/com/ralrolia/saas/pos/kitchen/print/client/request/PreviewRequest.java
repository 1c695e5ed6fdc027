/*
 * Request for a receipt print preview that names the print record by its record number, stored
 * without checks.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * <p>
 * 云打印预览请求
 * </p>
 */

public class PreviewRequest extends BaseRequest {

    private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
