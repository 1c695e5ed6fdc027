/*
 * Enumerates two ordering-control modes, each pairing a string code with a description; getByCode
 * maps a stored code back to its constant by a linear scan over values().
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

public enum MultiDeviceOrderingControlTypeEnum {
	ORDERING_BY_DEVICE("ORDERING_BY_DEVICE","按设备纬度下单"),
    ORDERING_BY_ACCOUNT("ORDERING_BY_ACCOUNT","按账号纬度下单");

	private final String code;
	private final String desc;
	
    MultiDeviceOrderingControlTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }


   

    public String getDesc() {
        return desc;
    }
    
    /**
     * Returns null for an unknown code and also for null, since the constant's code.equals(null)
     * is false rather than throwing.
     */
    public static MultiDeviceOrderingControlTypeEnum getByCode(String code) {
        for (MultiDeviceOrderingControlTypeEnum mdocte : MultiDeviceOrderingControlTypeEnum.values()) {
            if (mdocte.code.equals(code)) {
                return mdocte;
            }
        }
        return null;
    }
}
