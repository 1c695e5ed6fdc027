/*
 * Subclasses inherit a reflective toString of the form ClassName[field=value,...], for example
 * Foo[a=1,b=x], read from the live instance on each call.
 */
package com.ralrolia.pos.common.base;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 默认的ToString实现, 通过反射以SHORT_PREFIX_STYLE输出各字段, 继承此类即可
 */
@Deprecated
public class ToString implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
