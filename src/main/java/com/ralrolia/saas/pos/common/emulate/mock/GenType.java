package com.ralrolia.saas.pos.common.emulate.mock;

/**
 * Contract for generator type keys: a code plus a readable description.
 */
public interface GenType {

    String getCode();

    String getDesc();

}
