/*
 * Carries one cache operation request as five independent strings: cache type, key, prefix, shop
 * id and operation name. No field is validated or defaulted, so each getter returns null until its
 * setter runs.
 */
package com.ralrolia.pos.cloud.localserver.request;

public class CloudLocalServerOpsRequest {

    /**
     * 缓存类型
     */
    private String cacheType;

    /**
     * 缓存key
     */
    private String cacheKey;

    private String shopId;

    private String cachePrefix;

    /**
     * The operation is free text, and its value is read only by the code that receives this
     * request.
     */
    private String ops;

    public String getCacheType() {
        return cacheType;
    }

    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCachePrefix() {
        return cachePrefix;
    }

    public void setCachePrefix(String cachePrefix) {
        this.cachePrefix = cachePrefix;
    }

    public String getOps() {
        return ops;
    }

    public void setOps(String ops) {
        this.ops = ops;
    }
}
