/*
 * Adds page number and page size to the base request. Both are boxed Integers, so unset values
 * arrive as null.
 */
package com.ralrolia.saas.pos.common.base;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询请求
 */
@Getter
@Setter
public class BasePageQueryRequest extends BaseRequest {

    private static final long serialVersionUID = 4571023988150392186L;

    /** 页码，从 1 开始 */
    private Integer pageIndex;

    /** 每页条数 */
    private Integer pageSize;
}
