/*
 * Identifies one category within one cookbook, given by the cookbook's id and type, for a category
 * lookup. The fields are plain strings with bare getters and setters, and none is required or
 * validated here.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CookbookCategoryQueryByCategoryIdRequest extends BaseRequest {

    private String categoryId;

    private String cookbookId;

    private String cookbookType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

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
