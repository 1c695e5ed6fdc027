/*
 * One speech entry holding type, content, count and time.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

@Data
public class SpeechModel {
    private String type;
    private String content;
    /**
     * Starts at 1 rather than null.
     */
    private Integer count = 1;
    private Long time;
}
