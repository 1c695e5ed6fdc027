/*
 * Names where an activation record came from, stored by name() in deviceInfoSource.
 */
package com.ralrolia.saas.pos.common.boot.activation;

public enum DeviceInfoSource {
    PARAM,JNI,MOCK,
    ;
}
