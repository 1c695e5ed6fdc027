/*
 * Fixed set of action types, each pairing a code string with a Chinese description. A constant is
 * passed with a business type to the template's processor lookup, and its description labels the
 * template's failure log lines. Both values are set once in the constructor and exposed through
 * the ActionType getters.
 */
package com.ralrolia.saas.kds.common.template.type;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

/**
 * @description: 操作
 **/
public enum KdsBizAction implements ActionType {

    /**
     * Constants are declared in order, and ordinal() and compareTo follow that order; inserting a
     * constant in the middle shifts the ordinals of every later one.
     */
    QUERY_MESSAGE_REGISTER("QUERY_MESSAGE_REGISTER", "查询消息注册表"),

    MESSAGE_NOTIFY("MESSAGE_NOTIFY", "消息通知"),

    CHECK_DATA("CHECK_DATA", "检查数据是否需要更新"),

    SYNC_DATA("SYNC_DATA", "数据同步"),

    QUERY_SYNC_DATA("QUERY_SYNC_DATA", "查询同步记录"),

    SHOP_INFO("SHOP_INFO", "获取商户信息"),

    ACCOUNT_CHECK_LOGIN("ACCOUNT_CHECK_LOGIN", "检查登陆"),

    ACCOUNT_LOGIN_LIST("ACCOUNT_LOGIN_LIST", "获取登录账号"),

    ACCOUNT_LOGIN("ACCOUNT_LOGIN", "登录"),

    ACCOUNT_LOGIN_OUT("ACCOUNT_LOGIN_OUT", "登出"),

    DEVICE_AGREE_CHECK("DEVICE_AGREE_CHECK", "设备合约检查"),

    START_WORK("START_WORK", "上班"),

    END_WORK("END_WORK", "下班"),

    QUERY_WORKER_LIST("QUERY_WORKER_LIST", "查询上班员工信息"),

    SORT_WORKER("SORT_WORKER", "上班员工排序"),

    ALLOCATION_STALL_WORKER("ALLOCATION_STALL_WORKER", "分配员工档口"),

    QUERY_KPOS_SERVER_IP("QUERY_KPOS_SERVER_IP", "获取kposIp地址"),

    SAVE_KPOS_SERVER_IP("SAVE_KPOS_SERVER_IP", "设置kposIp地址"),

    CONNECT_KPOS_SERVER("CONNECT_KPOS_SERVER", "连接kpos"),

    CHECK_KPOS_CONNECT("CHECK_KPOS_CONNECT", "kpos连接状态"),

    CHECK_FULLFILL("CHECK_FULLFILL", "履约状态检查"),

    CHECK_COMPARE("CHECK_COMPARE", "KDS兼容性检查"),

    CHANGE_MASTER("CHANGE_MASTER", "主从切换"),

    FULFILL_ORDER_CREATE("FULFILL_ORDER_CREATE", "创单&加菜"),

    FULFILL_ORDER_INVALID("FULFILL_ORDER_INVALID", "订单作废"),

    FULFILL_ORDER_REPAY("FULFILL_ORDER_REPAY", "反结账"),

    FULFILL_ORDER_MERGE("FULFILL_ORDER_MERGE", "合单"),

    FULFILL_ORDER_REFUND("FULFILL_ORDER_REFUND", "退单"),

    FULFILL_ORDER_MODIFY("FULFILL_ORDER_MODIFY", "改单"),

    FULFILL_CHANGE_TABLE("FULFILL_CHANGE_TABLE", "换桌台"),

    FULFILL_ITEM_REFUND("FULFILL_ITEM_REFUND", "退菜"),

    FULFILL_ITEM_REVOKE_REFUND("FULFILL_ITEM_REVOKE_REFUND", "撤销退菜"),

    FULFILL_ITEM_MOVE("FULFILL_ITEM_MOVE", "移菜"),

    FULFILL_ITEM_DIVIDE("FULFILL_ITEM_DIVIDE", "拆行"),

    FULFILL_ITEM_MODIFY("FULFILL_ITEM_MODIFY", "改菜"),

    /**
     * Shares its description with FULFILL_STROKE_ITEM, so the log label alone does not tell the
     * two apart.
     */
    FULFILL_ITEM_STROKE("FULFILL_ITEM_STROKE", "划菜"),

    FULFILL_JOIN_ORDER_MERGE("FULFILL_JOIN_ORDER_MERGE", "联台单合并"),

    FULFILL_NOTIFY_KITCHEN("FULFILL_NOTIFY_KITCHEN", "后厨通知"),

    FULFILL_ITEM_QUERY("FULFILL_ITEM_QUERY", "履约菜查询"),

    FULFILL_BBQ_ITEM_QUERY("FULFILL_BBQ_ITEM_QUERY", "串烤菜查询"),

    FULFILL_NOODLE_ITEM_QUERY("FULFILL_NOODLE_ITEM_QUERY", "米粉菜查询"),

