/*
 * Serializable page of query results: page size, current page number, total row count as a Long,
 * and the rows of this page.
 */
package com.ralrolia.saas.iot.common.base;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description : 分页查询结果
 */
@Data
public class IotPagination<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 每页显示条数
     */
    private Integer pageSize;

    /**
     * 当前页数
     */
    private Integer currentPage;

    /**
     * 总条数
     */
    private Long total;

    /**
     * 当前页数据
     */
    private List<T> data;
}
