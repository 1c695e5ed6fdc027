/*
 * Enumerates action codes for KDS calls. Each constant pairs a code string, returned by getCode,
 * with a Chinese description, returned by getDesc, to satisfy ActionType.
 */
package com.ralrolia.saas.pos.kds.client.conf;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum KdsActionType implements ActionType {

    /**
     * This constant and the next three drop the KDS_ prefix in their code, while later codes match
     * the constant name, so match on getCode rather than name().
     */
    KDS_SYNC("SYNC", "数据同步"),
    KDS_SYNC_RATE("SYNC_RATE", "数据同步频率"),
    KDS_MODIFY_MAKE_STATUS("MODIFY_MAKE_STATUS", "更新档口制作状态"),
    KDS_MODIFY_PASS_STATUS("MODIFY_PASS_STATUS", "更新档口传菜状态"),
    KDS_MODIFY_PROCESS("KDS_MODIFY_PROCESS", "更新档口工序状态"),
    KDS_GET_ORDER_DETAIL("KDS_GET_ORDER_DETAIL", "获取订单详情"),
    KDS_GAIN_CABINET("KDS_GAIN_CABINET", "分配一个柜子"),
    KDS_RELEASE_CABINET("KDS_RELEASE_CABINET", "释放一个柜子"),
    KDS_PAST_TRADE_ITEM("KDS_PAST_TRADE_ITEM", "投柜"),
    KDS_REVOKE_PAST_TRADE_ITEM("KDS_REVOKE_PAST_TRADE_ITEM", "撤销投柜"),
    KDS_CONFIRM_STAUTS("KDS_CONFIRM_STAUTS", "状态确认"),
    GET_SAAS_SKU_ID("GET_SAAS_SKU_ID", "获取saasSkuId"),
    KDS_DATA_GUARD("KDS_DATA_GUARD", "数据容灾上传"),
    KDS_DATA_RECOVER("KDS_DATA_RECOVER", "数据容灾恢复");


    /**
     * Set only in the constructor and exposed through no setter, so each constant's pair stays
     * fixed.
     */
    private String code;
    private String desc;

    private KdsActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }
}
