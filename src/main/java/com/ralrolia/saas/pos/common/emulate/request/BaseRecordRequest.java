/*
 * Adds an environment string and a recording id to the shared emulate identifiers; the
 * start-record and mock query requests extend it.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class BaseRecordRequest extends BaseEmulateRequest {

    /**
     * 环境
     */
    private String env;

    /**
     * 录制id
     */
    private String recordId;


    public void setEnv(String env) {
        this.env = env;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        // Wraps BaseEmulateRequest's text, which in turn wraps the Request text.
        return "BaseRecordRequest(super=" + super.toString() + ", env=" + this.getEnv() + ", recordId=" + this.getRecordId() + ")";
    }

    public String getEnv() {
        return this.env;
    }

    public String getRecordId() {
        return this.recordId;
    }
}
