/*
 * Serves as the base for message resolvers. It keeps a registry of message business types keyed by
 * source, code and system type, and handles the common receive path before business code runs.
 * registerListener records a MessageBusi under its key and then calls the subclass's
 * doRegisterListener. getRegisterRecords later turns the registry into records that clients use
 * for subscribing. onMessageRecv validates a message, sets a MESSAGE trace context, skips work in
 * replay mode, adds a sunfire record and calls doBusiness, then always clears the trace.
 * Registration and lookup must build keys the same way, so a received message can find its
 * registered type.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageBusiEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.sunfire.MessageSunfireUtil;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMessageResolver implements MessageResolver {

    /**
     * Joins the three key parts, so source "a", code "b" and system code "c" give "a#b#c".
     */
    private static final String SEPARATOR = "#";;
    protected static final Logger LOGGER = LoggerFactory.getLogger(
            "MESSAGE_MODULE");

    /**
     * Concurrent map, so registration and lookup may run on different threads. Registering the
     * same key again replaces the earlier MessageBusi.
     */
    private final Map<String, MessageBusi> registerMap = new ConcurrentHashMap<>();

    protected final EventService eventService = EventServiceFactory.create();

    /**
     * Runs on one worker thread with a queue of 500 tasks. Once the queue is full,
     * DiscardOldestPolicy drops the oldest waiting task to admit the new one. Threads are named
     * accs-ack-thread-0 and so on.
     */
    protected final EagleEyeThreadPoolExecutor executor = new EagleEyeThreadPoolExecutor(1, 1, 1L,
                                                          TimeUnit.MINUTES, new ArrayBlockingQueue<>(500),
                                                          new ThreadFactoryBuilder().setNameFormat("accs-ack-thread-%d").build(),
                                                          new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * Builds the key the same way registerListener does and returns null for an unregistered key.
     * The message and its message type must be non-null.
     */
    protected MessageBusi getResistedBusi(Message message) {
        String messageTypeKey = genMessageTypeKey(
                message.getSource(),
                message.getBusi(),
                message.getMessageType().getMsgSysType()
        );
        return registerMap.get(messageTypeKey);
    }

    /**
     * Returns true only when the message exists and BooleanUtil.isTrue accepts its needAck flag.
     */
    protected boolean needAck(Message message) {
        return ObjectUtil.isNotNull(message) && BooleanUtil.isTrue(message.getNeedAck());
    }

    /**
     * Both the source and the busi must match CHANNEL_LINK_CHECK. A match on only one of them
     * returns false.
     */
    protected boolean supportChannelReport(Message message) {
        return StringUtil.equals(MessageBusiEnum.CHANNEL_LINK_CHECK.getSource(), message.getSource())
               && StringUtil.equals(MessageBusiEnum.CHANNEL_LINK_CHECK.getCode(), message.getBusi());
    }

    @Override
    public void onMessageRecv(Message message) throws CommonBizException {
        // The null check comes before the trace context is set, so the finally block below runs
        // only after a context exists.
        AssertUtil.notNull(message, "message不能为空");
        PosEagleEye.setTraceContext(TraceTypeEnum.MESSAGE);
        // Only the unique id is logged at info level, and the full message is logged at debug
        // level.
        LoggerAsynUtil.info(LOGGER, "recv msg:{0}", message.getMsgUniqueId());
        LoggerAsynUtil.debug(LOGGER, "recv msg:{0}", message);
        try {
            AssertUtil.notNull(message.getMsgId(), "消息ID不能为空");
            AssertUtil.notNull(message.getMessageType(), "messageType不能为空");
            // In replay mode the message is still validated, but no sunfire record is added and
            // doBusiness is not called. The finally block still clears the trace.
            if (EmulateAssist.isReplayMode()) {
                return;
            }
            MessageSunfireUtil.addSunfire(message);
            doBusiness(message);
        } finally {
            // Runs even when doBusiness throws, so the trace context set above does not stay on
            // the thread for the next message.
            PosEagleEye.clearTraceContext();
        }
    }

    @Override
    public List<RegisterRecordDTO> getRegisterRecords(MessageSysTypeEnum mste){
        Collection<MessageBusi> values = registerMap.values();
        if (CollectionUtil.isEmpty(values)) {
            return ListUtil.empty();
        }
        List<RegisterRecordDTO> registerRecordDTOList = ListUtil.list(true);
        for (MessageBusi messageBusi : values){
            // A null mste applies no filter. Otherwise only entries whose type has that system
            // type are kept, so POS_MSG returns POS_MSG registrations only.
            if (ObjectUtil.isNotNull(mste) && (ObjectUtil.notEqual(mste, messageBusi.getType().getMsgSysType()) )) {
                continue;
            }
            // Each record carries the message type, code and source, which AccsMessageClient uses
            // to subscribe and unsubscribe.
            RegisterRecordDTO registerRecordDTO = new RegisterRecordDTO();
            registerRecordDTO.setMessageType(messageBusi.getType());
            registerRecordDTO.setBusi(messageBusi.getCode());
            registerRecordDTO.setSource(messageBusi.getSource());
            registerRecordDTOList.add(registerRecordDTO);
        }
        return registerRecordDTOList;
    }

    @Override
    public void registerListener(MessageBusi messageBusi, EventBusListener<Message> listener) {
        // Uses the same key scheme as getResistedBusi, so incoming messages with this source, busi
        // and system type find this entry. The MessageBusi and its type must be non-null.
        String messageTypeKey = genMessageTypeKey(
                messageBusi.getSource(),
                messageBusi.getCode(),
                messageBusi.getType().getMsgSysType()
        );
        // The registry is updated before the subclass registration, so the entry exists even if
        // doRegisterListener throws.
        registerMap.put(messageTypeKey, messageBusi);
        doRegisterListener(messageBusi, listener);
    }

    private static String genMessageTypeKey(String source, String code, MessageSysTypeEnum msgSysType) {
        // KRY messages share one key regardless of source and code
        if (ObjectUtil.equals(msgSysType, MessageSysTypeEnum.KRY)) {
            source = "_PUSH";
            code = "";
        }
        // Null source or code becomes empty, so a null source with code "b" gives "#b#" plus the
        // system code. For KRY the key is always "_PUSH##" plus the KRY code, so a later KRY
        // registration replaces an earlier one. msgSysType must be non-null, because its getCode
        // is called.
        return StringUtil.defaultString(source, "") + SEPARATOR
                + StringUtil.defaultString(code, "") + SEPARATOR
                + StringUtil.defaultString(msgSysType.getCode(), "");
    }

    protected abstract void dispatcher(Message message);

    /**
     * Called from onMessageRecv after validation and the sunfire record, while the MESSAGE trace
     * context is set.
     */
    protected abstract void doBusiness(Message message);

    /**
     * Called from registerListener after the registry entry has been stored.
     */
    protected abstract void doRegisterListener(MessageBusi messageBusi, EventBusListener<Message> listener);
}
