/*
 * Makes random version 4 UUID strings with the hyphens stripped, for use as compact ids.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.UUID;

/**
 * UUID工具
 */
public class UUIDUtils {

    /**
     * 随机 UUID，去掉中划线的 32 位小写十六进制
     */
    public static String generateRandomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
