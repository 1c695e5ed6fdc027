/*
 * Holds two lists of fallback message strings, heightMsg and lowMsg. FeeIntensityMenuDialogDTO
 * uses this class as its optional defaultMsg.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.List;

public class FeeIntensityMenuDialogDefaultMsgDTO {
    private List<String> heightMsg;
    private List<String> lowMsg;

    public List<String> getHeightMsg() {
        return heightMsg;
    }

    public void setHeightMsg(List<String> heightMsg) {
        this.heightMsg = heightMsg;
    }

    public List<String> getLowMsg() {
        return lowMsg;
    }

    public void setLowMsg(List<String> lowMsg) {
        this.lowMsg = lowMsg;
    }

    @Override
    public String toString() {
        // Reads the fields directly and, unlike the sibling DTOs, leaves out super's identity
        // text.
        return "FeeIntensityMenuDialogDefaultMsgDTO{" +
                "heightMsg=" + heightMsg +
                ", lowMsg=" + lowMsg +
                '}';
    }
}
