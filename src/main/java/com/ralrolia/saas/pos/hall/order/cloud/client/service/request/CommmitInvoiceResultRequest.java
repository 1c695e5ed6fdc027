/*
 * Reports the outcome of an electronic invoice submission, tying a CommonBizResult to the message
 * id it answers; Lombok supplies accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import lombok.Data;
import lombok.ToString;

/**
 * <p>Description:提交电子发票结果 </p>
 */
@Data
@ToString(callSuper = true)
public class CommmitInvoiceResultRequest extends BaseRequest {

    private String messageId;

    private CommonBizResult result;
}
