/*
 * Holds one print template record as plain fields: id, name, an Integer documentType, the template
 * content and a url, templateVersion, baseTemplate, brandId, the defaultTemplate and enableFlag
 * integers, and yn, gmtCreate, gmtModified and bohDataVersion. Objects are filled through the
 * no-arg constructor and setters and read back through getters. No value is validated, and equals
 * and hashCode remain Object's identity versions.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.printtpl;

public class PrintTemplateSettingDTO {
    private String id;
    private String name;
    /**
     * documentType, templateVersion, defaultTemplate, enableFlag and yn are boxed Integers. Code
     * that unboxes one while it is still unset, for example in a comparison with an int, throws
     * NullPointerException.
     */
    private Integer documentType;
    /**
     * content is stored whole and toString prints it in full, so the length of the toString output
     * grows with the template body.
     */
    private String content;
    private String url;
    private Integer templateVersion;
    private String baseTemplate;
    private String brandId;
    private Integer defaultTemplate;
    private Integer enableFlag;
    private Integer yn;
    /**
     * gmtCreate, gmtModified and bohDataVersion are boxed Longs with no default, and nothing here
     * converts or compares them.
     */
    private Long gmtCreate;
    private Long gmtModified;
    private Long bohDataVersion;

    public PrintTemplateSettingDTO() {
    }

    public void setBaseTemplate(String baseTemplate) {
        this.baseTemplate = baseTemplate;
    }

    public void setBohDataVersion(Long bohDataVersion) {
        this.bohDataVersion = bohDataVersion;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultTemplate(Integer defaultTemplate) {
        this.defaultTemplate = defaultTemplate;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setEnableFlag(Integer enableFlag) {
        this.enableFlag = enableFlag;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateVersion(Integer templateVersion) {
        this.templateVersion = templateVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYn(Integer yn) {
        this.yn = yn;
    }

    public String toString() {
        // Begins with Object's toString, which is the class name and an identity hash, so the text
        // differs between instances whose fields are all equal. Every field is then read through
        // its getter in declaration order.
        return "PrintTemplateSettingDTO(super=" + super.toString() + ", id=" + this.getId() + ", name="
                + this.getName() + ", documentType=" + this.getDocumentType() + ", content=" + this.getContent()
                + ", url=" + this.getUrl() + ", templateVersion=" + this.getTemplateVersion() + ", baseTemplate="
                + this.getBaseTemplate() + ", brandId=" + this.getBrandId() + ", defaultTemplate="
                + this.getDefaultTemplate() + ", enableFlag=" + this.getEnableFlag() + ", yn=" + this.getYn()
                + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", bohDataVersion="
                + this.getBohDataVersion() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getDocumentType() {
        return this.documentType;
    }

    public String getContent() {
        return this.content;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getTemplateVersion() {
        return this.templateVersion;
    }

    public String getBaseTemplate() {
        return this.baseTemplate;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public Integer getDefaultTemplate() {
        return this.defaultTemplate;
    }

    public Integer getEnableFlag() {
        return this.enableFlag;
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
