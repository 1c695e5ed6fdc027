/*
 * Names one cookbook by id and type for a combined cookbook and meal-voucher query; both fields
 * are plain strings, null until set, and the setters do no checks.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CookbookAndMealVoucherQueryRequest extends BaseRequest {

    /**
     * 菜谱ID
     */
    private String cookbookId;

    /**
     * 菜谱类型
     */
    private String cookbookType;

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

}
