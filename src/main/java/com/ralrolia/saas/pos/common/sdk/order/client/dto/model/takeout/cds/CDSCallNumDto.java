/*
 * Plain mutable bean for call-number announcement data: a trade id, the number as an int and as
 * text, the spoken content, a time, and voice settings. Each field has one getter and one setter,
 * and nothing checks the values.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

public class CDSCallNumDto {

    /**
     * These fields have package access, so classes in this package can read or write them directly
     * and bypass the accessors.
     */
    String tradeUuid;
    int callNum;
    String callNumStr;
    String speakContent;
    /**
     * Unset primitive fields read as 0 rather than null, so a zero call time, speed or repeat
     * count cannot be told apart from a missing value.
     */
    long callTime;
    /**
     * This is a String rather than the VoiceType enum, so any text is accepted;
     * VoiceType.getCode() produces strings that fit here.
     */
    String voiceType;
    int voiceSpeed;
    int speakTimes;


    public String getTradeUuid() {
        return tradeUuid;
    }

    public void setTradeUuid(String tradeUuid) {
        this.tradeUuid = tradeUuid;
    }

    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public String getCallNumStr() {
        return callNumStr;
    }

    public void setCallNumStr(String callNumStr) {
        this.callNumStr = callNumStr;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public int getVoiceSpeed() {
        return voiceSpeed;
    }

    public void setVoiceSpeed(int voiceSpeed) {
        this.voiceSpeed = voiceSpeed;
    }

    public int getSpeakTimes() {
        return speakTimes;
    }

    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }
}
