/*
 * Enumerates three choices for what a table card shows, each a code plus a description; getByCode
 * scans values() and compares codes through StringUtil.equals instead of String.equals.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum TableCardFeeDisplayTypeEnum {
	RECEIVE_FEE("RECEIVE_FEE","订单应收金额"),
	LEFT_RECEIVE_FEE("LEFT_RECEIVE_FEE","订单未收金额"),
	DISPLAY_SERIAL_NUMBER("DISPLAY_SERIAL_NUMBER","不展示金额,展示流水号");

	private final String code;
	private final String desc;
	
    TableCardFeeDisplayTypeEnum(String code, String desc) {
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
     * Returns the first constant whose code matches under StringUtil.equals, or null when none
     * matches, so callers must handle a null result.
     */
    public static TableCardFeeDisplayTypeEnum getByCode(String code) {
        for (TableCardFeeDisplayTypeEnum tcfdte : TableCardFeeDisplayTypeEnum.values()) {
            if (StringUtil.equals(tcfdte.getCode(),code)) {
                return tcfdte;
            }
        }
        return null;
    }
}
