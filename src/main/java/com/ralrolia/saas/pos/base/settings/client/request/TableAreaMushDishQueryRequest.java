/*
 * Carries a list of table ids together with a cookbook type and a cookbook id for a dish query
 * scoped by table area. All three fields are plain references that the class never checks, so any
 * of them may be null.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TableAreaMushDishQueryRequest extends BaseRequest {

    private List<String> tableIds;

    private String cookbookType;

    private String cookbookId;

    public List<String> getTableIds() {
        return tableIds;
    }

    public void setTableIds(List<String> tableIds) {
        this.tableIds = tableIds;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    @Override
    public String toString() {
        // Only the two string fields are wrapped in single quotes, so an unset cookbookType prints
        // as 'null' while an unset tableIds prints as plain null. BaseRequest's toString follows
        // after the closing brace.
        return "TableAreaMushDishQueryRequest{" +
                "tableIds=" + tableIds +
                ", cookbookType='" + cookbookType + '\'' +
                ", cookbookId='" + cookbookId + '\'' +
                "} " + super.toString();
    }
}
