/*
 * Delegates to UUIDUtil, so KDS ids have the same format as its random UUIDs.
 */
package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS的ID工具类
 */
public class KdsIDUtil {

    /**
     * 随机生成32位的ID
     */
    public static String generateRandomUUID() {
        return UUIDUtil.generateRandomUUID();
    }
}