    FULFILL_ORDER_QUERY("FULFILL_ORDER_QUERY", "履约单查询"),

    FULFILL_ORDER_QUERY_NEW("FULFILL_ORDER_QUERY_NEW", "履约单查询（新）"),

    FULFILL_UNMAKE_ITEM_QUERY("FULFILL_UNMAKE_ITEM_QUERY", "待制作履约菜查询"),

    FULFILL_REFUND_ITEM_QUERY("FULFILL_REFUND_ITEM_QUERY", "退货履约菜查询"),

    FULFILL_STROKE_RECORD("FULFILL_STROKE_RECORD", "划菜记录"),

    FULFILL_STROKE_RECORD_BY_DISH("FULFILL_STROKE_RECORD_BY_DISH", "菜品记录"),

    FULFILL_STROKE_RECORD_BY_ORDER("FULFILL_STROKE_RECORD_BY_ORDER", "订单记录"),

    FULFILL_STROKE_RECORD_PAGE("FULFILL_STROKE_RECORD_PAGE", "划菜记录(分页)"),

    FULFILL_STATISTICS("FULFILL_STATISTICS", "履约统计"),

    CHECK_REFUND_ITEM_QUERY("CHECK_REFUND_ITEM_QUERY", "否存在未读退菜信息"),

    READ_REFUND_ITEM_QUERY("READ_REFUND_ITEM_QUERY", "已读退菜信息"),

    /**
     * Same description as FULFILL_ITEM_STROKE; only the code and the constant differ.
     */
    FULFILL_STROKE_ITEM("FULFILL_STROKE_ITEM", "划菜"),

    FULFILL_STROKE_ORDER("FULFILL_STROKE_ORDER", "整单划菜"),

    FULFILL_BATCH_STROKE("FULFILL_BATCH_STROKE", "批量划菜"),

    FULFILL_STROKE_ITEM_BY_CODE("FULFILL_STROKE_ITEM_BY_CODE", "扫码划菜"),

    FULFILL_REVOKE_STROKE("FULFILL_REVOKE_STROKE", "撤销划菜"),

    FULFILL_STROKE_ALL("FULFILL_STROKE_ALL", "划所有菜"),

    FULFILL_STROKE_BY_STATION("FULFILL_STROKE_BY_STATION", "按站点划菜"),

    FULFILL_STROKE_COMBO("FULFILL_STROKE_COMBO", "划套餐"),

    FULFILL_STROKE_ALL_MULTI("FULFILL_STROKE_ALL_MULTI", "划全部多吃菜"),

    FULFILL_RESUME_DISH("FULFILL_RESUME_DISH", "kds起菜"),

    FULFILL_URGING_DISH("FULFILL_URGING_DISH", "kds催菜"),

    FULFILL_SEARCH_TIP("FULFILL_SEARCH_TIP", "搜索tip查询"),

    FULFILL_QUERY_CALL_ORDERS("FULFILL_QUERY_CALL_ORDERS", "叫号单查询"),

    FULFILL_MANUAL_CALL("FULFILL_MANUAL_CALL", "手动叫号"),

    FIRST_TASK_SPEECH("FIRST_TASK_SPEECH", "首任务语音播报"),

    REFUND_DISH_SPEECH("REFUND_DISH_SPEECH", "退菜语音播报"),

    URGING_DISH_SPEECH("URGING_DISH_SPEECH", "催菜语音播报"),

    OUTTIME_DISH_SPEECH("OUTTIME_DISH_SPEECH", "超时菜品语音播报"),

    KDS_CALL_SPEECH("KDS_CALL_SPEECH", "叫号语音播报"),

    KPOS_CALL_SPEECH("KPOS_CALL_SPEECH", "KPos叫号语音播报"),

    NEW_ORDER_SPEECH("NEW_ORDER_SPEECH", "新订单语音播报"),

    CALL_DISH_SPEECH("CALL_DISH_SPEECH", "菜品叫起提醒"),

    REFUND_DISH_TICKET("REFUND_DISH_TICKET", "退菜票据"),

    REFUND_SIDE_TICKET("REFUND_SIDE_TICKET", "退加料票据"),

    FULFILL_TICKET("FULFILL_TICKET", "制作单票据"),

    PASS_TICKET("PASS_TICKET", "传菜票据"),

    PASS_LABEL("PASS_LABEL", "传菜标签"),

    FULFILLING_PASS_TICKET("FULFILLING_PASS_TICKET", "履约中传菜票据"),

    CHECK_HEAT_TICKET("CHECK_HEAT_TICKET", "打印加热单前置校验"),

    QUERY_PRINT_CHANNEL("QUERY_PRINT_CHANNEL", "查询打印链路"),

    SWITCH_PRINT_CHANNEL("SWITCH_PRINT_CHANNEL", "切换打印链路"),

