/*
 * Data modules pulled down by incremental sync. Each is tied to a business type and a sync domain,
 * so its default interval follows from the domain's getDefInterval. Only the COMMON and CAN_YIN
 * business types appear. Only three domains are used: the deprecated base-settings domain, print
 * settings and takeout trade. None of these modules maps to the TRADE, GOODS, NOTIFY or BASE_BASIC
 * domains.
 */
package com.ralrolia.saas.pos.base.capability.enums;

public enum SyncDownModuleEnum {
    /**
     * Every name string here repeats its constant name exactly, so getName and name() agree for
     * each module. Some descriptions are empty strings, so they cannot serve as display labels
     * without a fallback.
     */
    tradeDealSetting("tradeDealSetting", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, ""),
    commercialCustomSettings("commercialCustomSettings", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "门店设置"),
    /**
     * printer is the only COMMON module outside the deprecated base-settings domain.
     */
    printer("printer", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.PRINT_SETTING, ""),
    takeMealNumber("takeMealNumber", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "叫号取餐"),
    deviceOperateSetting("deviceOperateSetting", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "设备级经营设置"),
    pickUpMarkSetting("pickUpMarkSetting", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "取餐标记设置"),
    pickUpCallSetting("pickUpCallSetting", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "取餐叫号设置"),
    tradeDealSettingItem("tradeDealSettingItem", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, ""),
    invoiceOpenRecord("invoiceOpenRecord", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "电子发票开通记录"),
    /**
     * This trade module belongs to TAKEOUT_TRADE, not the TRADE domain. Its default interval is
     * therefore INTERVAL_SHORT, like the other takeout trade modules.
     */
    trade("trade", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单"),
    tradeExtra("tradeExtra", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单额外信息"),
    tradeReturnInfo("tradeReturnInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "订单退货信息"),
    tradeProductionInfo("tradeProductionInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "出餐状态"),
    tradeReconciliationDetail("tradeReconciliationDetail", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单配送费信息"),
    tradePrivilege("tradePrivilege", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单优惠信息"),
    payment("payment", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单支付信息"),
    /**
     * Although it is a takeout setting, this module sits in PRINT_SETTING. It takes INTERVAL_LONG
     * with printer rather than the short interval of takeout trades.
     */
    takeoutDelayPrintConfig("takeoutDelayPrintConfig", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.PRINT_SETTING, "预定单延迟打印配置"),
    takeoutBindInfo("takeoutBindInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "外卖绑定信息"),
    takeoutChargeInfo("takeoutChargeInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "外卖收费信息"),
    tradePartReturnInfo("tradePartReturnInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖部分退信息"),
    tradePartReturnItemInfo("tradePartReturnItemInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖部分退详情信息"),
    deliveryOrder("deliveryOrder", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "客如云配送记录主单"),
    tradeInitConfig("tradeInitConfig", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "订单初始化配置"),
    partnerShopBiz("partnerShopBiz", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "配送平台开通配置数据"),
    tradeModel("tradeModel", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单领域模型"),
    /**
     * The semicolon ends the constant list on this entry, so adding a module after it means moving
     * the semicolon.
     */
    invoiceConfigInfo("invoiceConfigInfo", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "发票配置信息");

    private final String name;

    private final String desc;

    private final SyncDownDomainEnum domainEnum;

    private final SyncDownBizTypeEnum bizTypeEnum;

    /**
     * Parameters run name, business type, domain, description. Fields are declared in a different
     * order, so each constant's arguments must follow this constructor, not the field list.
     */
    SyncDownModuleEnum(String name, SyncDownBizTypeEnum bizTypeEnum, SyncDownDomainEnum domainEnum, String desc) {
        this.name = name;
        this.desc = desc;
        this.domainEnum = domainEnum;
        this.bizTypeEnum = bizTypeEnum;
    }

    public String getName() {
        return name;
    }

    public SyncDownBizTypeEnum getBizTypeEnum() {
        return bizTypeEnum;
    }

    public SyncDownDomainEnum getDomainEnum() {
        return domainEnum;
    }

    public String getDesc() {
        return desc;
    }
}
