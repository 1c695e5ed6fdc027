/*
 * Adds page size and page number to the common request fields; both are boxed, so they may be
 * null, and the processors check them.
 */
package com.ralrolia.saas.kds.prod.common.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页请求
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class BasePageRequest extends BaseRequest {

    private Integer pageSize;

    private Integer pageNum;
}
