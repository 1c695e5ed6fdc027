/*
 * Gives the three states an order batch can be in (rejected, confirmed or pending) and resolves a
 * stored code to its state.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  批次状态
 * <p>
 * </pre>
 */
public enum OrderBatchStatusEnum {
    REJECTED("REJECTED", "已拒绝"),
    CONFIRMED("CONFIRMED", "已确认"),
    ON_HAND("ON_HAND", "待处理");
    private String code;
    private String desc;

    OrderBatchStatusEnum(String code, String desc) {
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
     * A blank code short-circuits to null; any other code is compared exactly against each state's
     * code, and null is returned when none matches.
     */
    public static OrderBatchStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderBatchStatusEnum value : OrderBatchStatusEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
