/*
 * Plain holder for one nullable Long task creation timestamp, read and written through a single
 * getter and setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.deposit;

/**
 * 定金订单电券绑定按任务绑定元数据.
 */
public class DepositEticketBindTaskMateDTO {
    private Long taskCreateTimestamp;

    public Long getTaskCreateTimestamp() {
        return taskCreateTimestamp;
    }

    public void setTaskCreateTimestamp(Long taskCreateTimestamp) {
        this.taskCreateTimestamp = taskCreateTimestamp;
    }
}
