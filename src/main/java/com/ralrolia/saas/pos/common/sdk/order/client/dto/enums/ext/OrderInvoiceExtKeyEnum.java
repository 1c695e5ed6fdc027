/*
 * Lists invoice-related order extension keys, each paired with a description. getByCode maps a
 * code string back to its constant by exact, case-sensitive comparison and returns null for blank
 * or unknown codes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderInvoiceExtKeyEnum {

    INVOICE_OPERATE_LIST("INVOICE_OPERATE_LIST","paas附加费来源，二代码透传保存，上翻时用"),
    ELEC_CODE_EFFECTIVE_DAYS("ELEC_CODE_EFFECTIVE_DAYS", "电子发票二维码有效天数"),
    MERGE_FLAG("MERGE_FLAG", "合单开票标识，0否，1是"),
    ELEC_CODE_EFFECTIVE_DEAD_TIME("ELEC_CODE_EFFECTIVE_DEAD_TIME", "电子发票二维码有效截止时间"),
    ;

    private String code;

    private String desc;

    OrderInvoiceExtKeyEnum(String code, String desc) {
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
     * Scans values() in declaration order. For example, "MERGE_FLAG" returns MERGE_FLAG, while
     * "merge_flag" returns null.
     */
    public static OrderInvoiceExtKeyEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderInvoiceExtKeyEnum oieke : OrderInvoiceExtKeyEnum.values()) {
            if (code.equals(oieke.getCode())) {
                return oieke;
            }
        }

        return null;
    }

}
