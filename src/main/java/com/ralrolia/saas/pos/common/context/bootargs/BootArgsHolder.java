/*
 * Holds the most recently constructed BootArgs; get() returns null until a BootArgs constructor
 * has run.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

public final class BootArgsHolder {

    protected static BootArgs BOOT_ARGS;

    private BootArgsHolder() {

    }
    public static BootArgs get() {
        return BOOT_ARGS;
    }
}
