/*
 * Maps invoice business types between a numeric platform code, a string code and a Chinese label,
 * and getByPaasCode turns the numeric code back into a constant. Only 1 and 3 are defined, so
 * getByPaasCode(2) finds nothing and returns null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

/**
 * 发票业务类型枚举
 */
public enum InvoiceBizTypeEnum {

    REPAST(1, "REPAST", "餐饮"),
    RETAIL(3, "RETAIL", "零售")
    ;

    private Integer paasCode;
    private String code;
    private String desc;


    InvoiceBizTypeEnum(int paasCode, String code, String desc) {
        this.paasCode = paasCode;
        this.code = code;
        this.desc = desc;
    }

    public Integer getPaasCode() {
        return paasCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * A null input returns null at once; otherwise the constants are scanned in declaration order
     * and the first whose paasCode matches is returned.
     */
    public static InvoiceBizTypeEnum getByPaasCode(Integer paasCode) {
        if (paasCode == null) {
            return null;
        }

        for (InvoiceBizTypeEnum ibte : InvoiceBizTypeEnum.values()) {
            if (paasCode == ibte.getPaasCode()) {
                return ibte;
            }
        }
        return null;
    }




}
