/*
 * Stand-in for the push library's environment type (the library cannot be had here).
 */
package com.ralrolia.saas.pos.message.push.config;

public enum EnvironmentType {
    DEV,
    GLD,
    PRE,
    RELEASE
}
