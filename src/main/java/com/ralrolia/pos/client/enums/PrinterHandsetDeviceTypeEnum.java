/*
 * Maps the integer codes 902 and 1001 for handset printer device types to constants with a
 * description.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 手持设备打印机类型枚举
 */
public enum PrinterHandsetDeviceTypeEnum {
    SUN_MI_V2(902, "商米V2"),
    KRY(1001,"客如云")
    ;

    private final Integer code;
    private final String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PrinterHandsetDeviceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static PrinterHandsetDeviceTypeEnum getByCode(Integer code) {
        PrinterHandsetDeviceTypeEnum[] typeEnums = PrinterHandsetDeviceTypeEnum.values();
        for (PrinterHandsetDeviceTypeEnum typeEnum : typeEnums) {
            // Integer.equals is called on the stored code, so 1001 matches by value even though it
            // lies outside the cached Integer range; null or unknown input returns null.
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
