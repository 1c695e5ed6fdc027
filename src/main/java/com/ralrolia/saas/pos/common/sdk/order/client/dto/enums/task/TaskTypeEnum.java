/*
 * Lists the task kinds, each with a string code equal to its constant name and a description, and
 * maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.task;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 任务类型
 */
public enum TaskTypeEnum {
    ASYNC_CANCEL_CRM_ASSETS ("ASYNC_CANCEL_CRM_ASSETS", "异步撤销CRM资产优惠"),
    ASYNC_VERIFY_CRM_ASSETS("ASYNC_VERIFY_CRM_ASSETS", "异步核销CRM资产信息"),
    CHECK_CRM_ING_ASSETS_STATUS("CHECK_CRM_ING_ASSETS_STATUS", "检查CRM中间状态的资产状态"),
    CHECK_DEPOSIT_ETICKET_BIND_STATUS("CHECK_DEPOSIT_ETICKET_BIND_STATUS", "检查订金凭证的绑定状态"),
    DELAY_FULFILLMENT("DELAY_FULFILLMENT","延迟履约"),
    THIRD_TAKEOUT_REFUND_PRINT_STATUS_REPORT("THIRD_TAKEOUT_REFUND_PRINT_STATUS_REPORT","平台外卖逆向单打印退菜联状态上报"),
    THIRD_TAKEOUT_ACCEPT_HANDLE_STATUS_REPORT("THIRD_TAKEOUT_ACCEPT_HANDLE_STATUS_REPORT", "平台外卖接单处理状态上报"),
    TAKEOUT_POS_SERIAL_NO("TAKEOUT_POS_SERIAL_NO", "外卖POS流水号");
 
    private String code;
    private String desc;

    TaskTypeEnum(String code, String desc) {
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
     * Scans values() in declaration order and returns the first constant whose code matches
     * exactly. The match is case-sensitive, so "delay_fulfillment" gives null. A code that
     * StringUtil.isBlank rejects returns null before the loop. An unknown code also returns null,
     * so callers must check for null.
     */
    public static TaskTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (TaskTypeEnum t : TaskTypeEnum.values()) {
              if (code.equals(t.getCode())) {
                  return t;
              }
        }
        return null;
    }
}
