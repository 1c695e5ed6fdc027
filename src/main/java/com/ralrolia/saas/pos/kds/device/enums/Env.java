/*
 * Lists the deployment environments DEV, PRE and PROD.
 */
package com.ralrolia.saas.pos.kds.device.enums;

public enum Env {
    /**
     * 线下环境
     */
    DEV,
    /**
     * Pre环境
     */
    PRE,
    /**
     * 线上环境
     */
    PROD;

    /**
     * Requires an exact, case-sensitive name match. "PROD" returns PROD, while "prod" returns
     * null.
     */
    public Env getEvnByName(String name) {
        for (Env env : values()) {
            if (env.name().equals(name)) {
                return env;
            }
        }
        return null;
    }
}
