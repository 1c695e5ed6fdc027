/*
 * Connects the sync client to the message module. connect initializes the SyncClient singleton
 * with a JavaSyncClient built from the app context, then subscribes this object for each POS_MSG
 * registration record. Incoming messages arrive in onReceivedMessage, are parsed from JSON into a
 * KMessage, converted and passed to the producer's onMessageRecv. stop unsubscribes the same
 * records. connect and stop are synchronized and guarded by the started flag, so repeated calls do
 * nothing. Listeners registered after connect are not subscribed until stop and connect run again.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.message.convert.MessageConvert;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.JavaSyncClient;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccsMessageClient implements MessageClient, ReceiveMsgListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");
    /**
     * Is set true only after all subscriptions are made and false after all unsubscriptions. Being
     * volatile, it is visible to any thread.
     */
    private volatile boolean started = false;


    @Override
    public void onReceivedMessage(String type, String busi, String messageJson) {
        MessageManager.getInstance().getProducer().onMessageRecv(
                MessageConvert.convert(JsonUtil.parseObject(messageJson, KMessage.class))
        );
    }

    @Override
    public synchronized void stop() {
        // Calling stop before a successful connect does nothing.
        if (!started) {
            return;
        }
        SyncClient client = SyncClient.getInstance();
        // Only POS_MSG records are read, which matches what connect subscribed. A registration
        // added after connect is unsubscribed here even though it was never subscribed.
        List<RegisterRecordDTO> registerRecordDTOS = MessageManager.getInstance().getRegister().getRegisterRecords(MessageSysTypeEnum.POS_MSG);
        if (CollectionUtil.isNotEmpty(registerRecordDTOS)) {
            for (RegisterRecordDTO registerRecordDTO : registerRecordDTOS) {
                client.unSubscribeMessage(registerRecordDTO.getMessageType().getCode(), registerRecordDTO.getBusi(), false, this);
            }
        }
        started = false;
    }

    @Override
    public synchronized void connect() {
        // In replay mode no connection is made and started stays false, so a later stop also does
        // nothing.
        if (EmulateAssist.isReplayMode()) {
            LoggerAsynUtil.info(LOGGER, "回放模式放弃accs连接");
            return;
        }
        if (started) {
            return;
        }
        // The context must be non-null, because it is read without a check.
        AppContext context = AppContextHolder.get();
        SyncClient client = SyncClient.getInstance();
        // The mock IP is used only when mock is on and the IP is non-blank. With mock on and a
        // blank IP, the two-argument constructor is used.
        if (BooleanUtil.isTrue(context.isMock()) && StringUtil.isNotBlank(context.getMockDeviceIp())) {
            client.initClient(new JavaSyncClient(context.getMockDeviceIp(), context.getAppId(), context.getDevicePort()));
        } else {
            client.initClient(new JavaSyncClient(context.getAppId(), context.getDevicePort()));
        }

        // Registrations are read at connect time, so registering before connect is required for
        // them to be subscribed.
        List<RegisterRecordDTO> registerRecordDTOS = MessageManager.getInstance().getRegister().getRegisterRecords(MessageSysTypeEnum.POS_MSG);
        if (CollectionUtil.isNotEmpty(registerRecordDTOS)) {
            for (RegisterRecordDTO registerRecordDTO : registerRecordDTOS) {
                LoggerAsynUtil.info(LOGGER, "register accs:{0}", registerRecordDTO);
                client.subscribeMessage(registerRecordDTO.getMessageType().getCode(), registerRecordDTO.getBusi(), false, this);
            }
        }
        // Is set only after the loop, so an exception during subscription leaves started false and
        // a later connect tries again.
        started = true;
    }
}
