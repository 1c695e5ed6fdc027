/*
 * Template that records a message's ack-report status around an ack report: executeBeforeAck
 * validates through before and inserts an initial record only when query finds none, and
 * executeAfterAck marks an existing record as reported. Subclasses supply the storage through the
 * abstract hooks.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMessageRouter<T extends Message> {

    protected static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    /**
     * ack上报前
     *
     * @param message
     */
    public synchronized void executeBeforeAck(T message) {
        try {
            before(message);
            if (ObjectUtil.isNull(query(message))) {
                save(MessageAckStatusEnum.MESSAGE_REPORT_INIT, message);
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "ack上报前执行异常,消息唯一id：{0}", message.getMsgUniqueId());
        }
    }

    /**
     * ack上报后
     *
     * @param message
     */
    public synchronized void executeAfterAck(T message) {
        try {
            if (ObjectUtil.isNotNull(query(message))) {
                update(MessageAckStatusEnum.MESSAGE_REPORT_SUCCESS, message);
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "ack上报后执行异常,消息唯一id：{0}", message.getMsgUniqueId());
        }
    }

    protected abstract void before(T message);

    protected abstract T query(T message);

    protected abstract boolean save(MessageAckStatusEnum messageAckStatusEnum, T message);

    protected abstract boolean update(MessageAckStatusEnum messageAckStatusEnum, T message);

    protected abstract List<T> queryUnAckMessage();

}
