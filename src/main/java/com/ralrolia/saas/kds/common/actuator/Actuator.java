/*
 * Lets a component expose its current state as a typed ActuateInfo.
 */
package com.ralrolia.saas.kds.common.actuator;

public interface Actuator<T extends ActuateInfo> {
    T getInfo();
}
