/*
 * Every member throws a RuntimeException when called, so no header logic runs here. The message
 * names the class, the class loader that loaded it, and the container that should load it instead.
 */
package com.alibaba.apm.scenario.utils;

import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;

public class ActionUtils {
    public static String EMPTY_STRING;
    public ActionUtils() {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ActionUtils was loaded by " + ActionUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Returns nothing: the throw comes before either argument is read, so null arguments change
     * nothing.
     */
    public static String addHeader(EagleEyeInterceptor eagleEyeInterceptor, String ModuleName) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ActionUtils was loaded by " + ActionUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
