/*
 * Carries one message acknowledgement for the single-report call and the batch-report call. shopId
 * is a String here, but a Long in ChannelReportRequest.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

@lombok.Getter
@lombok.Setter
@lombok.ToString(callSuper = true)
public class AckRequest extends Request {

    private String shopId;

    private String deviceId;

    private String source;

    private String busi;

    private Boolean ack;

    private Boolean realtimeReport;

    private String msgUniqueId;

    private String msgId;

    private String messageSource;
}
