/*
 * Status-message sink: callers set a MessageBean, then call showMessage.
 */
package com.landicorp.impl;

import com.landicorp.model.MessageBean;

public interface IMessageListener {
    public void setMsg(MessageBean msg);
    public MessageBean getMsg();
    public void showMessage();
}
