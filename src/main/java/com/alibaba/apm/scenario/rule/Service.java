/*
 * Service declares accessors for a class name, method name, name match type, list of parameter
 * types, return value, service name and trace name, plus equals and hashCode, and each of them
 * throws a RuntimeException on entry. The exception text includes Service.class.getClassLoader()
 * and says the class has to be supplied by the container named there, so a trace shows which
 * loader found this copy. No fields exist and no state is kept, so there is no required call
 * order.
 */
package com.alibaba.apm.scenario.rule;

import java.util.List;

// Placeholder; the real implementation is provided by the Pandora container at runtime.
public class Service {
    /**
     * The constructor throws at once. Code that creates a Service and then fills it in through the
     * setters fails at construction, before any setter runs.
     */
    public Service() {
        // The whole message is a single concatenation. A null class loader prints as null, so the
        // message is still built.
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This method takes one parameter type at a time, while setParamTypes takes a whole list. Both
     * throw, so nothing is ever appended.
     */
    public void addParamTypes(String paramType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * equals is overridden together with hashCode and throws for any argument, null included, so
     * comparing two Services never yields true or false.
     */
    @Override
    public boolean equals(Object o) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getClassName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getMethodName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getNameMatchType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The declared type is java.util.List, but no list, empty or otherwise, is ever handed out,
     * because the call throws first.
     */
    public List<String> getParamTypes() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getReturnValue() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getServiceName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getTraceName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * hashCode throws, so putting a Service into a HashMap or HashSet fails at the first insert or
     * lookup. Those collections call hashCode before they reach equals.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setClassName(String className) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setMethodName(String methodName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * nameMatchType is a plain String. No set of allowed values is enforced, since nothing is
     * checked before the throw.
     */
    public void setNameMatchType(String nameMatchType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list, null included, is neither inspected nor kept, because the exception is raised
     * first.
     */
    public void setParamTypes(List<String> paramTypes) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setReturnValue(String returnValue) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setServiceName(String serviceName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Like every setter here, this one throws before storing anything, so the trace name never
     * changes.
     */
    public void setTraceName(String traceName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class." + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
