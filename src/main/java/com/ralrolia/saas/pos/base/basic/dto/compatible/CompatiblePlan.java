/*
 * Mutable holder for a compatibility plan: version values, a reminder interval, a strategy string
 * and a list of per-feature incompatibility entries, all behind plain getters and setters with no
 * checks. CompatibleResult wraps one of these, and the nested InCompatibleDetail type supplies the
 * rows of the list. No field has a default, so every field, the list included, is null until set.
 */
package com.ralrolia.saas.pos.base.basic.dto.compatible;

import java.util.List;

public class CompatiblePlan {
    private String appGtVersionStr;
    private String lsGtVersion;
    /**
     * appGtVersion (Long) and appGtVersionStr (String) are set separately; nothing in this class
     * derives one from the other or keeps them equal.
     */
    private Long appGtVersion;
    // 不兼容提醒间隔
    private Integer remindInterval;
    // 操作策略
    private String strategy;
    // 不兼容信息明细
    private List<InCompatibleDetail> inCompatibleDetails;

    public String getAppGtVersionStr() {
        return appGtVersionStr;
    }

    public void setAppGtVersionStr(String appGtVersionStr) {
        this.appGtVersionStr = appGtVersionStr;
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

    public Integer getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(Integer remindInterval) {
        this.remindInterval = remindInterval;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public List<InCompatibleDetail> getInCompatibleDetails() {
        return inCompatibleDetails;
    }

    /**
     * Stores the caller's list reference unchanged, and the getter returns that same reference, so
     * edits on either side are shared.
     */
    public void setInCompatibleDetails(List<InCompatibleDetail> inCompatibleDetails) {
        this.inCompatibleDetails = inCompatibleDetails;
    }

    /**
     * Static nested, so entries can be built without a CompatiblePlan instance; all three strings
     * start null.
     */
    public static class InCompatibleDetail {
        private String domainName;
        private String busiName;
        private String feature;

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

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }
    }
}
