/*
 * Area query request whose accessors, equals, hashCode and toString come from Lombok, with
 * toString including the base request's fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class AreaQueryRequest extends BaseRequest {

    /**
     * Marked deprecated, and Lombok also marks its generated getter and setter deprecated.
     */
    @Deprecated
    private Integer floor;

    private List<String> areaIds;
}
