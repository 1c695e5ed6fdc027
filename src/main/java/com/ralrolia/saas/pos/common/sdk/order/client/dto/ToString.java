/*
 * Base class whose toString prints the runtime object's non-static, non-transient fields by
 * reflection, in Commons Lang short-prefix style.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
