/*
 * Request bean naming one call and its order by their string ids.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class CallAutoDishMakeRequest extends BaseRequest {

    private String callId;

    private String orderId;
}
