/*
 * Carries the resolver, reason, result and note for an event update. No field is validated, so any
 * of them may be null.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class EventResultUpdateDTO {
    private String resolver;
    private String eventReason;
    private String eventResult;
    private String eventNote;

}
