/*
 * Enumerates fulfillment task actions (call notice, flow compensation, pick-all task), each with a
 * code and a description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FulfillTaskActionEnum {

    CALL_NOTICE("CALL_NOTICE", "二代码叫号通知"),
    FULFILL_FLOW_FIX("FULFILL_FLOW_FIX", "履约工序补偿"),
    PICK_ALL("PICK_ALL", "一键取餐异步任务"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillTaskActionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * An instance method, reached through any constant; it returns null for codes that match none
     * of the three values.
     */
    public FulfillTaskActionEnum getByCode(String code) {
        for (FulfillTaskActionEnum ftae:FulfillTaskActionEnum.values()) {
            if (StringUtil.equals(ftae.getCode(), code)) {
                return ftae;
            }
        }
        return null;
    }

}
