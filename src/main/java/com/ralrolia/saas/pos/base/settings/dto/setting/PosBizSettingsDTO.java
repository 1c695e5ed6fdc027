/*
 * Generic envelope for one stored setting. It holds ids, the type keys type, subType and
 * thirdType, a level, the typed payload in value, and sort, version and status fields. The type
 * parameter T is the payload class, so one envelope class can carry different setting payloads.
 * Only level has an initial value, "2". Every other field is null until set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

/**
 * 门店设置实体对象
 *
 */
public class PosBizSettingsDTO<T> {

    /**
     * 设置主键id
     */
    private String  dataId;

    /**
     * Stored beside level without any check, so it may be filled or empty whatever level says.
     */
    private String      deviceId;

    /**
     * 关联id
     */
    private String  relateDataId;

    /**
     * 类别
     */
    private String  type;
    /**
     * subType and thirdType sit beside type as further plain-string keys. No value is checked, so
     * callers must match them exactly.
     */
    private String  subType;
    private String  thirdType;

    /**
     * 层级：
     * 1-品牌
     * 2-门店
     * 3-设备
     */
    private String      level  = "2";

    /**
     * Typed payload, held by reference, so changes made to the object after setValue show through
     * getValue.
     */
    private T value;

    private Integer     sort;

    /**
     * Only stored here. No increment or comparison takes place in this class.
     */
    private Long        version;

    /**
     * 0：无效-删除
     * 1：有效
     */
    private Integer     statusFlag;

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Replaces the initial "2". Passing null clears it, since no check is made.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setRelateDataId(String relateDataId) {
        this.relateDataId = relateDataId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @java.lang.Override
    public String toString() {
        // The value field prints through T's own toString, so nested setting DTOs appear in full
        // inside this output.
        return "PosBizSettingsDTO(super=" + super.toString() + ", level=" + this.getLevel() + ", dataId=" + this.getDataId() + ", relateDataId=" + this.getRelateDataId() + ", deviceId=" + this.getDeviceId() + ", type=" + this.getType() + ", subType=" + this.getSubType() + ", thirdType=" + this.getThirdType() + ", value=" + this.getValue() + ", sort=" + this.getSort() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ")";
    }

    public String getLevel() {
        return this.level;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getRelateDataId() {
        return this.relateDataId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getType() {
        return this.type;
    }

    public String getSubType() {
        return this.subType;
    }

    public String getThirdType() {
        return this.thirdType;
    }

    public T getValue() {
        return this.value;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Long getVersion() {
        return this.version;
    }

    public Integer getStatusFlag() {
        return this.statusFlag;
    }
}
