/*
 * Declares a configuration made of scenarios keyed by String, a map from scenario sub-names to
 * scenario names, a list of EagleEyeInterceptor objects, beta addresses as a List, a beta switch,
 * a type string and an append message. As in Rule, each constructor and method only throws a
 * RuntimeException whose message gives the fully qualified class name and the class loader that
 * loaded this copy. Scenario and EagleEyeInterceptor are resolved from the same package, so
 * compiling needs them present, while any call at runtime fails until the container supplies
 * another definition of this class.
 */
package com.alibaba.apm.scenario.rule;

import java.util.List;
import java.util.Map;

/**
 * Rule Config, including all of eagleeye and drm scenario rules.
 * 
 * 规则配置,包含drm规则和eagleeye规则
 * */
public class RuleConfig {

    /**
     * Throws on construction, so any code that builds a configuration by default construction and
     * then fills it through setters stops at this first step.
     */
    public RuleConfig() {
        // The message names RuleConfig and its own loader, so a stack trace shows which of the two
        // classes was reached and through which loader.
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Adds one interceptor, while setEagleEyeInterceptors replaces the list; neither keeps its
     * argument, so a null interceptor is never rejected or stored, only followed by the throw.
     */
    public void addEagleEyeInterceptor(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * getScenarios exposes scenarios as a Map from String to Scenario, yet this method takes no
     * key; no key is derived or stored here, since the body throws at once.
     */
    public void addScenario(Scenario scenario) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Parameters run sub-name first and scenario name second, matching the key and value order of
     * getScenarioSubNameMapping; swapping them still compiles because both are String.
     */
    public void addScenarioSubNameMapping(String scenarioSubName, String scenarioName) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Returns no string at all, not even an empty one; the throw replaces the result.
     */
    public String getAppendMsg() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Returns a List here while Rule.getBetaIps returns a Set, so the two beta address collections
     * differ in type and in how duplicates are held.
     */
    public List<String> getBetaIps() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public List<EagleEyeInterceptor> getEagleEyeInterceptors() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public Map<String, String> getScenarioSubNameMapping() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public Map<String, Scenario> getScenarios() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * type and appendMsg are plain String properties with matching setters; no value, default or
     * allowed set of values is defined in this class.
     */
    public String getType() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Same unchecked RuntimeException as every other member, so callers need no try block to
     * compile yet fail at the first call.
     */
    public boolean isBetaEnable() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setAppendMsg(String appendMsg) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setBetaEnable(boolean betaEnable) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setBetaIps(List<String> betaIps) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setEagleEyeInterceptors(List<EagleEyeInterceptor> interceptors) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Takes the whole sub-name map rather than one entry; the map is never read, so neither its
     * contents nor its being null can affect the outcome.
     */
    public void setScenarioSubNameMapping(Map<String, String> scenarioSubNameMapping) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Setter for the scenario map keyed by String; any map passed in, including null, leads to the
     * same throw.
     */
    public void setScenarios(Map<String, Scenario> scenarios) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Final member; it throws like the rest, so no property of this class can be written or read
     * at runtime under this loader.
     */
    public void setType(String type) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.RuleConfig was loaded by "
                + com.alibaba.apm.scenario.rule.RuleConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }
}