    INIT_PRINT_CHANNEL("INIT_PRINT_CHANNEL", "初始化打印链路"),

    /**
     * Has the same description as SNED_PRINT_TO_KPOS, so failure logs for either action carry the
     * same label and only the logged request distinguishes them.
     */
    PRINT_VIM_KPOS("PRINT_VIM_KPOS", "KPOS打印"),

    /**
     * The code repeats the constant name exactly as spelled, so a lookup by code must use this
     * spelling.
     */
    SNED_PRINT_TO_KPOS("SNED_PRINT_TO_KPOS", "KPOS打印"),

    IGNORE_PRINT_FAIL_TASK("IGNORE_PRINT_FAIL_TASK", "忽略打印失败记录"),

    CHECK_TICKET_CONFIG("CHECK_TICKET_CONFIG", "检查出票口配置"),

    PRINT_UNMAKE_ITEM("PRINT_UNMAKE_ITEM", "打印未制作菜品"),

    HEAT_TICKET("HEAT_TICKET", "加热单票据"),

    MATERIAL_TICKET("MATERIAL_TICKET", "备料单票据"),

    TEST_TICKET("TEST_TICKET", "测试票据"),

    QUERY_FAIL_TASK("QUERY_FAIL_TASK", "查询打印失败任务"),

    CHECK_UNREAD_FAIL_TASK("CHECK_UNREAD_FAIL_TASK", "否存在未读打印失败信息"),

    READ_FAIL_TASK("READ_FAIL_TASK", "已读打印失败信息"),

    RETRY_FAIL_TASK("RETRY_FAIL_TASK", "重试任务"),

    FULFILL_QUERY_ALLOCATION_ITEMS("FULFILL_QUERY_ALLOCATION_ITEMS", "查询分配履约菜品"),

    FULFILL_ALLOCATION_ITEMS("FULFILL_ALLOCATION_ITEMS", "履约菜品分配/转移"),

    FULFILL_MONITOR_STATISTICS("FULFILL_MONITOR_STATISTICS", "监控屏统计"),

    FULFILL_MONITOR_QUERY_ORDER("FULFILL_MONITOR_QUERY_ORDER", "监控屏订单查询"),

    FULFILL_MONITOR_QUERY_DISH("FULFILL_MONITOR_QUERY_DISH", "监控屏档口菜查询"),

    FULFILL_MONITOR_QUERY_TABLE("FULFILL_MONITOR_QUERY_TABLE", "监控屏桌台菜查询"),

    FULFILL_SMART_ALLOCATION("FULFILL_SMART_ALLOCATION", "智能分配"),

    PUSH_FULFILL("PUSH_FULFILL", "推送履约状态到履约中心"),

    KPOS_VERSION_CHECK("KPOS_VERSION_CHECK", "kpos版本兼容检查"),

    /**
     * Unlike the other constants, the code here differs from the constant name. Anything matching
     * by code must use "UPLOAD_ORDER_INFO", while name() and valueOf use "OPS_UPLOAD_ORDER_INFO".
     */
    OPS_UPLOAD_ORDER_INFO("UPLOAD_ORDER_INFO", "上传订单履约数据"),

    RESET_STATION_STALL_FULFILL_CACHE("RESET_STATION_STALL_FULFILL_CACHE", "重置智能分配履约缓存"),

    UPLOAD_STATION_STALL_FULFILL_CACHE("UPLOAD_STATION_STALL_FULFILL_CACHE", "上传智能分配履约缓存"),

    BATCH_STROKE_BY_DELETED_STATION("BATCH_STROKE_BY_DELETED_STATION", "根据已删除站点批量划菜"),

    QUERY_WEIGHT_RECORD("QUERY_WEIGHT_RECORD", "查询称重记录"),

    QUERY_FULFILL_NOTIFY("QUERY_FULFILL_NOTIFY", "查询履约通知"),

    CLEAN_FULFILL_NOTIFY("CLEAN_FULFILL_NOTIFY", "清除履约通知"),

    POS_CANCEL_STROKE_ITEM("POS_CANCEL_STROKE_ITEM", "POS取消划菜"),

    /**
     * The semicolon ends the constant list and must stay after the last constant, before the
     * fields.
     */
    STROKE_BY_SCANCODE_ON_MONITOR_STATION("STROKE_BY_SCANCODE_ON_MONITOR_STATION", "监控站点扫码划菜");

    /**
     * Returned by getCode. It is kept apart from name() because the two can differ, as for
     * OPS_UPLOAD_ORDER_INFO.
     */
    private final String code;
    /**
     * Returned by getDesc. It is not unique across constants, so it cannot be used to look up a
     * constant.
     */
    private final String desc;

    private KdsBizAction(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * The template calls this only when logging a failed result; it is never used to pick a
     * processor there.
     */
    @Override
    public String getDesc() {
        return this.desc;
    }
}
