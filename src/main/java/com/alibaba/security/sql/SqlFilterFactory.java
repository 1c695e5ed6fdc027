/*
 * Lazily creates one shared SqlFilterImpl and returns it to every caller of getDefault.
 */
package com.alibaba.security.sql;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
* SqlFilter 工厂
*
*/
public final class SqlFilterFactory {


    private static volatile SqlFilter DEFAULT_FILTER;


    private SqlFilterFactory() {}

    /**
     * 获取 SqlFilter
     */
    public static SqlFilter getDefault() {
        if (ObjectUtil.isNull(DEFAULT_FILTER)) {
            synchronized (SqlFilterFactory.class) {
                // Checked again under the class lock so that two threads racing past the first
                // check build only one filter.
                if (ObjectUtil.isNull(DEFAULT_FILTER)) {
                    DEFAULT_FILTER = new SqlFilterImpl();
                }
            }
        }
        return DEFAULT_FILTER;
    }
}
