/*
 * Request whose only field is the record number used to look up print content; the accessors pass
 * the value through unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据recordNo,查询打印内容
 */
public class QueryPrintDataRequest extends BaseRequest {

   private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
