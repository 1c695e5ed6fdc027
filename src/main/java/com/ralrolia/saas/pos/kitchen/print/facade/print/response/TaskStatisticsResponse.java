/*
 * Response counting successful and failed tasks; both counts are boxed Integers, so either may be
 * null.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Data;

@Data
public class TaskStatisticsResponse {
    /**
     * 成功任务数量
     */
    private Integer successCount;
    /**
     * 失败任务数量
     */
    private Integer failCount;
}
