/*
 * Lists the attached-fee types, each with a code and a description, and resolves a code string
 * back to its type through getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 附加费类型
 */
public enum OrderAttachFeeType {
    SERVICE_CHARGE("SERVICE_CHARGE", "服务费"),
    BJF("BJF", "包厢费"),
    CHF("CHF", "餐盒费"),
    PSF("PSF", "配送费"),
    // 打包包装费
    DBDF("DBDF", "打包袋费"),
    ZZCSF("ZZCSF", "自助超时费"),
    // 最低消费差额
    XFBQ("XFBQ", "最低消费差额");

    private String code;
    private String desc;

    OrderAttachFeeType(String code, String desc) {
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
     * Matches codes exactly and case-sensitively; getByCode("PSF") returns PSF, while a blank or
     * unlisted code returns null, so callers must handle the null.
     */
    public static OrderAttachFeeType getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachFeeType type : OrderAttachFeeType.values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return null;
    }

}
