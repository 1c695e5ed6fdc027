/*
 * Holds shared string keys and values for device activation attributes, message settings,
 * manufacturer names and printer names, and cannot be instantiated.
 */
package com.ralrolia.pos.client.consts;

/**
 * 通用常量类_防止被实例化
 *
 */
public class Consts {

    /**
     * The private constructor is the only one, so throwing here stops even reflective
     * construction.
     */
    private Consts() {
        throw new UnsupportedOperationException("DO NOT initialize this class.");
    }

    public static final String CONTRACT_TYPE_ANT = "ant";

    /**
     * 激活属性key和value
     */
    public static final String EXTENDED_ATTR_KEY_ACTIVATE_APP_KEY = "app_key";
    public static final String EXTENDED_ATTR_KEY_ACTIVE_ISV = "isv";
    public static final String EXTENDED_ATTR_KEY_ACTIVE_ISV_SHOP_ID = "isv_shop_id";
    public static final String EXTENDED_ATTR_KEY_DEVICE_ACTIVATE_BIZ_SCENE = "biz_scene";

    public static final String EXTENDED_ATTR_KEY_MESSAGE_SERIALIZE_TYPE = "message_serialize_type";
    public static final String EXTENDED_ATTR_KEY_MESSAGE_CHANNEL_TYPE = "message_channel_type";

    public static final String JALSATRA = "JALSATRA";

    public static final String WINPOS = "winpos";

    public static final String OTHER_TEXT = "其他";

    public static final long IOT = 9999;

    /**
     * These four are static but not final, so they are not compile-time constants, and any code
     * can reassign them for every reader.
     */
    public static String DEVICE_AGREEMENT = "DEVICE_AGREEMENT";

    public static String PRINTER = "DEVICE_PRINTER";

    public static String PRINTER_MODEL = "DEVICE_PRINTER_MODEL";

    public static String DEVICE_PRINTER_BRAND = "DEVICE_PRINTER_BRAND";
}
