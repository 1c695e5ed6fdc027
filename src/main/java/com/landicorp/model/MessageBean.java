/*
 * Status message holder; the text-only constructor leaves type at its default of zero.
 */
package com.landicorp.model;

public class MessageBean {

    public int type;
    public String messageString;

    public MessageBean(int type, String msg) {
        this.type = type;
        this.messageString = msg;
    }

    public MessageBean(String msg) {
        this.messageString = msg;
    }
}
