/*
 * Reports one print outcome; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Data;

@Data
public class SmartPrintResultResp {

    private String printStatus;// PrintStatusEnum

    private String printCodeDetail;
}
