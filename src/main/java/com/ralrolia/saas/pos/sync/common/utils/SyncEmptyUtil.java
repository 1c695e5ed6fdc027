/*
 * Treats only null or zero-length strings as empty; whitespace counts as text.
 */
package com.ralrolia.saas.pos.sync.common.utils;

public class SyncEmptyUtil {

    public static boolean isEmptyText(String text) {
        return text == null || text.length() == 0;
    }
}
