/*
 * Builds topic keys by joining type, busi and an optional source with hyphens.
 */
package com.ralrolia.saas.pos.sync.common.utils;

public class MessageUtil {

    public static String createMessageKey(String type, String busi) {
        StringBuilder sb = new StringBuilder();
        sb.append(type).append("-")
                .append(busi);
        return sb.toString();
    }

    public static String createMessageKey(String type, String busi, String source) {
        String baseCode = createMessageKey(type, busi);
        // An empty source adds nothing, so order, pay and an empty source give order-pay rather
        // than order-pay-.
        if (SyncEmptyUtil.isEmptyText(source)) {
            return baseCode;
        } else {
            StringBuilder sb = new StringBuilder(baseCode);
            sb.append("-")
                    .append(source);
            return sb.toString();
        }
    }
}
