/*
 * Declares the public shape of a rule but carries no state: a name, a condition string, action
 * strings, a set of beta addresses, and flags for the pre, beta and online stages and for the
 * before, after and on-exception phases of execution. Every constructor and every method body only
 * builds a RuntimeException message and throws it, so no instance can be created and no accessor
 * ever returns a value. The message joins the fully qualified class name, the loader returned by
 * Rule.class.getClassLoader(), and a fixed instruction, so the error shows which loader picked up
 * this copy. Code compiled against this class works at runtime only when the container the message
 * names supplies a different definition of Rule.
 */
package com.alibaba.apm.scenario.rule;

import java.util.List;
import java.util.Set;

/**
 * 规则
 * Define rule for entry executing.
 * Placeholder class: every member throws unless the class is loaded by Pandora Container.
 * */
public class Rule {

    /**
     * Throws before any state exists, so creating a rule through this no-argument form, whether by
     * new or by reflection, ends in the exception rather than in an empty rule object.
     */
    public Rule() {
        // The loader is read while the message is built and joined by string concatenation; for a
        // class on the bootstrap loader getClassLoader() returns null, which prints as "null", so
        // the text still forms.
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * No argument is read: a null or empty actionStrs array, a null name or a null conditionStr
     * all reach the same throw, and only the argument expressions the caller evaluates beforehand
     * have any effect.
     */
    public Rule(String name, String conditionStr, boolean preNotWork, boolean betaEnable, boolean onlineNotWork,
                String... actionStrs) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Same outcome as the other overloads; the extra Set of beta addresses sits second in the
     * parameter list, so callers switching overloads must move it, and it is never stored before
     * the throw.
     */
    public Rule(String name, Set<String> betaIps, String conditionStr, boolean preNotWork, boolean betaEnable,
                boolean onlineNotWork, String... actionStrs) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * The overload without a condition string; the three booleans still come in pre, beta, online
     * order, and since all three are boolean the compiler cannot catch them being swapped.
     */
    public Rule(String name, boolean preNotWork, boolean betaEnable, boolean onlineNotWork,
                String... actionStrs) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Because every constructor throws, no ordinary Rule instance reaches this method; if one ever
     * does, it throws instead of appending to any list.
     */
    public void addAction(String action) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Never returns a list, empty or otherwise; a caller that null-checks or iterates the result
     * is never reached, because the exception leaves first.
     */
    public List<String> getActions() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Beta addresses are typed as a Set here but as a List in RuleConfig.getBetaIps, so code
     * copying between the two must convert; both accessors throw in these classes.
     */
    public Set<String> getBetaIps() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public String getCondition() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Getters give no default such as null for a missing name; the throw replaces every return
     * value.
     */
    public String getName() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * The three phase flags, before, after and on exception, have no stored defaults to read; each
     * accessor throws, so how they relate cannot be learned from this class.
     */
    public boolean isAfterException() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public boolean isAfterExec() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public boolean isBeforeExec() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so none of these methods declares a throws clause and callers
     * are not forced by the compiler to catch it.
     */
    public boolean isBetaEnable() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public boolean isOnlineNotWork() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public boolean isPreNotWork() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * isToBeCompiled and setToBeCompiled form a pair like the other flags, yet no field links
     * them; a set followed by a get never round-trips, since both throw.
     */
    public boolean isToBeCompiled() {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Replaces the whole action list, unlike addAction, which takes one string; neither keeps its
     * argument, so the list passed in stays solely the caller's.
     */
    public void setActions(List<String> actions) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setAfterException(boolean afterException) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setAfterExec(boolean afterExec) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setBeforeExec(boolean beforeExec) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * The message is the same literal in every member of this class, so changing its wording means
     * editing each copy separately.
     */
    public void setBetaEnable(boolean betaEnable) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setBetaIps(Set<String> betaIps) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setCondition(String condition) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setName(String name) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * onlineNotWork and preNotWork are negated switches while betaEnable is positive; a caller
     * mapping values must keep that polarity, though here every setter throws.
     */
    public void setOnlineNotWork(boolean onlineNotWork) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    public void setPreNotWork(boolean preNotWork) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

    /**
     * Last of the setters; like the rest it ignores its argument and throws the same message.
     */
    public void setToBeCompiled(boolean toBeCompiled) {
        throw new RuntimeException(
            "com.alibaba.apm.scenario.rule.Rule was loaded by "
                + com.alibaba.apm.scenario.rule.Rule.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/container/"
                + "faq for the solution.");
    }

}
