/*
 * System constants and one shared built-in user, filled by the static block when the class
 * initializes.
 */
package com.ralrolia.saas.kds.prod.common.constants;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;

public class SysConstants {

    /**
     * Not final and shared by all callers, so any change made to it is seen everywhere.
     */
    public static UserInfo SYS_USER;

    /**
     * redis成功标志
     */
    public static final String REDIS_OK = "OK";

    public static final String SYNC_UPLOAD_ORDER_INFO = "SYNC_UPLOAD_ORDER_INFO";

    public static final String SYNC_UPLOAD_STALL_CACHE_INFO = "SYNC_UPLOAD_STALL_CACHE_INFO";

    static {
        SYS_USER = new UserInfo();
        SYS_USER.setUserId("-1");
        SYS_USER.setAccountId("-1");
        SYS_USER.setUserName("系统");
    }
}
