package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 按关键字搜索商品
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SearchDishRequest extends BaseRequest {
    /**
     * 搜索关键字
     */
    private String keyword;
}
