/*
 * Generic batch of sync results for one module: the rows of type T, plus a serverUpdateTime and a
 * maxId. SyncResponse uses it once for each module type.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import java.util.List;

public class SyncModuleResponse<T> {
    /**
     * The field is public and also has accessors, so callers can read or replace the list either
     * way.
     */
    public List<T> datas;
    /**
     * @desc: serverUpdateTime 本次请求开始时间
     */
    private Long serverUpdateTime;
    /**
     * @desc: maxId 本次请求的同步id范围
     */
    private Long maxId;

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getMaxId() {
        return this.maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }
}
