/*
 * Loosely checks a MAC string: it passes when non-empty and containing a colon, so "a:" passes and
 * "AABBCC" fails.
 */
package com.ralrolia.saas.iot.common.utils;

import org.apache.commons.lang3.StringUtils;

public class BizValidatorUtil {


    public static boolean isValidMac(String mac){
        if (StringUtils.isEmpty(mac)){
            return false;
        }
        if (mac.contains(":")){
            return true;
        }
        return false;
    }
}
