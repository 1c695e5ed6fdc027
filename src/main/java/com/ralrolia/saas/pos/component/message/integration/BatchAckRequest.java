/*
 * Groups several AckRequest entries so they can be reported in one batchReportAckCallback call.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

import java.util.List;

@lombok.Getter
@lombok.Setter
@lombok.ToString(callSuper = true)
public class BatchAckRequest extends Request {

    private List<AckRequest> request;
}
