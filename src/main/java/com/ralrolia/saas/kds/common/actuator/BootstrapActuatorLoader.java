/*
 * Contract for any component started through one no-argument load call.
 */
package com.ralrolia.saas.kds.common.actuator;

public interface BootstrapActuatorLoader {

    void load();

}
