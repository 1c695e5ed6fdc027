/*
 * Column definition with no columns: every code translates to itself, is kept, and compares equal.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 空列定义
 *
 */
public class EmptyColumnDefinition extends DataColumnDefinition {

    public static final EmptyColumnDefinition DEFAULT = new EmptyColumnDefinition();

}
