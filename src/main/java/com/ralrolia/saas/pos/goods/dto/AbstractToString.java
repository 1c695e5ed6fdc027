/*
 * Gives subclasses a serializable type and a toString built by reflection over their fields, in
 * short-prefix style.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public abstract class AbstractToString implements Serializable{


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);

    }


}
