/*
 * Two module kinds, Switch and Actuator, carrying no fields.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum DataSynModuleType {
    Switch,
    Actuator
}
