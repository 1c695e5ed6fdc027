/*
 * Reads and sets a load-test marker in EagleEye user data: key "t" holding "1", compared ignoring
 * case.
 */
package com.ralrolia.saas.iot.common.utils;

import com.taobao.eagleeye.EagleEye;

public class EagleEyeUtil {

    public static boolean isLoadTest() {
        return "1".equalsIgnoreCase(EagleEye.getUserData("t"));
    }

    public static void setLoadTest() {
        EagleEye.putUserData("t", "1");
    }
}
