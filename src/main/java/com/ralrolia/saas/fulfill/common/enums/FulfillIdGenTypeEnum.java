/*
 * Enumerates the kinds of ID generated for fulfillment records; implementing GenType lets each
 * constant supply its code and description through that interface.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

public enum FulfillIdGenTypeEnum implements GenType {

    FULFILL_CALL_ID("FULFILL_CALL_ID", "叫号ID"),
    FULFILL_CALL_DETAIL_ID("FULFILL_CALL_DETAIL_ID", "叫号明细ID"),
    FULFILL_CALL_RECORD_ID("FULFILL_CALL_RECORD_ID", "叫号记录ID"),
    FULFILL_TASK_ID("FULFILL_TASK_ID", "履约任务ID"),
    FULFILL_FLOW_ID("FULFILL_FLOW_ID", "履约工序id"),
    FULFILL_FLOW_DETAIL_ID("FULFILL_FLOW_DETAIL_ID", "履约工序详情id"),
    FULFILL_AUTO_DISH_MAKE("FULFILL_AUTO_DISH_MAKE", "自动划菜ID")
    ;

    private final String code;
    private final String desc;

    /**
     * These overrides expose the fields through GenType, so code typed against that interface can
     * read them without knowing this enum.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    FulfillIdGenTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
