package com.ralrolia.saas.pos.sync.server.model.enums;

/**
 * 通道选择
 *
 */
public @interface ChannelMode {
    /**
     *  ACCS 注册
     */
    public static final int MODE_ACCS = 0;

    /**
     *  PUSH 注册
     */
    public static final int MODE_PUSH = 1;

    /**
     *  RSOCKET 注册
     */
    public static final int MODE_RSOCKET = 2;

    /**
     * ACCS & PUSH 注册
     */
    public static final int MODE_ACCS_PUSH = 3;

    /**
     * ACCS & RSOCKET 注册
     */
    public static final int MODE_ACCS_RSOCKET = 4;

    /**
     * PUSH & RSOCKET 注册
     */
    public static final int MODE_PUSH_RSOCKET = 5;

    /**
     * ACCS & PUSH & RSOCKET 注册
     */
    public static final int MODE_ACCS_PUSH_RSOCKET = 6;

}
