/*
 * Deployment environments, each mapping a label to two logstore names. SuperSlsContext takes
 * xLogstore for its sls config and sLogstore for its sunfire config.
 */
package com.ralrolia.saas.pos.log.api;

public enum Env {
    DEV("DEV", "dev", "saas-pos-pre-sunfire", ""),
    PRE("PRE", "pre", "saas-pos-pre-sunfire", ""),
    ONLINE("ONLINE", "online", "saas-pos-prod-sunfire", ""),
    KPOS_DEV("KPOS_DEV", "kpos-dev", "saas-kpos-pre-sunfire", ""),
    KPOS_PRE("KPOS_PRE", "kpos-pre", "saas-kpos-pre-sunfire", ""),
    KPOS_ONLINE("KPOS_ONLINE", "kpos-online", "saas-kpos-prod-sunfire", "");

    private final String name;
    /**
     * Lower-case, hyphenated form of name, e.g. KPOS_DEV gives kpos-dev.
     */
    private final String xLogstore;
    /**
     * Shared by several constants (DEV and PRE both give saas-pos-pre-sunfire), so it does not
     * identify the environment on its own.
     */
    private final String sLogstore;
    private final String desc;

    Env(String name, String xLogstore, String sLogstore, String desc) {
        this.name = name;
        this.xLogstore = xLogstore;
        this.sLogstore = sLogstore;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getXLogstore() {
        return xLogstore;
    }

    public String getSLogstore() {
        return sLogstore;
    }

    public String getDesc() {
        return desc;
    }
}
