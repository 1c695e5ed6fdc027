/*
 * Pairs a category code with a description for fulfillment print tracking; the enum offers no
 * lookup by code, so callers use the constants or getCode directly.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum FulfillPrintBizCategoryEnum {
    KITCHEN_FULFILL("kitchenFulfill", "履约数据打点"),
    KITCHEN_PRINT_STATUS("kitchenPrintStatus", "履约打点状态回执"),
    KITCHEN_SPLIT_RECORD("kitchenSplitRecord", "拆单数据打点"),
    KITCHEN_ORDER("kitchenOrder", "订单履约数据打点"),
    KITCHEN_PRINT_TASK("kitchenPrintTask", "履约持久化打点"),
    /**
     * Shares its description with KITCHEN_FULFILL, so desc does not identify a single constant;
     * use the code or the constant itself.
     */
    KITCHEN_REQUEST_SOURCE("kitchenRequestSource", "履约数据打点"),
    KITCHEN_REPAIR_TASK("kitchenRepairTask", "补打数据打点"),
    KITCHEN_MARKETING_VOUCHER("kitchenMarketingVoucher", "营销咨询"),
    KITCHEN_QUERY_DISH("kitchenQueryDish", "查询菜品"),
    CALCULATE_PAY_PROMO("calculatePayPromo", "支付优惠"),
    MAKE_SPEED_PICTURE("makeSpeedPicture", "制作进度"),
    TICKET_SPLIT_ORDER("ticketSplitOrder","票据拆单"),
    BATCH_QUERY_BOM("batchQueryBom", "配方码"),
    KITCHEN_SETTING("kitchenSetting", "履约配置"),
    /**
     * Code casing varies: this one starts upper-case and PRINTER_STATE_LISTEN is upper snake case,
     * unlike the camel-case rest, so codes must be compared exactly as written.
     */
    FULFILL_DETAIL_DOT("FulfillDetailDot", "履约任务明细打点"),
    KITCHEN_HARDWARE_STATUS("kitchenHardwareStatus", "履约打点硬件状态回执"),
    PRINTER_STATE_LISTEN("PRINTER_STATE_LISTEN", "打印机状态监听"),
    ;

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillPrintBizCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
