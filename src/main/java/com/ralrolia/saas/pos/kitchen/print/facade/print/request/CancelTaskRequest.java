/*
 * Names the print records to cancel by their record numbers.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class CancelTaskRequest extends BaseRequest {
    private List<String> recordNos;

    public List<String> getRecordNos() {
        return recordNos;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through.
     */
    public void setRecordNos(List<String> recordNos) {
        this.recordNos = recordNos;
    }
}
