/*
 * Enumerates the ext-info keys for an order batch, such as network mode, ordering device,
 * batch-number snapshot at payment, notes, outside batch number, remark and fulfilled flags, and
 * pay-time mode, and resolves a key string back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单批次ExtInfo 的key
 *
 */
public enum OrderBatchExtKeyEnum {

    NET_CHANNEL("NET_CHANNEL", "网络模式"),

    DEVICE_ID("DEVICE_ID", "点餐设备id"),

    BATCH_NO_SNAPSHOT_LIST_OF_PAY("BATCH_NO_SNAPSHOT_LIST_OF_PAY", "支付时当前的批次号快照"),

    BATCH_NOTES("BATCH_NOTES", "批次备注"),

    PAAS_OUT_BATCH_NO("PAAS_OUT_BATCH_NO", "PAAS的外部批次号"),

    BATCH_REMARK_INDIVIDUALLY_FLAG("BATCH_REMARK_INDIVIDUALLY_FLAG", "是否单独设置批次备注"),

    HAS_FULFILL_FLAG("HAS_FULFILL_FLAG", "是否是已履约批次"),

    PAY_TIME_MODE("PAY_TIME_MODE", "付款模式"),
    ;

    private String key;
    private String desc;

    OrderBatchExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null, blank or unmatched keys give null; every key here equals its constant name, so valueOf
     * would also match but throws instead of returning null.
     */
    public static OrderBatchExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (OrderBatchExtKeyEnum obeke : OrderBatchExtKeyEnum.values()) {
            if (key.equals(obeke.getKey())) {
                return obeke;
            }
        }
        return null;
    }


}
