/*
 * Adds nothing to DeviceRuntimeStatusAddition; its toString prints this subclass's own simple name
 * through getClass.
 */
package com.ralrolia.pos.client.domain;

/**
 * @description: POS运行信息
 */
public class DeviceRuntimeAddition extends DeviceRuntimeStatusAddition {

    @Override
    public String toString() {
        return super.toString();
    }
}
