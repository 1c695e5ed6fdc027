/*
 * Lists business message types, each pairing a lookup code with a source tag and a description,
 * and resolves an incoming code string back to its constant through getByValue. The lookup matches
 * the code stored by the constructor, which can differ from the Java constant name, as it does for
 * KPOS_OPS_CMD.
 */
package com.ralrolia.saas.kds.context.enums;

public enum AccsBusiTypeEnum {
    MASTER_SLAVE("MASTER_SLAVE", "DEVICE", "KPOS主从切换"),
    /**
     * Deprecated but still present in values(), so getByValue("KPOS_SYNC_DOWN") still resolves to
     * this constant.
     */
    @Deprecated
    KPOS_SYNC_DOWN("KPOS_SYNC_DOWN", "KPOS", "KPOS同步下行"),
    SHOP_POS_PICK_ORDER("SHOP_POS_PICK_ORDER", "ALSC_APPLET", "小程序接单"),
    LS_LAN_PUB("LS_LAN_PUB", "ALSC_CLOUD_LS", "云端下发的Lan消息"),
    CLOUD_LS_PRINT_PUB("CLOUD_LS_PRINT_PUB", "ALSC_CLOUD_LS", "云端下发打印消息"),
    CLOUD_LS_SWITCH_CONFIG_PUB("CLOUD_LS_SWITCH_CONFIG_PUB", "ALSC_CLOUD_LS", "云端下发切换消息"),
    MAIN_DEVICE_IP_PULL("MAIN_DEVICE_IP_PULL", "DEVICE", "请求主POS上报IP地址"),
    IOT_POS_DEVICE_BIND("IOT_POS_DEVICE_BIND", "DEVICE", "设备绑定"),
    IOT_POS_DEVICE_UNBIND("IOT_POS_DEVICE_UNBIND", "DEVICE", "设备解绑"),
    SAAS_DATA_LINK("SAAS_DATA_LINK", "POS_SYNC_CENTER", "数据同步中心"),
    SAAS_DATA_LINK_CONTINGENCY("SAAS_DATA_LINK_CONTINGENCY", "POS_SYNC_CENTER", "数据应急消息"),
    KPOS_PULL_TABLE("KPOS_PULL_TABLE", "KPOS_TABLE", "二代码拉取台位"),
    KPOS_LOCK_TABLE("KPOS_LOCK_TABLE", "KPOS_TABLE", "二代码锁台"),
    KPOS_UNLOCK_TABLE("KPOS_UNLOCK_TABLE", "KPOS_TABLE", "二代码解锁台位"),
    QR_PULL_POS_ORDER("QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务拉取POS订单"),
    QR_LOCK_POS_ORDER("QR_LOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务锁定POS订单"),
    QR_UNLOCK_POS_ORDER("QR_UNLOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务解锁POS订单"),
    QR_SAVE_SETTLEMENT("QR_SAVE_SETTLEMENT", "POS_OPEN_PLATFORM", "扫码业务保存预结算信息"),
    QR_PAY_SUCCESS("QR_PAY_SUCCESS", "POS_OPEN_PLATFORM", "扫码业务支付成功消息"),
    P_PUSH("P_PUSH", "TRADE", "扫码首单消息"),
    OPS_OPERATE("OPS_OPERATE", "DEVICE_MNG", "操作指令"),
    OPS_CANCEL_OPERATE("OPS_CANCEL_OPERATE", "DEVICE_MNG", "取消操作指令"),
    P_BATCH_PUSH("P_BATCH_PUSH", "TRADE", "扫码加单消息"),
    QR_PRE_CANCEL_PUSH("QR_PRE_CANCEL_PUSH", "POS_OPEN_PLATFORM", "扫码先付接单前取消消息"),
    ORDER_INVOICE_NOTIFY("ORDER_INVOICE_NOTIFY", "TRADE", "订单发票状态通知消息"),
    FIXED_DATA("FIXED_DATA", "TRADE", "修复数据"),
    DATA_CHECK("DATA_CHECK", "POS_ORDER_SYNC", "Order-sync数据自检"),
    DATA_CHECK_OPS("DATA_CHECK_OPS", "POS_ORDER_SYNC", "云端定时发起端上数据自检"),
    DATA_CHECK_MERGE_TRIGGER("DATA_CHECK_MERGE_TRIGGER", "POS_ORDER_SYNC", "手动触发同步正确的云上数据"),
    PRE_SETTLE_ORDER_QR_PUSH("PRE_SETTLE_ORDER_QR_PUSH", "POS_OPEN_PLATFORM", "二维码预结单拉取订单消息"),
    PRE_SETTLE_ORDER_QR_PAY_RESULT("PRE_SETTLE_ORDER_QR_PAY_RESULT", "TRADE", "二维码预结单云端支付结果通知"),
    KPOS_PAY_PUSH("KPOS_PAY_PUSH", "KPOS", "kpos支付推送消息"),
    KM_PROXY_REQUEST("KM_PROXY_REQUEST", "POS_OPEN_PLATFORM", "kmoble消息代理请求"),
    /**
     * The stored code is KPOS_LS_OPS, so getByValue("KPOS_LS_OPS") returns this constant while
     * getByValue("KPOS_OPS_CMD") returns null.
     */
    KPOS_OPS_CMD("KPOS_LS_OPS", "KPOS", "KPOS运维执行消息"),
    MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "POS_NOTIFY", "效期提醒"),
    CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", "通道连通检测"),
    CUSTOMER_TAKE_ORDER("CUSTOMER_TAKE_ORDER","POS_OPEN_PLATFORM","二代码顾客取餐"),
    STATIC_CODE_PAY_NOTIFY("STATIC_CODE_PAY_NOTIFY","KPOS","静态码收款通知"),
    UPDATE_PRINTER_LIST("UPDATE_PRINTER_LIST","DEVICE_MNG","上传打印机检查状态"),
    ONPOS_ORDER_CHANGE("ONPOS_ORDER_CHANGE","ALSC_SAAS_POS_KITCHEN","onpos履约事件变更"),
    OPS_KDS_ACTION("OPS_KDS_ACTION","ACCS_ALSC_SAAS_POS_KDS","kds远程运维");
    /**
     * The code that getByValue compares against; it equals the constant name for every entry
     * except KPOS_OPS_CMD.
     */
    private final String name;
    private final String desc;
    /**
     * The same tag is shared by several constants, for example POS_OPEN_PLATFORM across all the
     * QR_ entries.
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
     * Arguments come in the order code, source, description, unlike the field order, so
     * MASTER_SLAVE gets DEVICE as source and its text as desc.
     */
    AccsBusiTypeEnum(String name, String source, String desc) {
        this.name = name;
        this.desc = desc;
        this.source = source;
    }

    /**
     * Linear, case-sensitive scan over values() against the stored code. It returns null for null
     * or empty input, or when nothing matches, so callers must check for null.
     */
    public static AccsBusiTypeEnum getByValue(String name){
        if(name==null||name.length()==0){
            return null;
        }
        for(AccsBusiTypeEnum abte:AccsBusiTypeEnum.values()){
            if(abte.name.equals(name)){
                return abte;
            }
        }
        return null;
    }
}
