/*
 * Holds one object setting of a print template as plain fields: its own id, the templateId, an
 * objectKey and objectValue with an objectType, a placeholder number, customText, brandId, and the
 * yn, gmtCreate, gmtModified and bohDataVersion values. Only setters, getters and toString are
 * defined. equals and hashCode are inherited from Object, so two instances with identical field
 * values are still unequal and are kept apart in sets and maps.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.printtpl;

public class PrintTemplateObjectSettingDTO {
    private String id;
    private String templateId;
    private String objectKey;
    private String objectValue;
    private String objectType;
    /**
     * placeholder and yn are boxed Integers with no default, so an unset value stays null.
     * Unboxing it, for example comparing it with an int, throws NullPointerException.
     */
    private Integer placeholder;
    private String customText;
    private String brandId;
    private Integer yn;
    /**
     * The timestamps and bohDataVersion are boxed Longs that are only stored and returned; nothing
     * here converts, orders or checks them.
     */
    private Long gmtCreate;
    private Long gmtModified;
    private Long bohDataVersion;

    public PrintTemplateObjectSettingDTO() {
    }

    public void setBohDataVersion(Long bohDataVersion) {
        this.bohDataVersion = bohDataVersion;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
    }

    public void setPlaceholder(Integer placeholder) {
        this.placeholder = placeholder;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setYn(Integer yn) {
        this.yn = yn;
    }

    public String toString() {
        // super.toString() is Object's version, the class name followed by an identity hash in
        // hex, so two instances with equal fields still give different strings. Fields are read
        // through the getters, so a subclass that overrides a getter changes this output.
        return "PrintTemplateObjectSettingDTO(super=" + super.toString() + ", id=" + this.getId() + ", templateId="
                + this.getTemplateId() + ", objectKey=" + this.getObjectKey() + ", objectValue=" + this.getObjectValue()
                + ", objectType=" + this.getObjectType() + ", placeholder=" + this.getPlaceholder() + ", customText="
                + this.getCustomText() + ", brandId=" + this.getBrandId() + ", yn=" + this.getYn() + ", gmtCreate="
                + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", bohDataVersion="
                + this.getBohDataVersion() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public String getObjectValue() {
        return this.objectValue;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public Integer getPlaceholder() {
        return this.placeholder;
    }

    public String getCustomText() {
        return this.customText;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public Integer getYn() {
        return this.yn;
    }

    public Long getGmtCreate() {
        return this.gmtCreate;
    }

    public Long getGmtModified() {
        return this.gmtModified;
    }

    public Long getBohDataVersion() {
        return this.bohDataVersion;
    }
}
