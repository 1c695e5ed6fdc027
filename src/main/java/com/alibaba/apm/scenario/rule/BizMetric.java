/*
 * Describes a business metric with a name, an optional value, a BizMetricType, a description and
 * source and destination DataTypes, through four constructors taking growing subsets of these and
 * a getter and setter for each. Every constructor and accessor throws a RuntimeException whose
 * message includes the class loader of BizMetric, so no instance can be built and nothing is
 * stored. The class declares no fields at all.
 */
package com.alibaba.apm.scenario.rule;

public class BizMetric {

    /**
     * Reflective creation through Constructor.newInstance reports this failure as an
     * InvocationTargetException that wraps the RuntimeException.
     */
    public BizMetric() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter shares its name with the type BizMetricType; inside this body, a bare
     * BizMetricType in an expression means the parameter, following Java's obscuring rule.
     */
    public BizMetric(String name, BizMetricType BizMetricType, String description) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Adds source and destination DataTypes to the three-argument form; it throws before any
     * argument is examined, so null arguments make no difference.
     */
    public BizMetric(String name, BizMetricType BizMetricType, String description,
                     DataType sourceType, DataType destinationType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Only constructor that takes a value, placed between name and type; because name and value
     * are both Strings, swapping them still compiles.
     */
    public BizMetric(String name, String value, BizMetricType BizMetricType, String description,
                     DataType sourceType, DataType destinationType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning null, so a caller cannot tell an unset type from a failure by
     * checking the result.
     */
    public BizMetricType getBizMetricType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before assigning, so a later getBizMetricType call throws as well.
     */
    public void setBizMetricType(BizMetricType BizMetricType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other getters.
     */
    public String getDescription() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is discarded; the exception comes first.
     */
    public void setDescription(String description) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every call.
     */
    public DataType getDestinationType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so no destination type is recorded.
     */
    public void setDestinationType(DataType destinationType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so the name cannot be used as a map key or in equality checks.
     */
    public String getName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the name is used, including for null or empty strings.
     */
    public void setName(String name) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every call.
     */
    public DataType getSourceType() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so no source type is recorded.
     */
    public void setSourceType(DataType sourceType) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws even for metrics built through constructors that take no value.
     */
    public String getValue() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the value is stored; getValue would throw in any case.
     */
    public void setValue(String value) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.BizMetric was loaded by " + BizMetric.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
