/*
 * Pairs an order source with its current serial number and a sort number. The serial number is a
 * String, so leading zeros or prefixes are kept exactly as given, and nothing here increments it.
 * sortNumber is a nullable Long that this class only stores.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class OrderSourceSerialNumberDTO {

    private String orderSource;

    private String currentSerialNumber;

    private Long sortNumber;

    public void setCurrentSerialNumber(String currentSerialNumber) {
        this.currentSerialNumber = currentSerialNumber;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setSortNumber(Long sortNumber) {
        this.sortNumber = sortNumber;
    }

    @java.lang.Override
    public String toString() {
        return "OrderSourceSerialNumberDTO(super=" + super.toString() + ", orderSource=" + this.getOrderSource() + ", currentSerialNumber=" + this.getCurrentSerialNumber() + ", sortNumber=" + this.getSortNumber() + ")";
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getCurrentSerialNumber() {
        return this.currentSerialNumber;
    }

    public Long getSortNumber() {
        return this.sortNumber;
    }
}
