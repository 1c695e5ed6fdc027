/*
 * Carries one diner group for a meal voucher: a type code, its display name and a head count, read
 * and written through plain getters and setters with no checks.
 */
package com.ralrolia.saas.pos.goods.client.dto;

public class DinerInfoDTO {
    /**
     * 食客类型编码
     */
    private String dinerTypeCode;

    /**
     * 食客类型名称
     */
    private String dinerTypeName;

    /**
     * 食客数量
     */
    private int dinerNumber;

    public String getDinerTypeCode() {
        return dinerTypeCode;
    }

    public void setDinerTypeCode(String dinerTypeCode) {
        this.dinerTypeCode = dinerTypeCode;
    }

    public String getDinerTypeName() {
        return dinerTypeName;
    }

    public void setDinerTypeName(String dinerTypeName) {
        this.dinerTypeName = dinerTypeName;
    }

    public int getDinerNumber() {
        return dinerNumber;
    }

    /**
     * The count is a primitive int, so an unset value reads as 0 rather than null, and negative
     * numbers are stored as given.
     */
    public void setDinerNumber(int dinerNumber) {
        this.dinerNumber = dinerNumber;
    }
}
