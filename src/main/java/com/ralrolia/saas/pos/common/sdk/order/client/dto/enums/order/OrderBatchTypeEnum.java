/*
 * Names where an order batch came from and offers two ways to pick one: getByCode matches a stored
 * batch code, while getByRequestOrigin maps a request origin string to a batch type.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 * 批次来源
 * </pre>
 */
public enum OrderBatchTypeEnum {

    /**
     * 正常下单产生的批次
     */
    NORMAL_BATCH("NORMAL_BATCH", "正常下单批次"),
    /**
     * 扫码点单产生的批次
     */
    SCAN_BATCH("SCAN_BATCH", "来源扫码的批次"),
    /**
     * 来源于KM
     */
    KM_BATCH("KM_BATCH", "来源KM的批次"),
    /**
     * 来源于PAD
     */
    PAD_BATCH("PAD_BATCH", "来源平板的批次"),
    /**
     * 外卖
     */
    TAKE_AWAY_BATCH("TAKE_AWAY_BATCH", "来源外卖的批次");

    private String code;
    private String desc;

    OrderBatchTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderBatchTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderBatchTypeEnum value : OrderBatchTypeEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Never returns null and yields only NORMAL_BATCH, PAD_BATCH or KM_BATCH. A blank origin gives
     * NORMAL_BATCH, "PAD" gives PAD_BATCH, "KM" gives KM_BATCH, and any other value, including
     * lower-case "pad", falls to NORMAL_BATCH.
     */
    public static OrderBatchTypeEnum getByRequestOrigin(String requestOrigin) {
        if (StringUtil.isBlank(requestOrigin)) {
            return NORMAL_BATCH;
        }

        switch (requestOrigin) {
            case "PAD":
                return PAD_BATCH;
            case "KM":
                return KM_BATCH;
            default:
                return NORMAL_BATCH;
        }
    }
}
