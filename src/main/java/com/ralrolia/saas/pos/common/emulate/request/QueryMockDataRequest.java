/*
 * Query for mock data tied to a recording. It adds a GenType and the record type to the recording
 * fields, holding the record type both as a RecordTypeEnum and as a raw string. The two trace ids
 * are deprecated but are still stored and printed.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;

public class QueryMockDataRequest extends BaseRecordRequest {
    @Deprecated
    private String traceId;
    @Deprecated
    private String threadTraceId;

    private GenType genType;

    /**
     * recordType and recordTypeStr are independent fields; setting one leaves the other unchanged,
     * so they can disagree or one can stay null.
     */
    private RecordTypeEnum recordType;

    private String recordTypeStr;

    public void setGenType(GenType genType) {
        this.genType = genType;
    }

    public void setRecordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeStr(String recordTypeStr) {
        this.recordTypeStr = recordTypeStr;
    }

    @Deprecated
    public void setThreadTraceId(String threadTraceId) {
        this.threadTraceId = threadTraceId;
    }

    @Deprecated
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        // The deprecated trace ids still appear in this text, as null when unset.
        return "QueryMockDataRequest(super=" + super.toString() + ", traceId=" + this.getTraceId() + ", threadTraceId=" + this.getThreadTraceId() + ", genType=" + this.getGenType() + ", recordType=" + this.getRecordType() + ", recordTypeStr=" + this.getRecordTypeStr() + ")";
    }

    @Deprecated
    public String getTraceId() {
        return this.traceId;
    }

    @Deprecated
    public String getThreadTraceId() {
        return this.threadTraceId;
    }

    public GenType getGenType() {
        return this.genType;
    }

    public RecordTypeEnum getRecordType() {
        return this.recordType;
    }

    public String getRecordTypeStr() {
        return this.recordTypeStr;
    }
}
