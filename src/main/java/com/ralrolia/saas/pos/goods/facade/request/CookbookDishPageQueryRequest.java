package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BasePageQueryRequest;

/**
 * 门店查询商品
 */
public class CookbookDishPageQueryRequest extends BasePageQueryRequest {
}
