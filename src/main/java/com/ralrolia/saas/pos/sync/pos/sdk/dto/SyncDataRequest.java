/*
 * Mutable sync request holding a task ID, the modules to sync, an invalid-data flag, a trigger
 * type and a size cap. Lombok supplies setters, equals, hashCode and toString, while the getters
 * are written by hand.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class SyncDataRequest {

    //请求的唯一ID，任务ID
    private String requestId;

    private List<DataModule> modules;

    /**
     * Defaults to true, so a request built without calling this setter includes invalid data.
     */
    private boolean includeInvalid = true;

    //同步的触发类型
    private String triggerType;

    //requestedSize请求返回的结果数据包最大体积
    private Integer requestedSize;

    public String getRequestId() {
        return requestId;
    }

    public List<DataModule> getModules() {
        return modules;
    }

    public boolean isIncludeInvalid() {
        return includeInvalid;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public Integer getRequestedSize() {
        return requestedSize;
    }

}
