/*
 * Lists the kinds of payment operation (refund, pay, reconciliation, deposit pay and counter),
 * each with a code equal to its constant name and a Chinese description, and turns a stored code
 * back into a constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.type;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PayOperateTypeEnum implements BaseEnum {

    OPERATE_TYPE_REFUND("OPERATE_TYPE_REFUND", "退款操作"),

    OPERATE_TYPE_PAY("OPERATE_TYPE_PAY", "支付操作"),

    OPERATE_TYPE_RECONCILIATION("OPERATE_TYPE_RECONCILIATION", "支付对账操作"),

    OPERATE_TYPE_DEPOSIT_PAY("OPERATE_TYPE_DEPOSIT_PAY", "沉淀支付"),

    OPERATE_TYPE_COUNTER("OPERATE_TYPE_COUNTER", "反结账操作"),
    ;

    private final String code;
    private final String desc;

    PayOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for blank input or for a code that matches nothing, and otherwise the constant
     * whose code equals src; for example "OPERATE_TYPE_PAY" yields OPERATE_TYPE_PAY, while "pay"
     * yields null.
     */
    public static PayOperateTypeEnum toEnum(String src) {
        if (StringUtil.isBlank(src)) {
            return null;
        }
        for (PayOperateTypeEnum item : PayOperateTypeEnum.values()) {
            if (ObjectUtil.equals(src, item.getCode())) {
                return item;
            }
        }
        return null;
    }

}
