/*
 * Exposes two operations of the messaging component. Each runs through the inherited execute with
 * a callback whose before hook prepares the trace context. queryAccsRegister returns the register
 * records of the POS_MSG system type. notify validates an incoming message request, converts it
 * into a Message and hands it to the message producer. A single lazily created instance is shared
 * through getInstance.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.common.template.ClientCallBack;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.listener.request.MessageNotifyRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.message.MessageManager;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

/**
 * 消息服务接口
 */
public class MessageListener extends KdsBizServiceTemplate {

    /**
     * Volatile so that double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile MessageListener instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private MessageListener() {

    }

    public CommonBizResult<List<RegisterRecordDTO>> queryAccsRegister() {
        return execute(new BaseRequest(), KdsBizType.KDS_MESSAGE, KdsBizAction.QUERY_MESSAGE_REGISTER, new ClientCallBack<List<RegisterRecordDTO>>() {
            @Override
            public void before() {
                TraceContext traceContext = PosEagleEye.getTraceContext();
                // Reuses the current trace context and switches its type to NORMAL, or creates a
                // NORMAL context when none exists.
                if (ObjectUtil.isNotNull(traceContext)) {
                    traceContext.setTraceType(TraceTypeEnum.NORMAL.getCode());
                } else {
                    PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL);
                }
            }

            @Override
            public List<RegisterRecordDTO> execute() {
                return MessageManager.getInstance().getRegister().getRegisterRecords(MessageSysTypeEnum.POS_MSG);
            }

            // No post-processing or error handling is added for the query.
            @Override
            public void after(CommonBizResult<List<RegisterRecordDTO>> result) {

            }

            @Override
            public void onException(Throwable throwable, CommonBizResult<List<RegisterRecordDTO>> bizResult) {

            }
        });
    }

    public CommonBizResult<Boolean> notify(MessageNotifyRequest request) {
        return execute(request, KdsBizType.KDS_MESSAGE, KdsBizAction.MESSAGE_NOTIFY, new ClientCallBack<Boolean>() {
            @Override
            public void before() {
                TraceContext traceContext = PosEagleEye.getTraceContext();
                // Same pattern as the query, but the trace is typed MESSAGE.
                if (ObjectUtil.isNotNull(traceContext)) {
                    traceContext.setTraceType(TraceTypeEnum.MESSAGE.getCode());
                } else {
                    PosEagleEye.setTraceContext(TraceTypeEnum.MESSAGE);
                }
                // The message id must be present, and sndSource must resolve to a
                // MessageSourceEnum value; AssertUtil checks each one for null.
                AssertUtil.isNotNull(request.getId(), "\u6d88\u606fID\u4e0d\u80fd\u4e3a\u7a7a");
                AssertUtil.isNotNull(MessageSourceEnum.getByCode(request.getSndSource()), "sndSource\u4e0d\u80fd\u4e3a\u7a7a");
            }

            @Override
            public Boolean execute() {
                // The result is true whenever the producer call returns; anything it throws leaves
                // this execute method.
                Message message = convert(request);
                MessageManager.getInstance().getProducer().onMessageRecv(message);
                return true;
            }

            @Override
            public void after(CommonBizResult<Boolean> result) {

            }

            @Override
            public void onException(Throwable throwable, CommonBizResult<Boolean> bizResult) {

            }
        });
    }

    private static Message convert(MessageNotifyRequest request) {
        // Copies request fields onto a new Message. The type and sndSource codes are looked up in
        // their enums.
        MessageTypeEnum messageType = MessageTypeEnum.getByCode(request.getType());
        Message message = new Message();
        message.setBusi(request.getBusi());
        message.setMessageType(messageType);
        message.setTimestamp(request.getTimestamp());
        message.setSource(request.getSource());
        message.setTraceId(request.getTraceId());
        message.setMsgId(request.getId());
        message.setContent(request.getContent());
        message.setSndSource(MessageSourceEnum.getByCode(request.getSndSource()));
        return message;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the inner
     * check stops concurrent first callers from building two instances.
     */
    public static MessageListener getInstance() {
        if (instance == null) {
            synchronized (MessageListener.class) {
                if (instance == null) {
                    instance = new MessageListener();
                }
            }
        }
        return instance;
    }

}
