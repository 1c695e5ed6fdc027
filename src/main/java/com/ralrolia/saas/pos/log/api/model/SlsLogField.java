/*
 * JSON keys for SlsLogger entries.
 */
package com.ralrolia.saas.pos.log.api.model;

public class SlsLogField {
    public static final String TRACE_ID = "trace_id";
    public static final String SERVICE_NAME = "service_name";
    /**
     * SlsLogger stores AppConfig's version string under this key, not its int version code.
     */
    public static final String VERSION = "version_code";
    public static final String BIZ_ACTION = "biz_action";
    public static final String BIZ_PROPERTY = "biz_property";
    public static final String LEVEL = "level";
    public static final String CONTENT = "content";
    public static final String DEVICE_ID = "device_id";
    /**
     * SlsLogger fills store_id and tenant_id from DeviceInfo's kry shop and brand ids.
     */
    public static final String STORE_ID = "store_id";
    public static final String TENANT_ID = "tenant_id";
}
