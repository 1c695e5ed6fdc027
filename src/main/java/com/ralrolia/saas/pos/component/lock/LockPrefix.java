/*
 * Declares a contract that exposes a code string and a description text.
 */
package com.ralrolia.saas.pos.component.lock;

public interface LockPrefix {
    String getCode();
    String getDesc();
}
