/*
 * Holds a RecordStatDTO and a path string next to the shared emulate identifiers; both are set and
 * read as they are, with no checks.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.dto.RecordStatDTO;

public class OpenReplayRequest extends BaseEmulateRequest {

    /**
     * 录制记录
     */
    private RecordStatDTO recordInfo;

    private String recordPath;

    public void setRecordInfo(RecordStatDTO recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    @Override
    public String toString() {
        // String concatenation prints recordInfo through RecordStatDTO's own toString, or as the
        // text null when it is unset.
        return "OpenReplayRequest(super=" + super.toString() + ", recordInfo=" + this.getRecordInfo() + ", recordPath=" + this.getRecordPath() + ")";
    }

    public RecordStatDTO getRecordInfo() {
        return this.recordInfo;
    }

    public String getRecordPath() {
        return this.recordPath;
    }
}
