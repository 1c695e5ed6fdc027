/*
 * Adds page size and page number to BaseModel for paged queries.
 */
package com.ralrolia.saas.kds.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 分页查询model
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BasePageModel extends BaseModel {

    private Integer pageSize;

    private Integer pageNum;
}
