/*
 * Declares the public constructors and methods of an interceptor type covering rules, business
 * metrics, target class and method names, execution flags, RPC type, service and naming, yet every
 * constructor and method body only throws a RuntimeException. The message names the class loader
 * that loaded this class and says the class should instead be loaded by the container it names, so
 * the failure itself reports which loader supplied it. There are no fields, nothing is stored, and
 * no value is ever returned. Rule, BizMetric, Service and EagleEyeInterceptorType are used without
 * imports, so they must resolve in this same package.
 */
package com.alibaba.apm.scenario.rule;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class EagleEyeInterceptor {
    /**
     * The no-argument constructor throws before any instance is usable. A subclass constructor
     * must call one of this class's constructors, so constructing a subclass fails the same way.
     * The exception is unchecked, so callers see no throws clause and need no catch.
     */
    public EagleEyeInterceptor() {
        // The loader is appended by string concatenation, so its toString text appears in the
        // message. For a class loaded by the bootstrap loader, getClassLoader returns null and the
        // message reads "was loaded by null, it should be loaded by ...". The same text is rebuilt
        // on each call and is identical across all members of this class.
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The name argument is never read, so a null or empty name throws the same RuntimeException as
     * the no-argument constructor rather than any argument error.
     */
    public EagleEyeInterceptor(String name) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metric is neither stored nor checked. addBizMetric(null) throws this RuntimeException,
     * not a NullPointerException, and getBizMetrics cannot observe any effect.
     */
    public void addBizMetric(BizMetric metric) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the parameter types as one String, unlike the addRule overloads that take them as
     * varargs. The string is not parsed, split or kept before the throw.
     */
    public void addParamTypes(String paramTypes) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return boolean, but no true or false ever reaches the caller. A call
     * addRule(null) compiles to this overload, since every other addRule also needs boolean
     * arguments.
     */
    public boolean addRule(Rule rule) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload is chosen when the second argument is a String. addRule("C", "m", true, true,
     * false) lands here with paramTypes as an empty array, while addRule("C", "m", true, true,
     * false, "int", "long") passes a two-element array. Neither array is read before the throw.
     */
    public boolean addRule(
                           String className,
                           String methodName,
                           boolean withClassPath,
                           boolean beforeExec,
                           boolean afterExec,
                           String... paramTypes) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a Set of full class names ahead of the single className, so addRule("m", names, "C",
     * false, true, true) selects this overload. The set is neither iterated nor copied, and
     * setClassFullNames takes a List instead.
     */
    public boolean addRule(
                           String methodName,
                           Set<String> classFullNames,
                           String className,
                           boolean withClassPath,
                           boolean beforeExec,
                           boolean afterExec,
                           String... paramTypes) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Selected when a boolean follows the method name. addRule("m", true, false, false) fits only
     * here, because the className-then-methodName overload requires a String as its second
     * argument.
     */
    public boolean addRule(
                           String methodName,
                           boolean withClassPath,
                           boolean beforeExec,
                           boolean afterExec,
                           String... paramTypes) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * delRule(null) does not compile. Both this overload and delRule(String) accept null, and
     * neither type is a subtype of the other: String is final, and its supertypes lie outside this
     * package. Callers must therefore cast the null to pick one.
     */
    public boolean delRule(Rule rule) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Looks nothing up by name. Any string, whether a known rule name, unknown, empty or null,
     * leads to the same exception.
     */
    public boolean delRule(String ruleName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers never receive a map, empty or otherwise, so code that iterates the result gets the
     * exception before any null check could apply.
     */
    public Map<String, BizMetric> getBizMetrics() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as List<String>, but no list is built or returned.
     */
    public List<String> getClassFullNames() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No interceptor type is held, so neither a default constant nor null comes back.
     */
    public EagleEyeInterceptorType getInterceptorType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The name passed to the String constructor is not kept, so there is no value this getter
     * could return; the call throws.
     */
    public String getName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a primitive int, so a caller that expected a default of 0 gets the exception
     * instead. Nothing here maps numbers to RPC kinds.
     */
    public int getRpcType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No rule map exists. Rules passed to addRule or setRules are never stored, so this method
     * cannot reflect them.
     */
    public Map<String, Rule> getRules() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getService and setService share no field; each throws on its own.
     */
    public Service getService() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other is-accessors, this reads no flag, so there is no false default to rely on.
     */
    public boolean isAfterException() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither setAfterExec nor the afterExec argument of addRule stores anything, so this accessor
     * cannot report either.
     */
    public boolean isAfterExec() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The same holds for beforeExec: neither setBeforeExec nor addRule records it, and this call
     * throws.
     */
    public boolean isBeforeExec() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The force flag has no backing field. Pairing setForce(true) with isForce() fails at the
     * first of the two calls.
     */
    public boolean isForce() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * withClassPath appears in three addRule overloads and in setWithClassPath, yet no call stores
     * it, so this throws rather than report it.
     */
    public boolean isWithClassPath() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean is discarded, and a later isAfterException call throws as well, so no
     * set-then-get round trip can be tested.
     */
    public void setAfterException(boolean afterException) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setAfterExec(false) and setAfterExec(true) behave identically: both throw.
     */
    public void setAfterExec(boolean afterExec) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts the flag but keeps no state. Call order relative to addRule does not matter, since
     * each call throws independently.
     */
    public void setBeforeExec(boolean beforeExec) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map is not copied, wrapped or retained, so later changes to it by the caller have no
     * effect here.
     */
    public void setBizMetrics(Map<String, BizMetric> bizMetrics) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a List, while the class-set addRule overload takes a Set; neither is converted or
     * kept.
     */
    public void setClassFullNames(List<String> classFullNames) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Sets nothing, and this class has no getClassName to read a class name back.
     */
    public void setClassName(String className) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is unread; the method throws on both true and false.
     */
    public void setForce(boolean force) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null type is not rejected by a check but by the same exception every value gets.
     */
    public void setInterceptorType(EagleEyeInterceptorType interceptorType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This class has no getMethodName, and the argument is dropped before the throw.
     */
    public void setMethodName(String methodName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the name constructor, this discards the name, so getName cannot see it.
     */
    public void setName(String name) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return-value string is not parsed or validated, so any text, including null, throws.
     */
    public void setReturnValue(String returnValue) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * rpcType gets no range check. Negative values, zero and Integer.MAX_VALUE all reach the same
     * throw.
     */
    public void setRpcType(int rpcType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Replaces nothing. The map is neither stored nor merged with rules from addRule.
     */
    public void setRules(Map<String, Rule> rules) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Service object is dropped. setServiceName takes a name string instead and also throws.
     */
    public void setService(Service service) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is called interfaceName although the method is setServiceName; either way it
     * is never read.
     */
    public void setServiceName(String interfaceName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This class has no getter for the trace name, and the string is ignored before the throw.
     */
    public void setTraceName(String traceName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every member of this class, this setter throws, and the class holds no state it could
     * update.
     */
    public void setWithClassPath(boolean withClassPath) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptor was loaded by "
            + EagleEyeInterceptor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
