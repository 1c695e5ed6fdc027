/*
 * Catalogue of business message types, each pairing a lookup string with a source tag that groups
 * related messages (device, KPOS, open platform, trade and others) and a human-readable
 * description. Incoming type strings are resolved to constants through getByValue, which matches
 * the stored name string rather than the Java identifier, so the two can differ for a constant.
 * The constructor takes its arguments in the order name, source, desc, which is not the order in
 * which the fields are declared.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum  AccsBusiTypeEnum {
    /**
     * 主从机切换
     */
   MASTER_SLAVE("MASTER_SLAVE", "DEVICE","KPOS主从切换"),
    /**
     * kpos同步下行
     */
   @Deprecated
   KPOS_SYNC_DOWN("KPOS_SYNC_DOWN", "KPOS", "KPOS同步下行"),
    /**
     * 小程序接单
     */
   SHOP_POS_PICK_ORDER("SHOP_POS_PICK_ORDER", "ALSC_APPLET", "小程序接单"),
    /**
     * 云端下发的Lan消息
     */
    LS_LAN_PUB("LS_LAN_PUB", "ALSC_CLOUD_LS", "云端下发的Lan消息"),
    /**
     * 云端下发打印消息
     */
    CLOUD_LS_PRINT_PUB("CLOUD_LS_PRINT_PUB", "ALSC_CLOUD_LS", "云端下发打印消息"),
    /**
     * 云端下发切换消息
     */
    CLOUD_LS_SWITCH_CONFIG_PUB("CLOUD_LS_SWITCH_CONFIG_PUB", "ALSC_CLOUD_LS", "云端下发切换消息"),
    /**
     * 请求主POS上报IP地址
     */
   MAIN_DEVICE_IP_PULL("MAIN_DEVICE_IP_PULL","DEVICE","请求主POS上报IP地址"),

    /**
     * iot设备绑定
     */
    IOT_POS_DEVICE_BIND("IOT_POS_DEVICE_BIND", "DEVICE", "设备绑定"),
    /**
     * iot设备解绑
     */
    IOT_POS_DEVICE_UNBIND("IOT_POS_DEVICE_UNBIND", "DEVICE", "设备解绑"),
    /**
     * 打印机连通性测试
     */
    TEST_PRINTER_CONNECTIVITY("TEST_PRINTER_CONNECTIVITY", "DEVICE", "打印机连通性测试"),
    /**
     *数据同步中心
     */
   SAAS_DATA_LINK("SAAS_DATA_LINK","POS_SYNC_CENTER", "数据同步中心"),

   /**
    * 数据应急消息
    */
   SAAS_DATA_LINK_CONTINGENCY("SAAS_DATA_LINK_CONTINGENCY", "POS_SYNC_CENTER","数据应急消息" ),

   /**
    * Like every constant here, the second argument is the source tag and the third the
    * description, because the constructor's order is name, source, desc.
    */
   KPOS_PULL_TABLE("KPOS_PULL_TABLE", "KPOS_TABLE","二代码拉取台位" ),

    /**
     * 二代码锁台
     */
   KPOS_LOCK_TABLE("KPOS_LOCK_TABLE", "KPOS_TABLE","二代码锁台" ),

    /**
     * 二代码解锁台位
     */
   KPOS_UNLOCK_TABLE("KPOS_UNLOCK_TABLE", "KPOS_TABLE","二代码解锁台位" ),
    /**
     * 扫码业务拉取POS订单
     */
    QR_PULL_POS_ORDER("QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM","扫码业务拉取POS订单"),
    /**
     * 扫码业务修改POS订单
     */
    QR_MODIFY_POS_ORDER("QR_MODIFY_POS_ORDER", "POS_OPEN_PLATFORM","扫码业务修改POS订单"),
    /**
     * 扫码业务锁定POS订单
     */
    QR_LOCK_POS_ORDER("QR_LOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务锁定POS订单"),
    /**
     * 扫码业务解锁POS订单
     */
    QR_UNLOCK_POS_ORDER("QR_UNLOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务解锁POS订单"),
    /**
     * 扫码业务保存预结算信息
     */
    QR_SAVE_SETTLEMENT("QR_SAVE_SETTLEMENT", "POS_OPEN_PLATFORM", "扫码业务保存预结算信息"),

    /**
     * 扫码业务支付成功
     */
    QR_PAY_SUCCESS("QR_PAY_SUCCESS", "POS_OPEN_PLATFORM", "扫码业务支付成功消息"),

    /**
     * 扫码首单
     */
    P_PUSH("P_PUSH", "TRADE", "扫码首单消息"),

     /**
     * 运维
     */
    OPS_OPERATE("OPS_OPERATE", "DEVICE_MNG", "操作指令"),

    /**
     * 取消运维
     */
    OPS_CANCEL_OPERATE("OPS_CANCEL_OPERATE", "DEVICE_MNG", "取消操作指令"),



    /**
     * 扫码加单
     */
    P_BATCH_PUSH("P_BATCH_PUSH", "TRADE", "扫码加单消息"),

    /**
     * 二维码业务 先付接单前取消消息
     */
    QR_PRE_CANCEL_PUSH("QR_PRE_CANCEL_PUSH", "POS_OPEN_PLATFORM", "扫码先付接单前取消消息"),


    /**
     * 订单发票状态通知
     */
    ORDER_INVOICE_NOTIFY("ORDER_INVOICE_NOTIFY", "TRADE", "订单发票状态通知消息"),
    /**
     * 修复数据
     */
    FIXED_DATA("FIXED_DATA", "TRADE", "修复数据"),
    /**
     * 修复日期
     */
    FIXED_DATE("FIXED_DATE", "TRADE", "修复日期"),

    /**
     * Order-sync数据自检
     */
    DATA_CHECK("DATA_CHECK", "POS_ORDER_SYNC", "Order-sync数据自检"),

    /**
     * 云端定时发起端上数据自检
     */
    DATA_CHECK_OPS("DATA_CHECK_OPS", "POS_ORDER_SYNC", "云端定时发起端上数据自检"),

    /**
     * 手动触发同步正确的云上数据
     */
    DATA_CHECK_MERGE_TRIGGER("DATA_CHECK_MERGE_TRIGGER", "POS_ORDER_SYNC", "手动触发同步正确的云上数据"),

    /**
     * 二维码预结单拉取订单
     */
    PRE_SETTLE_ORDER_QR_PUSH("PRE_SETTLE_ORDER_QR_PUSH", "POS_OPEN_PLATFORM", "二维码预结单拉取订单消息"),
    /**
     * 二维码预结单云端支付结果通知
     */
    PRE_SETTLE_ORDER_QR_PAY_RESULT("PRE_SETTLE_ORDER_QR_PAY_RESULT", "TRADE", "二维码预结单云端支付结果通知"),

    /**
     * Shares the KPOS source tag with several other constants, so a consumer that needs the exact
     * message type must look at the name string, not the source.
     */
    KPOS_PAY_PUSH("KPOS_PAY_PUSH", "KPOS","kpos支付推送消息"),

    /**
     * KM_PROXY_REQUEST and ISV_PROXY_REQUEST carry the same POS_OPEN_PLATFORM source and differ
     * only in their name strings and descriptions.
     */
    KM_PROXY_REQUEST("KM_PROXY_REQUEST","POS_OPEN_PLATFORM","kmoble消息代理请求"),


    ISV_PROXY_REQUEST("ISV_PROXY_REQUEST","POS_OPEN_PLATFORM","isv消息代理请求"),


   /**
    * The lookup string is "KPOS_LS_OPS", not the identifier, so getByValue("KPOS_OPS_CMD") returns
    * null while getByValue("KPOS_LS_OPS") returns this constant.
    */
   KPOS_OPS_CMD("KPOS_LS_OPS", "KPOS", "KPOS运维执行消息"),

    /**
     * 效期提醒
     */
   MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "POS_NOTIFY", "效期提醒"),

    /**
     * saas 小黄条消息推送
     */
    YELLOW_BAR_NOTIFY("YELLOW_BAR_NOTIFY", "POS_ACTIVITY", "小黄条消息推送"),

   /**
    * 通道连通检测
    */
   CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", "通道连通检测"),

   CUSTOMER_TAKE_ORDER("CUSTOMER_TAKE_ORDER", "POS_OPEN_PLATFORM", "二代码顾客取餐"),

    /**
     * 静态码收款通知
     */
    STATIC_CODE_PAY_NOTIFY("STATIC_CODE_PAY_NOTIFY", "KPOS", "静态码收款通知"),

    /**
     * 上传打印机检查状态
     */
    UPDATE_PRINTER_LIST("UPDATE_PRINTER_LIST", "DEVICE_MNG", "上传打印机检查状态"),


    /**
     * Source strings are free text that nothing in this enum checks, so a new tag such as
     * "ALSC_SAAS_POS_KITCHEN" needs no other change here.
     */
    PULL_FULFILL_MAKE_SPEED("PULL_FULFILL_MAKE_SPEED", "ALSC_SAAS_POS_KITCHEN","拉取履约制作状态"),

    /**
     * kpos在线支付推送消息
     */
    KPOS_PAY_ONLINE_PUSH("KPOS_PAY_ONLINE_PUSH", "KPOS","kpos在线支付推送消息"),

    /**
     * 新二代码拉取订单消息
     */
    NEW_QR_PULL_POS_ORDER("NEW_QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM", "新二代码拉单消息"),

    PULL_GOODS_DATA("PULL_GOODS_DATA", "POS_GOODS", "拉取商品相关数据"),

    PULL_LOGS_BY_K("PULL_LOGS_BY_K", "DEVICE_MNG","根据关键字拉取日志"),

    /**
     * 自营外卖接单前取消
     */
    SELF_TAKEOUT_CANCEL_PUSH("SELF_TAKEOUT_CANCEL_PUSH", "POS_OPEN_PLATFORM","自营外卖接单前取消消息"),

    /**
     * 推送二代码订单
     */
    PUSH_ORDER_MESSAGE("PUSH_ORDER_MESSAGE", "POS_OPEN_PLATFORM","推送二代码订单"),

    /**
     * 推送配送信息
     */
    PUSH_DELIVERY("PUSH_DELIVERY", "POS_OPEN_PLATFORM","推送配送信息"),

    /**
     * 订正自营外卖接单状态
     */
    REVISE_HANDLE_STATUS("REVISE_HANDLE_STATUS", "POS_OPEN_PLATFORM","订正自营外卖接单状态"),
    /**
     * 授权单
     */
    TEMP_GRANT_RESULT("GRANT_RESULT", "KPOS","临时授权结果"),

    /**
     * 授权单
     */
    LONG_TERM_GRANT_RESULT("LONG_TERM_GRANT_RESULT", "KPOS","长期授权结果"),

    /**
     * 扫二维码登录结果
     */
    SCAN_QR_LOGIN_RESULT("SCAN_QR_LOGIN_RESULT", "KPOS","扫描登录结果"),

    /**
     * 拉取开放订单消息
     */
    PULL_OPEN_POS_ORDER("PULL_OPEN_POS_ORDER", "POS_OPEN_PLATFORM", "拉取开放订单消息"),

    /**
     * 申请pos授权
     */
    APPLY_POS_GRANT("APPLY_POS_GRANT", "POS_OPEN_PLATFORM", "申请POS授权"),

    /**
     * 自营外卖退款申请单
     */
    SELF_TAKEOUT_REFUND_APPLY_PUSH("SELF_TAKEOUT_REFUND_APPLY_PUSH", "POS_OPEN_PLATFORM","自营外卖退款申请单消息"),

    /**
     * TV大屏消息
     */
    TV_SCREEN_TEMPLATE("TV_SCREEN_TEMPLATE", "ACCS_ALSC_SAAS_POS_TOWER","TV大屏消息"),

    /**
     * 平台外卖推送订单
     */
    TAKEOUT_PUSH_ORDER("TAKEOUT_PUSH_ORDER", "ALSC_POS_TAKEOUT","平台外卖推送订单"),

    /**
     * 小程序接拒单消息
     */
    HANDLE_QR_ORDER_PUSH("HANDLE_QR_ORDER_PUSH", "POS_OPEN_PLATFORM", "小程序接拒单消息"),

    /**
     * 查询开放能力主pos的信息
     */
    QUERY_OPEN_POS_INFO("QUERY_OPEN_POS_INFO", "POS_OPEN_PLATFORM", "查询开放能力主pos的信息"),

    /**
     * 菜品关联出票口是否提醒更新
     */
    TICKET_RELATE_DISH_REMINDER("TICKET_RELATE_DISH_REMINDER", "ALSC_SAAS_POS_BUSINESS","菜品关联出票口是否提醒更新"),

    /**
     * 商户自建消息盒子消息推送
     */
    SELF_BUILD_MSG_BOX("SELF_BUILD_MSG_BOX", "POS_ACTIVITY", "商户自建消息盒子消息"),

    /**
     * 其他在线点单平台订单
     */
    PUSH_THIRD_ONLINE_ORDER_MESSAGE("PUSH_THIRD_ONLINE_ORDER_MESSAGE", "POS_OPEN_PLATFORM", "推送在线点单订单"),

    /**
     * 打印机上报
     */
    UPLOAD_PRINTER("UPLOAD_PRINTER", "DEVICE", "打印机上报消息"),

    /**
     * 外卖im消息推送
     */
    TAKEOUT_PUSH_IM_MESSAGE("TAKEOUT_PUSH_IM_MESSAGE", "ALSC_POS_TAKEOUT", "外卖IM消息推送"),

    /**
     * 推送取消二代码订单
     */
    PUSH_CANCEL_ORDER_MESSAGE("PUSH_CANCEL_ORDER_MESSAGE", "POS_OPEN_PLATFORM", "推送取消二代码订单消息"),

    /**
     * 菜品库存管理消息
     */
    DISH_STOCK_MANAGE_MESSAGE("DISH_STOCK_MANAGE_MESSAGE", "POS_GOODS", "菜品库存管理消息");


    /**
     * The lookup key for getByValue; it is a plain field separate from the enum's built-in name(),
     * and for most constants the two hold the same text.
     */
    private final String name;
    private final String desc;
    /**
     * Tag passed as the second constructor argument; several constants share each tag, for example
     * DEVICE or POS_OPEN_PLATFORM, so it groups constants rather than identifying one.
     */
    private final String source;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getSource() {
        return source;
    }

    /**
     * Parameters run name, source, desc while the fields are declared name, desc, source;
     * assigning by name keeps them right, but a new constant must pass source second or its desc
     * and source end up swapped.
     */
    AccsBusiTypeEnum(String name, String source, String desc){
        this.name = name;
        this.desc = desc;
        this.source =source;
    }

    /**
     * 根据type 获取 TypeEnum
     */
    public static AccsBusiTypeEnum getByValue(String value) {
        // A null or zero-length value returns null without scanning; whitespace is not trimmed, so
        // " " goes on to the loop and finds no match.
        if (null == value || 0 == value.length()) {
            return null;
        }
        // Scans constants in declaration order and returns the first whose name string equals
        // value exactly, case included. For example "GRANT_RESULT" yields TEMP_GRANT_RESULT, while
        // "TEMP_GRANT_RESULT" matches nothing and falls through to null. The deprecated
        // KPOS_SYNC_DOWN is still matched.
        for (AccsBusiTypeEnum abte : AccsBusiTypeEnum.values()) {
            if (abte.name.equals(value)) {
                return abte;
            }
        }
        // An unknown value gives null rather than an exception, so callers must null-check the
        // result.
        return null;
    }
}
