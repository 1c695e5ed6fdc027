/*
 * Holds the payment rounding-off setting: the scope it applies to, the rounding mode and a
 * decimal-place count marked deprecated. A toString prints all three.
 */
package com.ralrolia.business.setting.dto.payment;

public class EraseZeroSettingDto {
    /**
     * 使用范围
     */
    private String useScope;

    /**
     * 抹零方式
     */
    private String roundingMode;

    /**
     * 保留小数位数
     */
    @Deprecated
    private Integer decimalPlace;

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public String getRoundingMode() {
        return roundingMode;
    }

    public void setRoundingMode(String roundingMode) {
        this.roundingMode = roundingMode;
    }

    public Integer getDecimalPlace() {
        return decimalPlace;
    }

    public void setDecimalPlace(Integer decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the Integer is not. A null mode therefore
        // prints as 'null', while a null decimal place prints as null.
        return "EraseZeroSettingDto{" +
                "useScope='" + useScope + '\'' +
                ", roundingMode='" + roundingMode + '\'' +
                ", decimalPlace=" + decimalPlace +
                '}';
    }
}
