/*
 * Carries the result of a channel connectivity check for executeReport.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

@lombok.Getter
@lombok.Setter
@lombok.ToString(callSuper = true)
public class ChannelReportRequest extends Request {

    private Long shopId;

    private String deviceId;

    private String source;

    private String busi;

    private String msgUniqueId;

    private String messageSource;

    /**
     * Because this is a primitive long, it defaults to 0 when it is never set, not null.
     */
    private long msgArrivalTime;

}
