/*
 * Maps an order source and an order type to a take-meal type, all three as free-form strings.
 * Nothing here checks values or uniqueness, so lookup by source and type, and the handling of
 * duplicates, are left to the code holding these entries.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class OrderTakeMealTypeDTO {

    private String orderSource;
    private String orderType;
    private String takeMealType;

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTakeMealType(String takeMealType) {
        this.takeMealType = takeMealType;
    }

    @java.lang.Override
    public String toString() {
        return "OrderTakeMealTypeDTO(super=" + super.toString() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", takeMealType=" + this.getTakeMealType() + ")";
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getTakeMealType() {
        return this.takeMealType;
    }
}
