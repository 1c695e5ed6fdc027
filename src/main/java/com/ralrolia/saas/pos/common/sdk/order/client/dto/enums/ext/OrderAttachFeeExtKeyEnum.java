/*
 * Enumerates the ext-info keys for an order's attach fees, such as passthrough source and outside
 * id, related table area, rule version and latest-rule flag, reverse-checkout source info, item
 * bindings, timed-fee rule and cost detail, and items exempt from the rate-based service fee
 * before promotion.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单附加费ExtInfo 的key
 *
 */
public enum OrderAttachFeeExtKeyEnum {

    PAAS_ATTACH_FEE_SOURCE("PAAS_ATTACH_FEE_SOURCE", "paas附加费来源，二代码透传保存，上翻时用"),

    PAAS_OUT_ATTACH_FEE_ID("PAAS_OUT_ATTACH_FEE_ID", "附加费外部唯一标识，二代码透传保存，上翻时用"),

    RELATE_TABLE_AREA("RELATE_TABLE_AREA", "关联区域"),

    RULE_VERSION("RULE_VERSION", "附加费规则版本号"),

    REVERSE_ATTACH_FEE_SOURCE_INFO("REVERSE_ATTACH_FEE_SOURCE_INFO", "反结账原附加费信息"),

    LATEST_RULE_FLAG("LATEST_RULE_FLAG", "附加费规则是否为最新标识"),

    ITEM_BINDING_LIST("ITEM_BINDING_LIST", "附加费和关联项绑定关系列表"),

    /**
     * This code differs from the constant name, as does the next one, so lookups by stored string
     * must go through getByCode; valueOf with this code throws.
     */
    TIME_ATTACH_FEE_RULE("TIME_ATTACHE_FEE_RULE", "计时服务费BOH规则明细"),

    TIME_ATTACH_FEE("TIME_ATTACHE_FEE", "计时服务费费用明细"),
    BEFORE_PROMO_RATE_FREE_SERVICE_FEE_LIST("BEFORE_PROMO_RATE_FREE_SERVICE_FEE_LIST", "优惠前免收按比例服务费商品行集合"),

    ;

    private String code;
    private String desc;

    OrderAttachFeeExtKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderAttachFeeExtKeyEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachFeeExtKeyEnum dte : OrderAttachFeeExtKeyEnum.values()) {
            if (code.equals(dte.getCode())) {
                return dte;
            }
        }
        return null;
    }
}
