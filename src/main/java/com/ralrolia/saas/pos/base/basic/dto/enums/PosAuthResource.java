/*
 * Contract for auth resources that expose a string code and a description.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public interface PosAuthResource {
    String getCode();
    String getDesc();
}
