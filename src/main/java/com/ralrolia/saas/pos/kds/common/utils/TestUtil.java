/*
 * Declares a public utility class that has no members.
 */
package com.ralrolia.saas.pos.kds.common.utils;

public class TestUtil {
}
