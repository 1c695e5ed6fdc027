/*
 * Holds one shared UserInfo for system-triggered actions, built once at class load with user id
 * and account id "-1".
 */
package com.ralrolia.saas.pos.common.constants;

import com.ralrolia.saas.pos.common.model.UserInfo;

public class SysConstants {
    public static UserInfo SYS_USER = null;
    static {
        SYS_USER = new UserInfo();
        SYS_USER.setUserId("-1");
        SYS_USER.setAccountId("-1");
        SYS_USER.setUserName("系统");
    }
}
