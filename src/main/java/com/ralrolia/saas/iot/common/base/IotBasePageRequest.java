/*
 * Paging request base whose page size and current page start at 10 and 1.
 */
package com.ralrolia.saas.iot.common.base;

import lombok.Data;

/**
 * @description : 分页查询请求
 */
@Data
public class IotBasePageRequest extends IotBaseRequest {

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final int DEFAULT_CURRENT_PAGE = 1;

    /**
     * 每页显示条数, 默认10条
     */
    private Integer pageSize = DEFAULT_PAGE_SIZE;

    /**
     * 当前页数
     */
    private Integer currentPage = DEFAULT_CURRENT_PAGE;

    /**
     * Stores the value as given, so null, zero or negative numbers replace the default with no
     * check.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
