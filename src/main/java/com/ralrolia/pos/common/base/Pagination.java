/*
 * Serializable page of results: page number, page size, total row count as a Long, and the items
 * on the current page, all boxed and nullable until set.
 */
package com.ralrolia.pos.common.base;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果
 */
@Data
public class Pagination<T> implements Serializable {

    private static final long serialVersionUID = -1683460931563432405L;

    /**
     * 页码
     */
    private Integer pageNo;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 总条数
     */
    private Long total;
    /**
     * 当前页数据
     */
    private List<T> list;
}
