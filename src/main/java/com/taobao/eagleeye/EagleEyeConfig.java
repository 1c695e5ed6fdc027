/*
 * Holds configuration key names as string constants next to mutable public static switches, which
 * start at false, null or zero. The constructor and every static method throw a RuntimeException
 * whose message includes the class loader that loaded this class. Only the constants and fields
 * can be read or written without failing. Most KEY_ constants sit beside a field with a matching
 * name, such as enable.source.detail beside enableSourceDetail. No code in this class reads a key
 * or assigns a field, so each value stays at its default until something assigns it directly.
 */
package com.taobao.eagleeye;

import java.util.Map;
import java.util.Set;

public class EagleEyeConfig {

    public EagleEyeConfig() {
        // Construction always fails; the message concatenates getClassLoader(), which prints as
        // "null" if the class came from the bootstrap loader.
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null initializer is not a compile-time constant, so unlike the String keys below this
     * field is read at run time rather than inlined into callers.
     */
    public final static String TRACE_LOG_TIMEZONE = null;

    /**
     * String-literal constants like this one are compile-time constants and are inlined into
     * classes that use them, so editing the text only reaches callers after they are recompiled.
     */
    public final static String KEY_ENABLE_SOURCE_DETAIL = "enable.source.detail";

    /**
     * Defaults to false; nothing in this class connects it to KEY_ENABLE_SOURCE_DETAIL.
     */
    public static boolean enableSourceDetail = false;

    public final static String KEY_ENABLE_SCENARIO_STAT = "enable.scenario.stat";

    public static boolean enableScenario = false;

    /**
     * The three keys in this group pair with the three fields below: an on/off switch, an "all
     * codes" switch and an explicit list.
     */
    public final static String KEY_ENABLE_BIZ_CODE_STAT_WHEN_RESULT_RPC_ERROR = "enable.biz.code.stat.when.result.rpc.error";
    public final static String KEY_ALL_BIZ_CODE_STAT_WHEN_RESULT_RPC_ERROR = "all.biz.code.stat.when.result.rpc.error";
    public final static String KEY_LIST_BIZ_CODE_STAT_WHEN_RESULT_RPC_ERROR = "list.biz.code.stat.when.result.rpc.error";

    public static boolean enableBizCodeStatWhenResultRpcError = false;
    public static boolean allBizCodeStatWhenResultRpcError = false;
    /**
     * Null until assigned, so callers must check for null before iterating or calling contains.
     */
    public static Set<String> listBizCodeStatWhenResultRpcError = null;

    /**
     * Despite the constant-style name this field is neither final nor initialized, so it holds 0.
     * getAwakeInterval throws, so reading this field directly is the only way to get a value from
     * this class.
     */
    public static int DEFAULT_AWAKE_INTERVAL;

    /**
     * No initializer value besides null; code reading it must supply its own charset when it is
     * null.
     */
    public static String filterRequestCharset = null;

    /**
     * The three fields here have no initializer, so they start as null, false and false.
     */
    public static String edasHealthCheckURI;

    public static boolean isHealthCheckEnable;

    public static boolean isTemporaryScenarioStatEnable;

    /**
     * Key for the isTemporaryScenarioStatEnable switch declared just above it.
     */
    public final static String KEY_IS_TEMPORARY_SCENARIO_STAT_ENABLE = "temporary.scenario.stat.enable";

    /**
     * The record-QPS and scenario-QPS keys pair with enableRecordQps and enableScenarioQps, which
     * both start false.
     */
    public final static String KEY_ENABLE_RECORD_QPS_STAT = "enable.record.qps.stat";

    public static boolean enableRecordQps = false;

    public static boolean enableScenarioQps = false;

    public final static String KEY_ENABLE_SCENARIO_QPS_STAT = "enable.scenario.qps.stat";

    /**
     * Same enable/all/list pattern as the RPC-error group, applied to failed results.
     */
    public final static String KEY_ENABLE_BIZ_CODE_STAT_WHEN_RESULT_FAILED = "enable.biz.code.stat.when.result.failed";
    public final static String KEY_ALL_BIZ_CODE_STAT_WHEN_RESULT_FAILED = "all.biz.code.stat.when.result.failed";
    public final static String KEY_LIST_BIZ_CODE_STAT_WHEN_RESULT_FAILED = "list.biz.code.stat.when.result.failed";

    public static boolean enableBizCodeStatWhenResultFailed = false;
    public static boolean allBizCodeStatWhenResultFailed = false;
    /**
     * Null until assigned, like listBizCodeStatWhenResultRpcError.
     */
    public static Set<String> listBizCodeStatWhenResultFailed = null;

    public final static String KEY_ENABLE_MESSAGE_DELAY_STAT = "enable.message.delay.stat";

    public static boolean enableMessageDelayStat = false;

    /**
     * No field here holds this setting; isUpstreamUserData would be the lookup, but it throws.
     */
    public final static String KEY_UPSTREAM_USER_DATA = "upstream.userdata";

    public final static String KEY_LOG_FORMAT_VERSION = "log.format.version";

    /**
     * Starts false; nothing in this class compares KEY_LOG_FORMAT_VERSION to pick the format.
     */
    public static boolean isV2LogFormat = false;

    public final static String KEY_ADD_HEADER_ENABLE = "add.header.enable";

    public static boolean addHeaderEnable = false;

    /**
     * No KEY_ constant in this class matches this switch.
     */
    public static boolean eagleeyeTtlEnable = false;

    public final static String KEY_URL_LIST_NEED_TO_ADD_HEADER = "url.list.need.to.add.header";

    /**
     * Stays null unless assigned directly, because updateUrlListNeedToAddHeader throws.
     */
    public static Set<String> urlListNeedToAddHeader = null;

    /**
     * No field in this class stores a scenario map, and both the getter and the setter throw.
     */
    public static Map<String, String> getScenarioMapping() {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setScenarioMapping(Map<String, String> scenarioMapping) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The sampling, RT distribution and second-level push keys below are names only; no field or
     * working method here uses them.
     */
    public final static String KEY_SAMPLE = "sample";

    public final static String KEY_SAMPLE_FORCE = "sample.force";

    public final static String KEY_RT_DISTRIBUTION_SERVICE = "rt.distribution.service";

    public final static String KEY_RT_DISTRIBUTION_BUCKET = "rt.distribution.bucket";

    public final static String KEY_ENABLE_RT_DISTRIBUTION = "enable.rt.distribution";

    public final static String KEY_RT_DISTRIBUTION_FOR_ALL = "rt.distribution.for.all";

    public final static String KEY_RT_DISTRIBUTION_FAST_MODE = "rt.distribution.fast.mode";

    public final static String KEY_SECOND_LEVEL_PUSH_ENABLE = "second.level.push.enable";

    public final static String KEY_SECOND_LEVEL_TRACES = "second.level.traces";

    public final static String KEY_SECOND_LEVEL_SERVICES = "second.level.services";

    /**
     * Throws for any argument, including null.
     */
    public static boolean isUpstreamUserData(String upstream) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so DEFAULT_AWAKE_INTERVAL is the only readable interval value here.
     */
    public static int getAwakeInterval() {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isAwakeStrategyEnable() {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final static String KEY_MQTT_BROKER_URL = "mqtt.broker.url";

    public final static String KEY_DYNAMICALLY_ENHANCE = "dynamically.enhance";

    public static boolean isDump() {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before ctx is touched, so a null ctx makes no difference to the outcome.
     */
    public static boolean rtDistribution(final RpcContext_inner ctx) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each update method and overload below throws whatever string or flag it is given, so none of
     * them changes any static field.
     */
    public static void updateAppConfig(String configString) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateAppRuleConfig(String configString) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateAppRuleConfig(String configString, boolean visitor) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateGlobalConfig(String configString) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateGlobalRuleConfig(String configString) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateGlobalRuleConfig(String configString, boolean visitor) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateUrlListNeedToAddHeader() {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateLogChainSwitch(String isOpen) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateLogChainConfig(String chainConfig) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static synchronized, this locks EagleEyeConfig.class; the lock is released when the
     * exception leaves the method.
     */
    public static synchronized boolean updateLogPush(String pushConfig) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Shares the class-level lock with updateLogPush, so the two calls never run at the same time.
     */
    public static synchronized boolean appUpdateLogPush(String pushConfig) {
        throw new RuntimeException("com.taobao.eagleeye.EagleEyeConfig was loaded by "
            + EagleEyeConfig.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
