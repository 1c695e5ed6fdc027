/*
 * Holds three Boolean switches that apply when dishes are added to an order: merchant-device pay,
 * scan-order pay and autoCheckoutOfPreCodePaid. It also offers a factory for their defaults. In a
 * new instance all three are null until set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class OrderAddDishSettingDTO {

    private Boolean merchantDevicePaySwitch;

    private Boolean scanOrderDishPaySwitch;

    private Boolean autoCheckoutOfPreCodePaid;

    public void setAutoCheckoutOfPreCodePaid(Boolean autoCheckoutOfPreCodePaid) {
        this.autoCheckoutOfPreCodePaid = autoCheckoutOfPreCodePaid;
    }

    public void setMerchantDevicePaySwitch(Boolean merchantDevicePaySwitch) {
        this.merchantDevicePaySwitch = merchantDevicePaySwitch;
    }

    public void setScanOrderDishPaySwitch(Boolean scanOrderDishPaySwitch) {
        this.scanOrderDishPaySwitch = scanOrderDishPaySwitch;
    }

    @java.lang.Override
    public String toString() {
        return "OrderAddDishSettingDTO(super=" + super.toString() + ", merchantDevicePaySwitch=" + this.getMerchantDevicePaySwitch() + ", scanOrderDishPaySwitch=" + this.getScanOrderDishPaySwitch() + ", autoCheckoutOfPreCodePaid=" + this.getAutoCheckoutOfPreCodePaid() + ")";
    }

    public Boolean getMerchantDevicePaySwitch() {
        return this.merchantDevicePaySwitch;
    }

    public Boolean getScanOrderDishPaySwitch() {
        return this.scanOrderDishPaySwitch;
    }

    public Boolean getAutoCheckoutOfPreCodePaid() {
        return this.autoCheckoutOfPreCodePaid;
    }

    /**
     * Defaults turn both pay switches off and autoCheckoutOfPreCodePaid on. No field is left null,
     * so callers reading a default never need a null check.
     */
    public static OrderAddDishSettingDTO getDefault(){
        OrderAddDishSettingDTO settingsDTO = new OrderAddDishSettingDTO();
        settingsDTO.setScanOrderDishPaySwitch(false);
        settingsDTO.setMerchantDevicePaySwitch(false);
        settingsDTO.setAutoCheckoutOfPreCodePaid(true);
        return settingsDTO;
    }

}
