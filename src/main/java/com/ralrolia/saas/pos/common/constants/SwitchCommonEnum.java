/*
 * Holds the string keys of feature switches, each one equal to its own constant name. It also has
 * a check for which of these keys count as business switch info.
 */
package com.ralrolia.saas.pos.common.constants;

public class SwitchCommonEnum {

    /**
     * 大众日期检查
     */
    public static final String DATE_CHECK_CONFIG = "DATE_CHECK_CONFIG";

    /**
     * 使用离线云单号
     */
    public static final String USE_OFFLINE_CLOUD_ORDER_NO = "USE_OFFLINE_CLOUD_ORDER_NO";

    /**
     * 打包业务规则-套餐支持称重菜品
     */
    public static final String COMBO_SUPPORT_WEIGH_DISH = "COMBO_SUPPORT_WEIGH_DISH";

    /**
     * pos任务查询条件切换为pos数据库查询
     */
    public static final String POS_ORDER_TASK_QUERY_USE_DB = "POS_ORDER_TASK_QUERY_USE_DB";

    /**
     * 关闭异步移除营销优惠的开关
     */
    public static final String SHUT_OFF_ASYNC_REMOVE_PROMO = "SHUT_OFF_ASYNC_REMOVE_PROMO";

    /**
     * 查询订单列表老版本切换为新版本的时间链
     */
    public static final String ORDER_LIST_QUERY_OLD_SORT_TIME_CHAIN = "ORDER_LIST_QUERY_OLD_SORT_TIME_CHAIN";

    /**
     * pos_archive db 允许上传的店铺ID
     */
    public static final String POS_ARCHIVE_DB_SHOP_LIST = "POS_ARCHIVE_DB_SHOP_LIST";

    /**
     * pos_archive db 容量大小
     */
    public static final String POS_ARCHIVE_DB_SIZE = "POS_ARCHIVE_DB_SIZE";

    /**
     * Gives true only for an exact, case-sensitive match with the COMBO_SUPPORT_WEIGH_DISH key.
     * Null and every other switch key give false, so adding another business switch means
     * extending this check.
     */
    public static boolean validKeyForBusinessSwitchInfo(String key) {
        return "COMBO_SUPPORT_WEIGH_DISH".equals(key);
    }
}
