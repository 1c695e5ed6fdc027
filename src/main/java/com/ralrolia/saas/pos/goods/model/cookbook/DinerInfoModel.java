/*
 * Records one diner type's code, name and head count through plain accessors; CookbookDishSkuModel
 * keeps a list of these.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

public class DinerInfoModel {
    private String dinerTypeCode; //就餐人群编码
    private String dinerTypeName; //就餐人群名称
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int dinerNumber; //就餐人数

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

    public void setDinerNumber(int dinerNumber) {
        this.dinerNumber = dinerNumber;
    }
}
