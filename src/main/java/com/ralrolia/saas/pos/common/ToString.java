/*
 * Base class whose toString reflects over the subclass's fields in Commons Lang short-prefix
 * style, for example Foo[a=1,b=x].
 */
package com.ralrolia.saas.pos.common;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 默认的ToString实现, 通过反射以SHORT_PREFIX_STYLE输出各字段, 继承此类即可
 */
public class ToString implements Serializable {

    private static final long serialVersionUID = 2218306429471053582L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
