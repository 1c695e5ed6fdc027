/*
 * JSON keys for SunfireLogger entries.
 */
package com.ralrolia.saas.pos.log.api.model;

public class SunfireLogField {
    public static final String TRACE_ID = "trace_id";
    public static final String SERVICE_NAME = "service_name";
    public static final String VERSION_NAME = "version_name";
    public static final String VERSION_CODE = "version_code";
    public static final String BIZ_ACTION = "biz_action";
    public static final String BIZ_CATEGORY = "biz_category";
    public static final String BIZ_PROPERTY = "biz_property";
    public static final String BIZ_EXTRA1 = "biz_extra1";
    public static final String BIZ_EXTRA2 = "biz_extra2";
    public static final String STATUS = "status";
    public static final String RT = "rt";
    public static final String ERR_CODE = "err_code";
    public static final String ERR_MESSAGE = "err_message";
    public static final String LOG_LEVEL = "log_level";
    public static final String CONTENT = "content";
    public static final String STORE_ID = "store_id";
    /**
     * SunfireLogger puts DeviceInfo's brand id under this key and the shop id under store_id.
     */
    public static final String STORE_SHOP_ID = "store_shop_id";
    public static final String DEVICE_ID = "device_id";
    /**
     * SunfireLogger's format methods never write device_model, shop_name or brand_name.
     */
    public static final String DEVICE_MODEL = "device_model";
    public static final String SHOP_NAME ="shop_name";
    public static final String BRAND_NAME ="brand_name";
    /**
     * Filled from the kry shop and brand ids, while store_id and store_shop_id take the plain
     * ones.
     */
    public static final String SHOP_ID = "shop_id";
    public static final String BRAND_ID = "brand_id";
}
