/*
 * Request bean naming a call and its order, with timeout and async flags.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import lombok.Data;

@Data
public class PickMealRequest extends BaseRequest {

    private String callId;

    private String orderId;

    /**
     * Both flags start as the code of YesOrNoEnum.N, so an unset flag reads as that code rather
     * than null.
     */
    private String timeoutFlag = YesOrNoEnum.N.getCode();

    private String asyncFlag = YesOrNoEnum.N.getCode();
}
