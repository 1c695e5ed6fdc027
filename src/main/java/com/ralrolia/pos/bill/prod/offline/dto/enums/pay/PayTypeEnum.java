/*
 * Payment modes by how the customer pays: customer shows a code to be scanned, customer scans a
 * code, JSAPI, mini program, agreement-based automatic payment, and badge. getEnumByCode and
 * getByCode run the same case-sensitive scan and return the same result.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum  PayTypeEnum implements BaseEnum {
    PAY_MODE_SHOWCODE("PAY_MODE_SHOWCODE", "顾客被扫"),
    PAY_MODE_SCANCODE("PAY_MODE_SCANCODE", "顾客主扫"),
    PAY_MODE_JSAPI("PAY_MODE_JSAPI", "jsapi支付"),
    PAY_MODE_SMALL_PROGRAM("PAY_MODE_SMALL_PROGRAM", "小程序支付"),
    PAY_MODE_AGREEMENT_AUTO_PAY("PAY_MODE_AGREEMENT_AUTO_PAY", "协议自动支付"),
    PAY_MODE_ALI_BADGE("PAY_MODE_ALI_BADGE", "阿里工牌"),
    ;

    private final String code;
    private final String desc;

    PayTypeEnum(String code, String desc) {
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
     * Returns null for a null or unrecognised code, exactly like getByCode.
     */
    public static PayTypeEnum getEnumByCode(String code){
        for (PayTypeEnum payTypeEnum : PayTypeEnum.values()) {
            if (payTypeEnum.getCode().equals(code)) {
                return payTypeEnum;
            }
        }
        return null;
    }

    /**
     * The same lookup as getEnumByCode, under the getByCode name the other enums here use.
     */
    public static PayTypeEnum getByCode(String code){
        for (PayTypeEnum payTypeEnum : PayTypeEnum.values()) {
            if (payTypeEnum.getCode().equals(code)) {
                return payTypeEnum;
            }
        }
        return null;
    }
}
