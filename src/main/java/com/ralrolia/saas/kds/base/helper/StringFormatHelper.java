/*
 * Joins text fragments into one semicolon-separated remark, dropping blank and repeated values
 * while keeping first-seen order.
 */
package com.ralrolia.saas.kds.base.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class StringFormatHelper {

    private static final String C_DIVIDE = ";";

    /**
     * Null or empty varargs give an empty string; e.g. ("a", " ", "b", "a") yields "a;b" because
     * the LinkedHashSet drops the second "a".
     */
    public static String formatRemark(String... values) {
        if (ObjectUtil.isEmpty(values)) {
            return "";
        }
        Set<String> set = new LinkedHashSet<>();
        for (String value : values) {
            if (StringUtil.isNotBlank(value)) {
                set.add(value);
            }
        }
        return StringUtil.join(set, C_DIVIDE);
    }

}
