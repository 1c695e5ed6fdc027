/*
 * Request bean naming a call, its order, a business type and a meal code.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class ManualCallRequest extends BaseRequest {

    private String businessType;

    private String callId;

    private String orderId;

    private String mealCode;
}
