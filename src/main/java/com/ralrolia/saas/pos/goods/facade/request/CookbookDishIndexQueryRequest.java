/*
 * Holds dish IDs and a filterSpice flag that defaults to false. Lombok generates the getters, the
 * setters and a toString that includes BaseRequest's fields.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 门店查询指定商品所在菜单位置
 */
@ToString(callSuper = true)
@Getter
@Setter
public class CookbookDishIndexQueryRequest extends BaseRequest {
    private List<String> dishIds;
    private boolean filterSpice;
}
