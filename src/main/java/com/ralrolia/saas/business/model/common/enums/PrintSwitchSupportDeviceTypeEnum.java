/*
 * Lists the device types a print switch can be set for (the cashier POS, the ordering app and
 * tablets) as code and text pairs.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 打印开关支持的设备类型
 */
public enum PrintSwitchSupportDeviceTypeEnum implements BaseEnum<String> {

    KPOS("KPOS", "收银POS"),
    K_MOBILE("K_MOBILE", "点餐宝APP"),
    PAD("PAD", "平板点餐"),


    ;

    private final String code;
    private final String desc;

    PrintSwitchSupportDeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Calls equals on each stored code, so null input returns null without a guard; matching is
     * exact and case-sensitive.
     */
    public static PrintSwitchSupportDeviceTypeEnum getByCode(String code) {

        for (PrintSwitchSupportDeviceTypeEnum one : PrintSwitchSupportDeviceTypeEnum.values()) {
            if (one.code.equals(code)) {
                return one;
            }
        }
        return null;
    }
}
