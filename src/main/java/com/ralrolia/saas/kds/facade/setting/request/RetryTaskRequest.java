/*
 * Request payload for retrying tasks. It carries a list of task ids and a data source string, and
 * the handler reads both back through the getters unchanged.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

import java.util.List;

/**
 * 任务重试请求
 */
@ToString(callSuper = true)
public class RetryTaskRequest extends BaseRequest {

    /**
     * Task ids are strings, unlike the Long ids used by the stall and station requests. The setter
     * stores the list reference as given, so a null or empty list is not rejected here.
     */
    private List<String> taskIdList;
    private String dataSource;

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setTaskIdList(List<String> taskIdList) {
        this.taskIdList = taskIdList;
    }

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public String getDataSource() {
        return dataSource;
    }
}
