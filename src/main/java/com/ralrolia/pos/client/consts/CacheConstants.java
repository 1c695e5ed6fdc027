/*
 * Gathers string keys, separators, expiry times and pool and connection numbers for the device
 * cache as public static final values. Unlike Consts, it has no private constructor, so it can
 * still be instantiated.
 */
package com.ralrolia.pos.client.consts;

public class CacheConstants {

    public static final int ZERO_INT = 0;
    public static final String POS_DEVICE_CHANNEL_BRIDGE_KEY = "POS_DEVICE_CHANNEL_BRIDGE_KEY";
    public static final String POS_DEVICE_CACHE_KEY = "POS_DEVICE_CACHE_KEY";
    public static final String KM_DEVICE_CACHE_KEY = "KM_DEVICE_CACHE_KEY";
    public static final String POS_DEVICE_ACK_CACHE_KEY = "POS_DEVICE_ACK_CACHE_KEY";
    public static final String PREFIX = "alsc.pos.device.cache";
    public static final String SPLIT_XIAHUA = "_";
    public static final String SPLIT_MAOHAO = ":";
    public static final String SPLIT_DOUHAO = ",";
    public static final String MAIN_POS_DEVICE_CACHE_KEY = "MAIN_POS";
    public static final String MOBILE_DEVICE_CACHE_KEY = "MOBILE_DEVICE_CACHE_KEY";
    public static final String POS_DEVICE_TOKEN_CACHE_KEY = "POS_DEVICE_TOKEN_CACHE_KEY";

    public static final String DEVICE_STATUS_NOTIFY = "DEVICE_STATUS_NOTIFY";
    public static final String EMPTY_KEY = "E";
    public static final String DEFAULT_INVAILID_DEVICE_KEY = "000000000";
    public static final int DEVICE_ID_LENGTH = 10;

    public static final String RUN_STATUS_POS_DEVICE_CACHE_KEY = "RUN_STATUS";
    /**
     * 2 * 24 * 60 * 60 = 172800, which is the number of seconds in two days; the int literals are
     * folded at compile time.
     */
    public static final int RUN_STATUS_EXPIRE_TIME = 2 * 24 * 60 * 60;
    public static final String DEVICE_INSTALL_CONFIG_CACHE_KEY = "DEVICE_INSTALL_CONFIG_CACHE_KEY";

    public static final String DEVICE_MODEL_ALIAS = "DEVICE_MODEL_ALIAS";

    /**
     * 12 * 60 * 60 = 43200 and 6 * 60 * 60 = 21600, which are the seconds in twelve and six hours.
     */
    public static final int SESSION_EXPIRE_TIME = 12 * 60 * 60;
    public static final int DEFAULT_EXPIRE_TIME = 6 * 60 * 60;

    public static final String TAIR_ALSC_POS_DEVICE_PREFIX = "TAIR:ALSC_POS_DEVICE:";
    /**
     * Maximum total and maximum idle are both 16 and minimum idle is 8, so the minimum stays below
     * both maximums.
     */
    public static final int TAIR_MAX_TOTAL = 16;
    public static final int TAIR_MAX_IDLE = 16;
    public static final int TAIR_MIN_IDLE = 8;

    public static final int DEFAULT_RETRY_TIMES = 2;
    public static final int DEFAULT_CONNECTION_TIMEOUT = 2000;

    public static final int DEFAULT_SO_TIMEOUT = 1000;

    public static final String ERP_PAD_NO_SEQ = "ERP_PAD_NO_SEQ";

}
