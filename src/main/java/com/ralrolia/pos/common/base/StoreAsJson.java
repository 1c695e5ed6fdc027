/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.ralrolia.pos.common.base;

public interface StoreAsJson {

}
