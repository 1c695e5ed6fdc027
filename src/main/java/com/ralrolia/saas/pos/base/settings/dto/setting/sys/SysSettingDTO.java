/*
 * Mutable carrier for one setting record: a key and value string tied to a business id, plus an
 * enable flag, two Long version numbers, scope, source, module type, extension text and industry.
 * Each field has a hand-written getter and setter with no checks, and toString prints every field,
 * quoting the string ones.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.sys;

public class SysSettingDTO {

    /**
     * 业务id
     */
    private String bizId;

    /**
     * 设置KEY
     */
    private String settingKey;

    /**
     * 设置VAL
     */
    private String settingValue;

    /**
     * 来源方式 POS_CLIENT,POS_OPEN,UAC
     */
    private String updateResource;
    /**
     * 一级模块类型 data_scale
     */
    private String moduleType;

    /**
     * 是否启用
     */
    private boolean enable;

    /**
     * BOH数据版本
     */
    private Long bohDataVersion;

    /**
     * 并发版本号
     */
    private Long concurrentVersion;

    /**
     * 使用范围
     */
    private String validScopeEnum;

    /**
     * 拓展字段
     */
    private String extInfo;

    /**
     * 业态
     */
    private String industry;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as enable. An unset
     * flag reads false.
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Takes a primitive boolean, so this flag has no null state, unlike the Long version fields.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Boxed Long, so an unset version returns null rather than zero, and callers that unbox it
     * must check first.
     */
    public Long getBohDataVersion() {
        return bohDataVersion;
    }

    public void setBohDataVersion(Long bohDataVersion) {
        this.bohDataVersion = bohDataVersion;
    }

    /**
     * Also boxed and may be null. Neither the getter nor the setter checks its order or sign.
     */
    public Long getConcurrentVersion() {
        return concurrentVersion;
    }

    public void setConcurrentVersion(Long concurrentVersion) {
        this.concurrentVersion = concurrentVersion;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }


    public String getValidScopeEnum() {
        return validScopeEnum;
    }

    public void setValidScopeEnum(String validScopeEnum) {
        this.validScopeEnum = validScopeEnum;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getUpdateResource() {
        return updateResource;
    }

    public void setUpdateResource(String updateResource) {
        this.updateResource = updateResource;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    @Override
    public String toString() {
        // Concatenation turns a null string into the text null inside quotes, for example
        // settingKey='null', so the output cannot tell null apart from that literal text. Fields
        // are printed in declaration order.
        return "SysSettingDTO{" +
                "bizId='" + bizId + '\'' +
                ", settingKey='" + settingKey + '\'' +
                ", settingValue='" + settingValue + '\'' +
                ", updateResource='" + updateResource + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", enable=" + enable +
                ", bohDataVersion=" + bohDataVersion +
                ", concurrentVersion=" + concurrentVersion +
                ", validScopeEnum='" + validScopeEnum + '\'' +
                ", extInfo='" + extInfo + '\'' +
                ", industry='" + industry + '\'' +
                '}';
    }
}
