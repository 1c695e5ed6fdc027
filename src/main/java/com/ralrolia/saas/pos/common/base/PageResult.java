/*
 * Generic page response built on BaseResult. data holds only the current page, while total counts
 * every matching row.
 */
package com.ralrolia.saas.pos.common.base;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页结果：当前页数据和分页信息
 */
@Getter
@Setter
public class PageResult<T> extends BaseResult {

    private static final long serialVersionUID = -6213705719248530117L;

    /** 当前页数据 */
    private List<T> data;

    /** 页码 */
    private Integer pageIndex;

    /** 每页条数 */
    private Integer pageSize;

    /** 总条数 */
    private Long total;
}
