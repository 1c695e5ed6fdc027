/*
 * Reports through one string field whether an order has uncompleted tasks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;

public class PosOrderTaskInfo extends ToString {
    /**
     * 是否存在未完成任务
     */
    private String hasUncompletedTask;

    /**
     * Returns the string as set, null by default; no fixed set of values is enforced.
     */
    public String getHasUncompletedTask() {
        return hasUncompletedTask;
    }

    public void setHasUncompletedTask(String hasUncompletedTask) {
        this.hasUncompletedTask = hasUncompletedTask;
    }
}
