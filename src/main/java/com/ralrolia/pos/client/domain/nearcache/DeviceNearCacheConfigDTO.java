package com.ralrolia.pos.client.domain.nearcache;

import lombok.Getter;

/**
 * Connection settings for the HSF service and the RDB cache. rdbPort is boxed, so it can be null
 * when unset.
 */
@Getter
public class DeviceNearCacheConfigDTO{
    private String hsfVersion;
    private String hsfGroup;
    private String rdbHost;
    private Integer rdbPort;
    private String rdbPwd;

    public void setHsfGroup(String hsfGroup) {
        this.hsfGroup = hsfGroup;
    }

    public void setHsfVersion(String hsfVersion) {
        this.hsfVersion = hsfVersion;
    }

    public void setRdbHost(String rdbHost) {
        this.rdbHost = rdbHost;
    }

    public void setRdbPort(Integer rdbPort) {
        this.rdbPort = rdbPort;
    }

    public void setRdbPwd(String rdbPwd) {
        this.rdbPwd = rdbPwd;
    }

    @Override
    public String toString() {
        // super.toString() adds the default class name and identity hash. Every field value is
        // printed as is, except the password, which is masked.
        return "DeviceNearCacheConfigDTO(super=" + super.toString() + ", hsfVersion=" + this.getHsfVersion() + ", hsfGroup=" + this.getHsfGroup() + ", rdbHost=" + this.getRdbHost() + ", rdbPort=" + this.getRdbPort() + ", rdbPwd=" + (this.getRdbPwd() == null ? null : "******") + ")";
    }
}
