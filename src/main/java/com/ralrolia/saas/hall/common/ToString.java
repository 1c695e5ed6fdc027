/*
 * Base class whose toString lists every field by reflection in short-prefix style, so subclasses
 * can be logged directly. The second method uses the builder's default style and leaves out the
 * named fields.
 */
package com.ralrolia.saas.hall.common;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 描述：如果继承本类，则可以直接打印日志，不必调用ToStringBuilder做转化
 */
public class ToString implements Serializable {

    private static final long serialVersionUID = -1021224503085114589L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Output shape differs from toString because no ToStringStyle is passed, so the builder's
     * default style is used.
     */
    public String toStringWithExcludeFileds(String... excludeFieldNames) {
        return new ReflectionToStringBuilder(this)
                .setExcludeFieldNames(excludeFieldNames).toString();
    }
}
