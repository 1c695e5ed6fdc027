package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;

/**
 * 描述 : BasePerformanceDTO
 *
 */
@Data
public class BasePerformanceDTO {

    /**
     * 构建的总数
     */
    private long total;

    /**
     * 当前页的代码
     */
    private int pageNo;

    /**
     * 页面大小，每页的总记录
     */
    private int pageSize;

}
