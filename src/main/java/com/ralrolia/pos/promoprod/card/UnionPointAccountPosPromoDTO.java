/*
 * Holds a points account's figures, all as strings: the total obtained, the amount remaining, and
 * the remaining amount split into available and unavailable parts. Because every value is text,
 * nothing here checks that remainValue equals the sum of its two parts; a caller that needs
 * arithmetic must parse the strings itself.
 */
package com.ralrolia.pos.promoprod.card;

public class UnionPointAccountPosPromoDTO {
    /**
     * Every field is null until it is set.
     */
    private String totalObtainValue;
    private String remainValue;
    private String remainAvailableValue;
    private String remainUnavailableValue;

    public String getTotalObtainValue() {
        return totalObtainValue;
    }

    public void setTotalObtainValue(String totalObtainValue) {
        this.totalObtainValue = totalObtainValue;
    }

    public String getRemainValue() {
        return remainValue;
    }

    public void setRemainValue(String remainValue) {
        this.remainValue = remainValue;
    }

    public String getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public void setRemainAvailableValue(String remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public String getRemainUnavailableValue() {
        return remainUnavailableValue;
    }

    public void setRemainUnavailableValue(String remainUnavailableValue) {
        this.remainUnavailableValue = remainUnavailableValue;
    }
}
