/*
 * Adds scope and tagName filters to BaseUserRequest. Its toString also prints the superclass
 * fields, and no equals or hashCode is generated here.
 */
package com.ralrolia.pos.client.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TagQueryRequest extends BaseUserRequest {

    /**
     * 作用域[logic:标签只存在oms逻辑层,device:标签跟随设备同步到IoT]
     */
    private String scope;

    private String tagName;
}
