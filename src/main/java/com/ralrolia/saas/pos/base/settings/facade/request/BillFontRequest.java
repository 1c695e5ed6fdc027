/*
 * Requests a receipt style configuration by id, with a flag asking to clear the cache and refresh
 * the data. The flag is a Boolean with no default, so it can be null.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 小票样式配置请求
 */
public class BillFontRequest extends BaseRequest {

    private String id;

    /**
     * 是否需要清除缓存刷新数据
     */
    private Boolean needRefresh;


    public Boolean getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(Boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
