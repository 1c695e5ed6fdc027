/*
 * Holds a batch size of 50, a timestamp pattern with millisecond precision and a status value.
 */
package com.ralrolia.pos.client.consts;

public class DataSyncConst {

    public static final int DEFAULT_BATCH_SIZE = 50;

    public static final String KRY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    public static final String KRY_DEVICE_STATUS_VALID = "0";
}
