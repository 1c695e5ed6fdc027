/*
 * Holds one print template type as plain fields: id, parentId, name, typeDesc, a sort value, width
 * and height, plus yn, gmtCreate, gmtModified and bohDataVersion. It has only setters, getters and
 * toString, so equality is by identity. Nothing validates any value; a negative width, for
 * example, is stored as given.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.printtpl;

public class PrintTemplateTypeSettingDTO {
    private String id;
    /**
     * parentId is only stored and returned; no lookup, existence check or cycle check happens in
     * this class.
     */
    private String parentId;
    private String name;
    private String typeDesc;
    /**
     * sort, width and height are boxed Integers with no default. Code that sorts by sort or
     * unboxes a size must handle null first.
     */
    private Integer sort;
    private Integer width;
    private Integer height;
    private Integer yn;
    private Long gmtCreate;
    private Long gmtModified;
    private Long bohDataVersion;

    public PrintTemplateTypeSettingDTO() {
    }

    public void setBohDataVersion(Long bohDataVersion) {
        this.bohDataVersion = bohDataVersion;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setYn(Integer yn) {
        this.yn = yn;
    }

    public String toString() {
        // Prefixes Object's toString, the class name and an identity hash, so the output differs
        // between otherwise equal instances. Fields are read through the getters.
        return "PrintTemplateTypeSettingDTO(super=" + super.toString() + ", id=" + this.getId() + ", parentId="
                + this.getParentId() + ", name=" + this.getName() + ", typeDesc=" + this.getTypeDesc() + ", sort="
                + this.getSort() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", yn=" + this.getYn()
                + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", bohDataVersion="
                + this.getBohDataVersion() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getName() {
        return this.name;
    }

    public String getTypeDesc() {
        return this.typeDesc;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getHeight() {
        return this.height;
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
