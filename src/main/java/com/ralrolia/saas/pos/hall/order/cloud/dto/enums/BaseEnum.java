/*
 * Contract for enums exposing a string code and a description.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.enums;

public interface BaseEnum {

    String getCode();

    String getDesc();

}
