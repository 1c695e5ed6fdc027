/*
 * Carries one message scoped to a brand and shop, with an action type, an upload key and a content
 * string, all set and read through unchecked accessors.
 */
package com.ralrolia.saas.kds.model.ops;

public class OpsMsgModel {

    private String brandId;

    private String shopId;

    private String actionType;

    private String uploadKey;

    private String content;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Content is kept as an opaque string; nothing here parses it or checks it against actionType.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getContent() {
        return content;
    }
}
