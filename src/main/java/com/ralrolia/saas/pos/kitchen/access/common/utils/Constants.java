/*
 * Holds shared string constants and builds master-device cache keys.
 */
package com.ralrolia.saas.pos.kitchen.access.common.utils;

public class Constants {

    /**
     * 下划线分割符
     */
    public final static String DIVIDE_UNDER_LINE = "_";

    /**
     * 主设备缓存前缀
     */
    public final static String CACHE_MASTER_KDS = "CACHE_MASTER_KDS";

    /**
     * Joins the prefix and key with an underscore: "A1" gives "CACHE_MASTER_KDS_A1". A null key
     * appends "null", giving "CACHE_MASTER_KDS_null".
     */
    public static String getMasterCacheKey(String businessKey){
        return new StringBuffer().append(Constants.CACHE_MASTER_KDS).append(Constants.DIVIDE_UNDER_LINE)
                .append(businessKey).toString();
    }

}
