/*
 * Pairs target device IDs with the speech entries to send to them.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class SpeechSendModel {
    private List<String> deviceIds;
    private List<SpeechModel> speechModels;
    /**
     * Defaults to FALSE, so it is non-null unless explicitly set to null.
     */
    private Boolean haveDataChange = Boolean.FALSE;
}
