/*
 * Serializable base class whose toString prints the runtime object's fields by reflection in
 * short-prefix style. It also offers a variant that leaves named fields out.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {

	private static final long serialVersionUID = -326243395763296767L;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	/**
	 * Uses the builder's default style, not the short-prefix style of toString, so the two outputs
	 * differ in form.
	 */
	public String toStringWithExcludeFileds(String... excludeFields){
		return new ReflectionToStringBuilder(this).setExcludeFieldNames(excludeFields).toString();
	}

}
