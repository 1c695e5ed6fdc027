package com.alibaba.apm.scenario.utils;

import com.alibaba.apm.scenario.rule.Scenario;

public class ScenarioUtils {
    /**
     * These three final String fields are compile-time constants, so their values are copied into
     * callers at compile time and stay readable even though every method throws.
     */
    public static final String EMPTY_STRING = "";

    public static final String SPLITER_OF_SCENARIO = ",";

    public static final String SPLITER_BETWEEN_SCENARIO_AND_VALUE = "=";

    /**
     * Unlike the String constants, these chars are neither final nor initialized, so they hold the
     * char zero value unless other code assigns them. Reading them does load and initialize this
     * class, which has no static initializer that could throw.
     */
    public static char LEFT_BRACKET, RIGHT_BRACKET;

    /**
     * Throws, so neither this class nor a subclass can be instantiated.
     */
    public ScenarioUtils() {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No blank check happens: the throw comes first, so isNotBlank and isBlank return no boolean
     * for any input, including null.
     */
    public static boolean isNotBlank(String str) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isBlank(String str) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getScenarioName(Scenario scenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The temporaryScenario argument is never split or read; both getTemporaryScenarioName and
     * getTemporaryScenarioTTL throw before touching it.
     */
    public static String getTemporaryScenarioName(String temporaryScenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTemporaryScenarioTTL(String temporaryScenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String scenarioToString(Scenario scenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * scenarioToString and stringToScenario give no result in either direction, so no round trip
     * between a Scenario and its string form is possible through this class.
     */
    public static Scenario stringToScenario(String scenarioString) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public static String toJavaCodeString(Scenario scenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Both String arguments are ignored. Like the other toJavaCodeString variants, this throws a
     * RuntimeException whose message embeds ScenarioUtils.class.getClassLoader(), which prints as
     * null if the bootstrap loader loaded the class.
     */
    public static String toJavaCodeStringWithParamAsName(String scenarioName, String replacedName) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public static String toJavaCodeStringByName(String scenarioName) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Neither scenarioName nor ttl is checked or combined; the method throws on every call,
     * whatever the values.
     */
    public static String generateTemporaryScenario(String scenarioName, String ttl) {
        throw new RuntimeException("com.alibaba.apm.scenario.utils.ScenarioUtils was loaded by " + ScenarioUtils.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
