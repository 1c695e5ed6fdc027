package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述: 查询档口
 */
@ToString(callSuper = true)
public class QueryStallListByDishRequest extends BaseRequest {

    /**
     * 分类ID
     */
    @Getter
    @Setter
    private String categoryId;

    /**
     * 菜品ID
     */
    @Getter
    @Setter
    private String spuId;

}
