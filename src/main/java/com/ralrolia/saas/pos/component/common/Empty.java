/*
 * Declares a public class that has no fields or methods.
 */
package com.ralrolia.saas.pos.component.common;

public class Empty {
}
