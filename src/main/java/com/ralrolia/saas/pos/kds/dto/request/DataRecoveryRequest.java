/*
 * Request that carries paging input, a current page number and a page size. Lombok generates the
 * getters and setters.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;

/**
 * @desc : 数据恢复
 */
@Getter
@Setter
public class DataRecoveryRequest extends BaseRequest {
    /**
     * Both values are boxed Integers, so each stays null until its setter is called.
     */
    private Integer curPage;
    private Integer size;
}
