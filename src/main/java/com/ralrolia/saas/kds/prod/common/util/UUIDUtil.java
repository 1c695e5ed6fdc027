/*
 * Produces a random UUID as 32 hex characters by removing the four hyphens from its 36-character
 * string form.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.UUID;

/**
 * UUID工具类
 */
public class UUIDUtil {

    /**
     * 随机UUID，去掉'-'后的32位字符串(消息帧的消息id即为此长度)
     */
    public static String generateRandomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
