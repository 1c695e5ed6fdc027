/*
 * Request to query the dish categories of one stall under a given dish matching dimension.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString includes BaseRequest's fields because callSuper is true.
 */
@ToString(callSuper = true)
public class QueryDishStallCategoryRequest extends BaseRequest {

    /**
     * 档口ID
     */
    @Getter@Setter
    private Long stallId;

    /**
     * 匹配维度
     */
    @Getter@Setter
    private String dishDimension;




}
