package com.ralrolia.saas.pos.sync.server.model.enums;

/**
 * 大环境类型
 *
 */
public @interface EnvMode {

    /**
     * Release mode
     */
    public static final int MODE_RELEASE = 0;
    /**
     * PRE mode
     */
    public static final int MODE_PREVIEW = 1;
    /**
     * DEV mode
     */
    public static final int MODE_DEBUG = 2;
}
