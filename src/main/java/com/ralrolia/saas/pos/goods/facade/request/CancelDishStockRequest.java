package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 取消菜品估清请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CancelDishStockRequest extends BaseRequest {

    /**
     * 规格id列表
     */
    private List<String> skuIds;
}
