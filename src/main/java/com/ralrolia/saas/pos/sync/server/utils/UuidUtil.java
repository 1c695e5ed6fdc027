/*
 * Produces a random UUID with its four hyphens removed, which leaves 32 hex characters.
 */
package com.ralrolia.saas.pos.sync.server.utils;

import java.util.UUID;

public class UuidUtil {

    /**
     * 32位无横线的UUID
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
