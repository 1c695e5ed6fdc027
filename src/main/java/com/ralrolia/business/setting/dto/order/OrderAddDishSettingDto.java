/*
 * Holds two switches that say whether dishes added to an order may be paid on merchant devices and
 * through scan-to-order. A toString prints both switches.
 */
package com.ralrolia.business.setting.dto.order;

public class OrderAddDishSettingDto {

    /**
     * Boxed Boolean, so either switch can be null. Unboxing a null into boolean throws a
     * NullPointerException, so callers should check before testing the value.
     */
    private Boolean merchantDevicePaySwitch;// 加菜是否支持商家设备支付

    private Boolean scanOrderDishPaySwitch; // 加菜是否支持扫码点餐支付

    public Boolean getMerchantDevicePaySwitch() {
        return merchantDevicePaySwitch;
    }

    public void setMerchantDevicePaySwitch(Boolean merchantDevicePaySwitch) {
        this.merchantDevicePaySwitch = merchantDevicePaySwitch;
    }

    public Boolean getScanOrderDishPaySwitch() {
        return scanOrderDishPaySwitch;
    }

    public void setScanOrderDishPaySwitch(Boolean scanOrderDishPaySwitch) {
        this.scanOrderDishPaySwitch = scanOrderDishPaySwitch;
    }

    @Override
    public String toString() {
        // Prints both switches. A null switch appears as the text null, for example
        // merchantDevicePaySwitch=null.
        return "OrderAddDishSettingDto{" +
                "merchantDevicePaySwitch=" + merchantDevicePaySwitch +
                ", scanOrderDishPaySwitch=" + scanOrderDishPaySwitch +
                '}';
    }
}
