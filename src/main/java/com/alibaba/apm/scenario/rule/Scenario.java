/*
 * Every constructor and method of Scenario throws a RuntimeException before it touches any state,
 * including clone and every getter and setter, so no instance can be built or used while this copy
 * of the class is loaded. Each exception message embeds the result of
 * Scenario.class.getClassLoader() and says the class must come from the container named in the
 * text, so a stack trace shows which loader picked up this copy. The class declares no fields, so
 * calls share no state and their order does not matter. Code can still compile against these
 * public signatures.
 */
package com.alibaba.apm.scenario.rule;

// Placeholder; the real implementation is provided by the Pandora container at runtime.
public class Scenario implements Cloneable {
    /**
     * The no-argument constructor throws on entry, so it never returns a Scenario, not even an
     * empty one.
     */
    public Scenario() {
        // The message is built by concatenation, which calls toString on the loader. A null
        // loader, as for classes loaded by the bootstrap loader, prints as the text null instead
        // of failing, so the message is still built.
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The parameters are name, sub-name, the downward flag, the int ttl and four more booleans, in
     * that order. None of them is read or stored, because the constructor throws just like the
     * no-argument form.
     */
    public Scenario(String name, String subName, boolean isDownward, int ttl, boolean isDump, boolean isForce,
        boolean isSelf, boolean isStat) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This overload adds a trailing isSourceDetail flag to the eight-argument list. All nine
     * arguments are ignored and the exception is raised first.
     */
    public Scenario(String name, String subName, boolean isDownward, int ttl, boolean isDump, boolean isForce,
        boolean isSelf, boolean isStat, boolean isSourceDetail) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This overload puts the isTemporary flag first, ahead of name, so its parameter types differ
     * from the other overloads. Java therefore picks it for a nine-argument call that starts with
     * a boolean. It throws like the others.
     */
    public Scenario(boolean isTemporary, String name, String subName, boolean isDownward, int ttl, boolean isDump,
        boolean isForce, boolean isSelf, boolean isStat) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This overload combines the leading isTemporary flag with the trailing isSourceDetail flag,
     * giving ten parameters. It throws before any of them is used.
     */
    public Scenario(boolean isTemporary, String name, String subName, boolean isDownward, int ttl, boolean isDump,
        boolean isForce, boolean isSelf, boolean isStat, boolean isSourceDetail) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * clone is overridden with a covariant Scenario return type and public access, so callers need
     * no cast. Because it throws, super.clone is never reached and no copy is ever produced.
     */
    @Override
    public Scenario clone() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The call throws on entry, so no ttl value is read or lowered. The class has no field it
     * could change.
     */
    public void decreaseTTL() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Every getter throws instead of returning, so a caller never receives a null or default name.
     * The failure surfaces at the first read.
     */
    public String getName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This getter throws rather than returning a sub-name, so a null result never occurs.
     */
    public String getSubName() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The return type is the primitive int, so there is no null case. The call throws before any
     * value exists.
     */
    public int getTtl() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Like each is-prefixed accessor below, this one throws rather than returning false, so a
     * caller cannot mistake a failed read for a cleared flag.
     */
    public boolean isDownward() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public boolean isDump() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public boolean isForce() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public boolean isSelf() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This flag is accepted only by the nine- and ten-argument constructors. The accessor throws
     * like the rest.
     */
    public boolean isSourceDetail() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public boolean isStat() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This flag matches the leading boolean of the two constructors that start with isTemporary.
     * The accessor throws before returning.
     */
    public boolean isTemporary() {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Setters accept the new value but store nothing. Each one throws, so a failed call leaves no
     * partial update behind.
     */
    public void setDownward(boolean isDownward) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setDump(boolean isDump) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setForce(boolean isForce) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Any String, null included, is accepted without a check, because the exception is raised
     * before the argument is looked at.
     */
    public void setName(String name) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setSelf(boolean isSelf) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The method throws before the flag is used, so true and false behave the same.
     */
    public void setSourceDetail(boolean isSourceDetail) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setStat(boolean isStat) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setSubName(String subName) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setTemporary(boolean isTemporary) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * There is no range check on ttl. A negative value, zero and a large value all end the same
     * way, because the method throws before reading the argument.
     */
    public void setTtl(int ttl) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.Scenario was loaded by "
                + Scenario.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
