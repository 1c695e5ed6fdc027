/*
 * Lets code that holds an element as this interface, such as the parser's stack, learn its
 * concrete model type before casting it.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

public interface ConfigElement {
	public ConfigElementType getElementType();
}
