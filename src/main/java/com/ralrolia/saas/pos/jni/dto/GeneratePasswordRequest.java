package com.ralrolia.saas.pos.jni.dto;

/**
 * Request for the native generatePassword: sent across JNI as a fastjson string.
 */
public class GeneratePasswordRequest {

    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 密码类型，版本
     */
    private String version;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
