package com.alibaba.apm.scenario.utils;

import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;

import java.util.Map;

public class RuleUtils {

    /**
     * These five String fields are compile-time constants, so the compiler copies their values
     * into calling classes; reading them neither initializes this class nor reaches any throwing
     * code.
     */
    public  static final String INVALID_STRING = "INVALID";

    public static final String EMPTY_STRING = "";

    public static final String EMPTY_ACTION = "{}";

    public static final String EMPTY_AFTER_NAME = "EMPTY-AFTER";

    public static final String EMPTY_AFTER_EXCEPTION_NAME = "EMPTY-AFTER-EXCEPTION";

    /**
     * Throws on construction, which also blocks any subclass, since a subclass constructor must
     * call this one.
     */
    public RuleUtils() {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns an index array; the throw happens before originString or any of the three char
     * arguments is examined, so a null string gives the same RuntimeException.
     */
    public static int[] findIndexOfEncompassment(String originString, char encompassLeft, char encompassRight, char escapeChar) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getParamName(String paramExpression) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is rebuilt on each call from the class name, the result of getClassLoader() and
     * fixed text; a null loader is concatenated as the text null.
     */
    public static String param2String(EagleEyeInterceptor eagleEyeInterceptor, String paramExpression, Map<String, Object> params) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getSnFromHasSnCondition(String conditionExpression) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with the other parsing methods, no Java source text is produced and the Map is never
     * read, so callers get the RuntimeException rather than a String.
     */
    public static String parseConditionsToJavaCode(EagleEyeInterceptor eagleEyeInterceptor, String conditions, Map<String, Object> param) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String parseActionToJavaCode(EagleEyeInterceptor eagleEyeInterceptor, String actions, Map<String, Object> param) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.RuleUtils was loaded by " + RuleUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
