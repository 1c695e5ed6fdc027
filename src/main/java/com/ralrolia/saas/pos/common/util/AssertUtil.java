/*
 * Checks preconditions and throws UtilCommonException with the caller's message when one fails;
 * each method returns normally otherwise.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.exception.UtilCommonException;

/**
 * 断言工具，不满足时抛出 {@link UtilCommonException}
 */
public class AssertUtil {

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new UtilCommonException(message);
        }
    }

    public static void isFalse(boolean expression, String message) {
        if (expression) {
            throw new UtilCommonException(message);
        }
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new UtilCommonException(message);
        }
    }

    /**
     * Same behaviour as notNull under a second name.
     */
    public static void isNotNull(Object object, String message) {
        notNull(object, message);
    }

    public static <T extends CharSequence> T notBlank(T text, String message) {
        // StringUtil.isBlank decides blankness; returning text lets a check sit inside an
        // assignment, e.g. name = notBlank(name, msg).
        if (StringUtil.isBlank(text)) {
            throw new UtilCommonException(message);
        }
        return text;
    }
}
