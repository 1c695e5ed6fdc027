package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * @Classname TaskStatisticsRequest
 */
@Data
public class TaskStatisticsRequest extends BaseRequest {

    /**
     * 开始时间
     */
    private String  startTime;

    /**
     * 结束时间
     */
    private String  endTime;
}
