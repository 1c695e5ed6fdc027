/*
 * Declares scenario configuration as public static fields and string keys, plus static entry
 * points for initialising, reading and updating scenarios, whitelists, log-chain settings and rule
 * switches. Every constructor and method body does nothing but throw a RuntimeException, so no
 * call returns normally and this class never writes its own fields. The exception message embeds
 * the class loader that actually loaded ScenarioConfig, which shows a maintainer which loader
 * picked up the class instead of the container loader the message asks for. Until assigned, the
 * fields keep Java defaults: null for references and the Integer, false for booleans.
 */
package com.alibaba.apm.scenario;

import com.alibaba.apm.scenario.logger.LoggerInterface;
import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;
import com.alibaba.apm.scenario.rule.Scenario;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ScenarioConfig {

    /**
     * A static final String initialised from a literal is a compile-time constant, so its value is
     * copied into any class that reads it, and those classes must be recompiled if it changes.
     */
    public final static  String ARMS_SCENARIO_KEY = "cs";

    /**
     * Same compile-time constant inlining applies to this key.
     */
    public static final String KEY_RULE_ENABLE = "rule.enable";

    /**
     * Also inlined into readers at compile time like the other key constants.
     */
    public final static String KEY_SCENARIO_WHITE_LIST = "scenario.white.list";

    /**
     * Public mutable static set with no synchronisation around it; nothing in this class assigns
     * it, so readers should expect null.
     */
    public static Set<String> globalScenarioWhiteList;

    /**
     * Separate from the global set above; it is also null until assigned.
     */
    public static Set<String> scenarioWhiteList;

    /**
     * Plain mutable static string, null by default.
     */
    public static String logchainSwitcher;

    public static String logchainConfig;

    /**
     * Defaults to false until set.
     */
    public static boolean dynamicallyEnhance;

    /**
     * Null by default; the init overloads receive an Env argument but throw before touching it.
     */
    public static Env env;

    /**
     * Null by default, not an empty list, so iterating it unassigned throws NullPointerException.
     */
    public static List<EagleEyeInterceptor> globaleInterceptors;

    public static List<EagleEyeInterceptor> appInterceptors;


    /**
     * Declared as the Integer wrapper, so the default is null rather than 0; unboxing it into an
     * int while unset throws NullPointerException.
     */
    public static Integer RANDOM_SLEEP;

    /**
     * Defaults to false.
     */
    public static boolean ruleEnable;

    /**
     * Another inlined compile-time constant key.
     */
    public final static String KEY_CLEAR_RULES = "clear.rules";

    /**
     * Defaults to false.
     */
    public static boolean clearRules;




    /**
     * Any new ScenarioConfig() throws; if the bootstrap loader loaded the class, getClassLoader()
     * returns null and the message reads "loaded by null".
     */
    public ScenarioConfig() {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a map, so callers receive neither an empty map nor null.
     */
    public static Map<String, Scenario> getAppCustomScenario(){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static Scenario getCustomScenaio(String scenarioName) {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static Map<String, Scenario> getGlobalCustomScenario(){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static String getScenarioMappingSubName(String scenario){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static Map<String, String> getScenarioSubNameMapping(){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As a synchronized static method it locks ScenarioConfig.class, so concurrent calls to both
     * init overloads and both updateConfig overloads run one at a time before each reaches its
     * throw.
     */
    public synchronized static void init(Env env, LoggerInterface logger){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Shares the class-level lock with the overload above.
     */
    public synchronized static void init(Env env){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Throws, so neither log-chain field is filled in by this call.
     */
    public static void initLogChainConfig(){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static void initLogChainSwitcher(){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }




    /**
     * Throws rather than returning false, so a caller cannot read a failure as "not in the
     * whitelist".
     */
    public static boolean scenarioInWhiteList(String scenario){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Throws before the map argument is looked at; a null map behaves the same as a full one.
     */
    public static void setAppCustomScenario(Map<String, Scenario> appCustomScenario){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static void setGlobalCustomScenario(Map<String, Scenario> globalCustomScenario){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public static void setScenarioSubNameMapping(Map<String, String> subnames){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Holds the same class-level lock as init while it throws.
     */
    public synchronized static void updateConfig(String key, boolean clear){
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The Properties argument is never read; the exception comes first.
     */
    public synchronized static void updateConfig(Properties config, boolean init) {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public static void updateLogChainConfig(String logChainSwitch, String logchianConfig) {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Throws regardless of which of the two boolean switches is passed.
     */
    public static void updateRuleConfig(String scenarioName, boolean scenarioEnable, String ruleName, boolean ruleEnable) {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }



    /**
     * Behaves exactly like updateRuleConfig: it throws with the same message.
     */
    public static void updateRuleConfigForTest(String scenarioName, boolean scenarioEnable, String ruleName, boolean ruleEnable) {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioConfig was loaded by " + ScenarioConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


}
