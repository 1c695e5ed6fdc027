/*
 * Payment scenario, either PAY for normal settlement or REFUND for an order refund. getByCode maps
 * a code string back to its constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付场景
 *
 */
public enum PayKindEnum implements BaseEnum {
    PAY("PAY", "正常结算场景"),
    REFUND("REFUND","订单退款场景")
    ;
    private String code;
    private String desc;

    PayKindEnum(String code, String desc) {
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
     * The scan is case-sensitive. A null or unknown code yields null, so callers must handle that
     * case.
     */
    public static PayKindEnum getByCode(String code) {
        for (PayKindEnum pke : PayKindEnum.values()) {
            if (pke.getCode().equals(code)) {
                return pke;
            }
        }

        return null;
    }
}
