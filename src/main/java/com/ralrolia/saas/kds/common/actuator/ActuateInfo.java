/*
 * Marker type for the information an actuator reports; it declares no members.
 */
package com.ralrolia.saas.kds.common.actuator;

public interface ActuateInfo {
}
