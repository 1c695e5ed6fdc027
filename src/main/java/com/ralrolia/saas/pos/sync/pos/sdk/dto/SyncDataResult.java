/*
 * Response to a sync request holding the module items, their total, the transferred size, a
 * completion flag and the task ID. Lombok supplies setters, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class SyncDataResult {

    //要同步的模块数据集合
    private List<DataModuleItem> modules;

    //要同步的模块的总数
    private Integer moduleTotal;

    //本次传输的体积
    private Integer respondSize;

    //一次性同步完成
    private boolean allCompleted;

    //请求的唯一ID，任务ID
    private String requestId;

    public List<DataModuleItem> getModules() {
        return modules;
    }

    public Integer getModuleTotal() {
        return moduleTotal;
    }

    public Integer getRespondSize() {
        return respondSize;
    }

    /**
     * allCompleted is a primitive and reads false until set, while the Integer fields read null
     * until set.
     */
    public boolean isAllCompleted() {
        return allCompleted;
    }

    public String getRequestId() {
        return requestId;
    }
}
