/*
 * Names how an order is made, either the default mode or scan-code making, and offers lookups from
 * a code string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderMakeModeEnum {
    /**
     * 默认制作方式
     */
    DEFAULT("DEFAULT", "默认模式"),
    SCAN_CODE_MAKE("SCAN_CODE_MAKE", "扫码制作"),
    ;

    private final String code;
    private final String desc;

    OrderMakeModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否扫码制作
     *
     * @param code 制作方式
     * @return true 扫码制作 false 其他
     */
    public static boolean isScanCodeMake(String code) {
        // The comparison ignores case and is called on the constant's code, so null input returns
        // false instead of throwing, and "scan_code_make" counts as scan-code making.
        return SCAN_CODE_MAKE.getCode().equalsIgnoreCase(code);
    }

    /**
     * Unlike isScanCodeMake, this match is case-sensitive. Null or unknown codes give null.
     */
    public static OrderMakeModeEnum getByCode(String code) {
        for (OrderMakeModeEnum value : OrderMakeModeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
