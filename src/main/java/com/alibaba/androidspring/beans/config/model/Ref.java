/*
 * Holds the bean name from a ref element; the parser copies that name onto an enclosing property,
 * or keeps this object in an enclosing list.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

public class Ref implements ConfigElement {
	private String bean;
	
	public Ref() {
	}

	@Override
	public ConfigElementType getElementType() {
		return ConfigElementType.ref;
	}

	public String getBean() {
		return bean;
	}

	public void setBean(String bean) {
		this.bean = bean;
	}
	
}
