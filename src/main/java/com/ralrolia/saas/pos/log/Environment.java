/*
 * Names the dev, pre and online environments as string constants.
 */
package com.ralrolia.saas.pos.log;

/**
 * 差异化环境常量类
 */
public class Environment {

    public static final String DEV = "dev";

    public static final String PRE = "pre";

    public static final String ONLINE = "online";

}
