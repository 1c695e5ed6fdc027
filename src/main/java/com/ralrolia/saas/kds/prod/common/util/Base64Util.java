package com.ralrolia.saas.kds.prod.common.util;

import java.util.Base64;

/**
 * Base64工具类
 */
public class Base64Util {

    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }
}
