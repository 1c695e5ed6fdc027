/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrolia.saas.pos.component.util;

public class Empty {
}
