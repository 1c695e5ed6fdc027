package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 单个规格的估清请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DishStockSkuRequest extends BaseRequest {

    /**
     * 规格id
     */
    private String skuId;
}
