/*
 * Forwards PUSH_KDS_CLIENT events to the connected KDS client devices listed in each message. For
 * every device id, it looks up that device's channel and wraps the message id, business type and
 * data together with the device id and a timestamp. The result is serialized to JSON and pushed as
 * a server-push message. Devices without a channel are logged and skipped.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.dto.message.KdsClientMessageDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.google.common.base.Optional;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * kds客户端通信消息发送监听器
 */
@Component
public class PushClientListener implements EventBusListener<MessageDTO> {

    protected static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    @javax.annotation.PostConstruct
    @PostConstruct
    public void init() throws Exception {
        EventServiceFactory.create().registerListener(EventTypeEnum.PUSH_KDS_CLIENT, this);
    }

    @Override
    public void onMessage(EventMessage<MessageDTO> eventMessage) {
        MessageDTO messageDTO = eventMessage.getData();
        // A null payload or an empty device list is logged as an error and dropped, and nothing is
        // pushed.
        if (ObjectUtil.isNull(messageDTO)) {
            LoggerUtil.error(LOGGER, "messageDTO is null");
            return;
        }
        List<String> deviceIdList = messageDTO.getDeviceIdList();
        if (ObjectUtil.isEmpty(deviceIdList)) {
            LoggerUtil.error(LOGGER, "deviceId is null");
            return;
        }
        for (String deviceId : deviceIdList) {
            // Each device is handled in its own try, so a failure on one channel does not stop
            // delivery to the remaining devices.
            try {
                Optional<WrappedChannel> optionalWrappedChannel =
                    ServerContextHolder.instance().getChannelByDeviceId(deviceId);
                // Only devices with a registered channel receive the message; nothing is kept here
                // for devices that are offline.
                if (optionalWrappedChannel.isPresent()) {
                    // 如果设备在线
                    KdsClientMessageDTO clientMessageDTO = buildKdsClientMessageDTO(deviceId, messageDTO);
                    String content = JsonUtil.toJSONString(clientMessageDTO);
                    Message message =
                        MessageFactory.buildMessage(MessageTypeEnum.MESSAGE_SERVER_PUSH, content);

                    optionalWrappedChannel.get().pushMessage(message);
                } else {
                    // 设备离线打印warn日志
                    LoggerUtil.warn(LOGGER, "pushMessage device not online deviceId:{0}", deviceId);
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, LOGGER, "pushMessage error deviceId:{0}", deviceId);
            }
        }
    }

    /**
     * A separate copy is built per device so each carries its own device id. The timestamp is
     * taken at build time, so devices later in the list get later values.
     */
    private KdsClientMessageDTO buildKdsClientMessageDTO(String deviceId, MessageDTO messageDTO) {
        KdsClientMessageDTO clientMessageDTO = new KdsClientMessageDTO();
        clientMessageDTO.setDeviceId(deviceId);
        clientMessageDTO.setMsgId(messageDTO.getMsgId());
        clientMessageDTO.setBizType(messageDTO.getBizType());
        clientMessageDTO.setData(messageDTO.getData());
        clientMessageDTO.setTs(System.currentTimeMillis());
        return clientMessageDTO;
    }
}
