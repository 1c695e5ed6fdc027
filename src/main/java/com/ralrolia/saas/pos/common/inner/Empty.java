/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.ralrolia.saas.pos.common.inner;

public class Empty {
}
