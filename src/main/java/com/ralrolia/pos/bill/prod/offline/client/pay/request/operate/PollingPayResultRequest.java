/*
 * Holds a PayOnlineTaskDTO, a CloudPayResultDTO, an order id and a flag, with Lombok accessors and
 * a toString that includes BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayOnlineTaskDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PollingPayResultRequest extends BaseRequest {

    private PayOnlineTaskDTO payOnlineTaskDTO;

    private CloudPayResultDTO payResultDTO;

    private String orderId;

    /**
     * Starts as false but, being a Boolean, can be set to null through the generated setter.
     */
    Boolean ignoreStatus = false;

}
