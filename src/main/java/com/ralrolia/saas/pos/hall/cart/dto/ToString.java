/*
 * Serializable base class whose toString reflects over the instance's fields, so subclasses get a
 * field-by-field string without writing their own.
 */
package com.ralrolia.saas.pos.hall.cart.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {
    @Override
    public String toString(){
        // SHORT_PREFIX_STYLE prints the simple class name followed by field=value pairs, for
        // example Foo[a=1,b=x].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
