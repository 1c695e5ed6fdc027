/*
 * Pages through failed print tasks by cursor: each call passes the last taskId it has seen and a
 * page size.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * 服务概要: 故障打印记录--请求参数
 * 服务场景: saas-kds
 * */
public class QueryFailTaskRequest extends BaseRequest {

    /**
     * 上一次请求的最后一条的taskId
     */
    private String lastTaskId;
    /**
     * 分页大小
     */
    private Integer pageSize;

    /**
     * Set this to the taskId of the final record in the previous page. For example, after a page
     * of 20 ending at task T, the next call passes T with pageSize 20.
     */
    public void setLastTaskId(String lastTaskId) {
        this.lastTaskId = lastTaskId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String toString() {
        return "QueryFailTaskRequest(super=" + super.toString() + ", lastTaskId=" + this.getLastTaskId() + ", pageSize=" + this.getPageSize() + ")";
    }

    public String getLastTaskId() {
        return this.lastTaskId;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }
}
