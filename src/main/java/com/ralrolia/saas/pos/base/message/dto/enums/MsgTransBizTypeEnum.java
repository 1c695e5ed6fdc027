/*
 * Fixed catalogue of the business message types carried over the messaging layer, each constant
 * pairing a wire name with a human-readable description. Callers turn an incoming name string back
 * into a constant through getByName. That method returns null instead of throwing when the name is
 * blank or unknown, so callers must null-check its result.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.ToString;

/**
 * Lombok builds toString from the name and desc fields plus super.toString(), which for an enum is
 * the constant identifier, so a logged value shows the identifier alongside its wire name and
 * description.
 */
@ToString(callSuper = true)
public enum MsgTransBizTypeEnum {
    /**
     * Each constant's name string is spelled exactly like its identifier, so
     * getByName("PRINTER_STATE") and valueOf("PRINTER_STATE") resolve to the same constant. If a
     * new constant reused an earlier name string, getByName would keep returning the earlier
     * constant, because it stops at the first match in declaration order.
     */
    NET_STAT_NOTIFY("NET_STAT_NOTIFY", "网络状态通知"),
    NOTIFY_CENTER("NOTIFY_CENTER", "通知中心"),
    TAKEOUT_ORDER_NOTIFY("TAKEOUT_ORDER_NOTIFY", "外卖单通知"),
    TAKEOUT_IM_NOTIFY("TAKEOUT_IM_NOTIFY", "IM消息通知"),
    SYNC_DATA_NOTIFY("SYNC_DATA_NOTIFY", "同步数据刷新"),
    TABLE_CHANGE_NOTIFY("TABLE_CHANGE_NOTIFY", "台位变更通知"),
    PRINTER_UPDATE("PRINTER_UPDATE", "打印机更新消息"),
    TICKET_OUTLET_UPDATE("TICKET_OUTLET_UPDATE", "出票口更新消息"),
    PRINTER_STATE("PRINTER_STATE", "打印机状态"),
    QR_ORDER("QR_ORDER", "扫码点餐"),
    ORDER_OPERATE("ORDER_OPERATE", "订单操作"),
    CTX_STATS_CHANGE("CTX_STATS_CHANGE", "容器状态更变"),
    PAYMENT_OPERATE("PAYMENT_OPERATE", "支付变更"),
    DATA_CACHE("DATA_CACHE", "数据缓存(目前用于前端容器缓存数据)"),
    MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "效期提醒"),
    TEMPLATE_FONT_DOWNLOAD_PROGRESS("TEMPLATE_FONT_DOWNLOAD_PROGRESS", "票据字体资源下载"),
    YELLOW_BAR_NOTIFY("YELLOW_BAR_NOTIFY", "小黄条消息推送"),
    TABLE_CARD_FEE_DISPLAY_TYPE_NOTIFY("TABLE_CARD_FEE_DISPLAY_TYPE_NOTIFY", "桌台卡片金额展示方式提醒"),
    GOODS_CHANGED_NOTIFY("GOODS_CHANGED_NOTIFY", "商品数据变化通知"),
    STOCK_CHANGED_NOTIFY("STOCK_CHANGED_NOTIFY", "沽清数据变化通知"),
    PRINTER_FAIL("PRINTER_FAIL", "打印失败"),
    ORDER_SETTLE_NOTIFY("ORDER_SETTLE_NOTIFY", "订单完结通知"),
    ORDER_PAY_NOTIFY("ORDER_PAY_NOTIFY", "订单支付到账通知"),
    CLOSE_TIME_NOTIFY("CLOSE_TIME_NOTIFY", "系统歇业时间通知"),
    TONE_SETTING_NOTIFY("TONE_SETTING_NOTIFY", "提示音修改通知"),
    BUSINESS_DAY_CHANGED_NOTIFY("BUSINESS_DAY_CHANGED_NOTIFY", "营业日跳转通知"),
    VOICE_REPORT("VOICE_REPORT", "语音播报消息"),
    VOICE_REPORT_MULTI_DEVICE("VOICE_REPORT_MULTI_DEVICE", "多设备语音播报消息"),
    KITCHEN_TASK_NOTIFY("KITCHEN_TASK_NOTIFY", "履约任务通知"),
    PRINTER_TASK_NOTIFY("PRINTER_TASK_NOTIFY", "打印任务通知"),
    ORDER_UPDATED("ORDER_UPDATED", "订单已更新消息"),
    ACCOUNT("ACCOUNT", "账号相关消息"),
    STATIC_CODE_PAY_NOTIFY("STATIC_CODE_PAY_NOTIFY", "静态码收款通知"),
    FULFILL_CALL_NOTIFY("FULFILL_CALL_NOTIFY", "叫号"),
    FULFILL_CALL_CHANGE("FULFILL_CALL_CHANGE", "叫号单变动"),
    CALL_TAKE_MEAL_CHANGE("CALL_TAKE_MEAL_CHANGE", "叫号取餐设置变更通知"),
    WAIT_PAY_STATUS_CHANGE("WAIT_PAY_STATUS_CHANGE", "并行支付队列数据变更"),
    TAKEOUT_SERVICE_STATUS_UPDATE("TAKEOUT_SERVICE_STATUS_UPDATE", "外卖服务状态变更"),
    COMPARABLE_CHECK_NOTICE("COMPARABLE_CHECK_NOTICE", "检测版本兼容通知"),
    TV_SCREEN_TEMPLATE_CHANGE_CDS("TV_SCREEN_TEMPLATE_CHANGE_CDS", "CDS1.0屏模板变化，目前已经停止使用"),
    SELF_TAKEOUT_ORDER("SELF_TAKEOUT_ORDER", "自营外卖单通知"),
    FEE_INTENSITY("FEE_INTENSITY", "费力度调查弹窗通知"),
    ASYNC_CHECKOUT_FAILED("ASYNC_CHECKOUT_FAILED", "异步结账失败通知"),
    SYSTEM_TIME_EXCEPTION("SYSTEM_TIME_EXCEPTION", "设备系统时间异常通知"),
    PAD_CHANGE_NOTIFY("PAD_CHANGE_NOTIFY", "平板数据变更通知"),
    SQLITE_MALFORMED_NOTIFY("SQLITE_MALFORMED_NOTIFY", "sqlite数据库修复变更通知"),
    GRANT_RESULT_NOTIFY("GRANT_RESULT_NOTIFY", "临时授权结果通知"),
    BATCH_GRANT_RESULT_NOTIFY("BATCH_GRANT_RESULT_NOTIFY", "临时批量授权结果通知"),
    LONG_TERM_GRANT_RESULT_NOTIFY("LONG_TERM_GRANT_RESULT_NOTIFY", "长期授权结果通知"),
    QR_SCAN_LOGIN_RESULT_NOTIFY("QR_SCAN_LOGIN_RESULT_NOTIFY", "扫码登录结果通知"),
    ORDER_PRINT_FAILED_NOTIFY("ORDER_PRINT_FAILED_NOTIFY", "订单和菜品打印失败通知前端"),
    TV_SCREEN_TEMPLATE_CHANGED("TV_SCREEN_TEMPLATE_CHANGED", "TV大屏模板变理消息"),
    BASE_SETTING_CHANGE_NOTIFY("BASE_SETTING_CHANGE_NOTIFY", "基础配置域数据变更通知"),
    POS_LOCAL_SETTING_CHANGE_NOTIFY("POS_LOCAL_SETTING_CHANGE_NOTIFY", "POS本地配置数据变更通知"),
    BIZ_ORDER_NC("BIZ_ORDER_NC", "触发前端通知中心"),
    ORDER_CENTER_NOTIFY_VIEW("ORDER_CENTER_NOTIFY_VIEW", "触发前端全局弹框"),
    ORDER_STATUS_CHANGE_OPEN("ORDER_STATUS_CHANGE_OPEN", "订单状态变更消息开放通知SDK"),
    LS_NET_PROXY_NOTICE("LS_NET_PROXY_NOTICE", "LS网络代理通知"),
    DEPOSIT_ETICKET_CHANGE("DEPOSIT_ETICKET_CHANGE", "订金凭证变化通知"),
    UPDATE_ORDER_LOCK_TABLE_NOTIFY("UPDATE_ORDER_LOCK_TABLE_NOTIFY", "更新订单锁台通知"),
    KUAIXIANGBAN_UPGRADE("KUAIXIANGBAN_UPGRADE", "商户从快享版升级到非快享版"),
    THIRD_ONLINE_ORDER_NOTIFY("THIRD_ONLINE_ORDER_NOTIFY", "抖音在线点订单通知"),
    BRAND_SETTING_CHANGE_NOTIFY("BRAND_SETTING_CHANGE_NOTIFY", "品牌配置变更通知端上"),
    CRM_PROMOTION_CHANGE("CRM_PROMOTION_CHANGE", "促销活动发生变更"),
    SET_QR_PAY_FLAG("SET_QR_PAY_FLAG", "小程序支付打标"),
    SUPPLY_DISH_CONFIG_CHANGE("SUPPLY_DISH_CONFIG_CHANGE", "供应菜品配置变更"),
    PRINTER_DISCOVERY("PRINTER_DISCOVERY", "打印机自发现消息"),
    ;
    /**
     * Wire value matched by getByName; it is a separate field from Enum.name() and is compared
     * exactly, case included.
     */
    private final String name;
    /**
     * Display text only; no method in this enum reads it except its getter and the generated
     * toString.
     */
    private final String desc;
    public String getName() {
        return this.name;
    }
    public String getDesc() {
        return this.desc;
    }

    MsgTransBizTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
    /**
     * Resolves a wire name by scanning values() in declaration order and comparing with equals, so
     * the lookup is case-sensitive and linear in the number of constants. Unlike valueOf, an
     * unknown name yields null rather than an exception: "QR_ORDER" returns QR_ORDER, while
     * "qr_order" or "QR_ORDER " with a trailing space returns null.
     */
    public static MsgTransBizTypeEnum getByName(String targetName) {
        // Inputs that StringUtil.isEmpty rejects short-circuit to null before any comparison is
        // made.
        if (StringUtil.isEmpty(targetName)) {
            return null;
        }
        for (MsgTransBizTypeEnum mtbte : MsgTransBizTypeEnum.values()) {
            if (mtbte.name.equals(targetName)) {
                return mtbte;
            }
        }
        // Reached only when no constant's name equals the input.
        return null;
    }
}
