/*
 * Holds the snake_case key names for the fields of a sunfire log record: business action,
 * category, property, group and two extras, status, rt, error code and message, log level, trace
 * id and content. It also holds keys for the brand, shop, store, device, version and service
 * values that SunfireAllFiledLog adds from the app context. Every member is a public static final
 * String, so code that reads or writes a record by key depends on these exact texts. Changing a
 * value renames the key for every user of the constant.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

public class SunfireLogFiled {

    /**
     * Key for the store value, which SunfireAllFiledLog fills from the context brand id.
     */
    public static final String STORE_ID = "store_id";

    /**
     * Key for the store shop value, which SunfireAllFiledLog fills from the context shop id.
     */
    public static final String STORE_SHOP_ID = "store_shop_id";

    public static final String RT = "rt";
    /**
     * 错误码
     */
    public static final String ERR_CODE = "err_code";
    /**
     * 错误详情
     */
    public static final String ERR_MESSAGE = "err_message";
    /**
     * 行为
     */
    public static final String BIZ_ACTION = "biz_action";

    /**
     * 应用名称
     */
    public static final String SERVICE_NAME = "service_name";

    /**
     * 业务类型
     */
    public static final String BIZ_CATEGORY = "biz_category";
    /**
     * 品牌ID
     */
    public static final String BRAND_ID = "brand_id";
    /**
     * 门店ID
     */
    public static final String SHOP_ID = "shop_id";
    /**
     * 日志级别
     */
    public static final String LOG_LEVEL = "log_level";


    /**
     * 业务属性
     */
    public static final String BIZ_PROPERTY = "biz_property";

    /**
     * biz_extra1 and biz_extra2 name the two extra slots that SunfireAllFiledLog copies from the
     * source record.
     */
    public static final String BIZ_EXTRA1 = "biz_extra1";

    public static final String BIZ_EXTRA2 = "biz_extra2";

    public static final String CONTENT = "content";
    /**
     * 全链路traceId
     */
    public static final String TRACE_ID = "trace_id";
    /**
     * 执行状态
     */
    public static final String STATUS = "status";

    /**
     * 品牌名称
     */
    public static final String BRAND_NAME = "brand_name";
    /**
     * 门店名称
     */
    public static final String SHOP_NAME = "shop_name";

    /**
     * 设备id
     */
    public static final String DEVICE_ID = "device_id";

    /**
     * version_code
     */
    public static final String VERSION_CODE = "version_code";

    /**
     * version_name
     */
    public static final String VERSION_NAME = "version_name";

    /**
     * 业务分组
     */
    public static final String BIZ_GROUP = "biz_group";

    /**
     * 设备型号
     */
    public static final String DEVICE_MODEL = "device_model";
}
