/*
 * Holds one config code together with its data version number as a plain mutable bean.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

/**
 * 描述 : KposBizConfigVersionDTO
 *
 */
public class KposBizConfigVersionDTO {

    /**
     * 配置编码
     */
    private String configCode;

    /**
     * 数据版本号
     */
    private long version;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    /**
     * The version is a primitive long, so an unset value reads as 0, never null.
     */
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
