/*
 * Maps device type numbers to named devices and records what each device is used for through
 * DeviceUsageEnum, either cooking or meal delivery.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DeviceNumberEnum implements BaseEnum<Integer> {
    KDS(17, "KDS设备", null),
    MECHANICAL_ARM(19, "机械臂，茶饮机器人", DeviceUsageEnum.COOK),
    BARBECUE_ROBOT(20, "米线机, 烧烤机器人", DeviceUsageEnum.COOK),
    DINING_CABINET_HERE(26, "堂食取餐柜", DeviceUsageEnum.DELIVERY),
    ;

    private int code;
    private String desc;
    /**
     * Null for KDS, so callers of getUsage must handle a device with no usage.
     */
    private DeviceUsageEnum usage;

    DeviceNumberEnum(int code, String desc, DeviceUsageEnum usage) {
        this.code = code;
        this.desc = desc;
        this.usage = usage;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public DeviceUsageEnum getUsage() {
        return usage;
    }

    public static DeviceNumberEnum getByCode(Integer code) {
        // code() boxes the int code before equals, so getByCode(26) finds DINING_CABINET_HERE. A
        // null code returns null.
        if (code == null) {
            return null;
        }
        for (DeviceNumberEnum e : DeviceNumberEnum.values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
