/*
 * Two constants, each with a code equal to its own name and a Chinese description. Both are set
 * once by the constructor and read through getCode and getDesc.
 */
package com.ralrolia.saas.pos.base.settings.enums.fulfill;

public enum FulfillStatusSyncWayEnum {
    KDS_TO_POS("KDS_TO_POS", "KDS状态同步至POS"),
    TWO_WAY_SYNC("TWO_WAY_SYNC", "双向同步");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillStatusSyncWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
