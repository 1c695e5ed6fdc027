/*
 * Holds a scene and a logical version as query parameters, and toString also prints the
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class HandoverTemplateQueryRequest extends BaseRequest {

    private String scene;

    private String logicalVersion;
}
