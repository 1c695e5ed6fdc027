/*
 * Holds one push message as three strings, type, busi and message, all set by the constructor and
 * changeable later through setters; nothing is validated or defaulted.
 */
package com.ralrolia.saas.pos.kds.device.message;

public class PushMessage {
    private String type;
    private String busi;
    private String message;

    /**
     * Stores the three values as given, nulls included.
     */
    public PushMessage(String type, String busi, String message){
        this.type = type;
        this.busi = busi;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
