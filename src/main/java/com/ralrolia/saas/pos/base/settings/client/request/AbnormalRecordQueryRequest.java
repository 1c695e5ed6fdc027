/*
 * Carries a list of abnormal-record query items on top of the shared base request, exposed through
 * a plain getter and setter with no copying or validation.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.client.dto.AbnormalRecordQueryDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class AbnormalRecordQueryRequest extends BaseRequest {

    /**
     * Stays null until set, and the getter returns the same list instance the caller stored, so
     * later edits to that list show through.
     */
    private List<AbnormalRecordQueryDTO> abnormalRecordQueryList;

    public List<AbnormalRecordQueryDTO> getAbnormalRecordQueryList() {
        return abnormalRecordQueryList;
    }

    public void setAbnormalRecordQueryList(List<AbnormalRecordQueryDTO> abnormalRecordQueryList) {
        this.abnormalRecordQueryList = abnormalRecordQueryList;
    }
}
