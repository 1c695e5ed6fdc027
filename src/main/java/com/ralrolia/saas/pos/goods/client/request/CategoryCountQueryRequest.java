/*
 * Holds two filter switches for a category count query; both are primitive booleans, so they read
 * false until set.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CategoryCountQueryRequest extends BaseRequest {

    private boolean filterParent;

    private boolean filterSide;

    public boolean isFilterParent() {
        return filterParent;
    }

    public void setFilterParent(boolean filterParent) {
        this.filterParent = filterParent;
    }

    public boolean isFilterSide() {
        return filterSide;
    }

    public void setFilterSide(boolean filterSide) {
        this.filterSide = filterSide;
    }
}
