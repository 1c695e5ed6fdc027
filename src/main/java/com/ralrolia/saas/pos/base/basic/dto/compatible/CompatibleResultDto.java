/*
 * Flat record that combines the domainName, busiName and feature of a
 * CompatiblePlan.InCompatibleDetail with the lsGtVersion, appGtVersion and strategy of
 * CompatiblePlan, under the same names and types, plus an appType string. It has no remindInterval
 * or appGtVersionStr, all fields start null, and the setters accept any value.
 */
package com.ralrolia.saas.pos.base.basic.dto.compatible;

public class CompatibleResultDto {
    private String domainName;
    private String busiName;
    private String feature;
    private String lsGtVersion;
    private Long appGtVersion;
    private String strategy;
    /**
     * appType appears in no other compatibility type here, so it is the only value this row adds
     * beyond the plan and detail fields.
     */
    private String appType;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getLsGtVersion() {
        return lsGtVersion;
    }

    public void setLsGtVersion(String lsGtVersion) {
        this.lsGtVersion = lsGtVersion;
    }

    public Long getAppGtVersion() {
        return appGtVersion;
    }

    public void setAppGtVersion(Long appGtVersion) {
        this.appGtVersion = appGtVersion;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
