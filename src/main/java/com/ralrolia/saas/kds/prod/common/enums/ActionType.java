/*
 * Contract for action types exposing a code and a description.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public interface ActionType {

    String getCode();

    String getDesc();

}
