/*
 * Supplies category defaults: a blank category id becomes "-1", and a blank category name becomes
 * "其他" (Other).
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class TaskFlowCovertUtils {
    public static String getDefaultCategoryId(String categoryId) {
        return StringUtil.defaultIfBlank(categoryId, "-1");
    }


    public static String getDefaultCategoryName(String categoryName) {
        return StringUtil.defaultIfBlank(categoryName, "其他");
    }
}
