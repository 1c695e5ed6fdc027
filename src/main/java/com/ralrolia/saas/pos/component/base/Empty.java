/*
 * A class with no fields or methods of its own.
 */
package com.ralrolia.saas.pos.component.base;

public class Empty {

}
