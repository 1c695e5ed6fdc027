/*
 * Request for a time-bounded task query with string bounds; pageSize is a primitive int, so an
 * unset value arrives as 0.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryTaskRequest extends BaseRequest {
    /**
     * 查询开始时间
     */
    private String startTime;
    /**
     * 查询结束时间
     */
    private String endTime;
    /**
     * 每页数量
     */
    private int pageSize;
}
