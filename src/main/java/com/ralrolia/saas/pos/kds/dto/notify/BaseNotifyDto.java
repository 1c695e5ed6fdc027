/*
 * Holds the two texts every notice subclass fills, an on-screen tip and a voice line, set either
 * directly or through a subclass's template-based setTipContent overload.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class BaseNotifyDto {

    private String tipContent;

    private String voiceContent;

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

}
