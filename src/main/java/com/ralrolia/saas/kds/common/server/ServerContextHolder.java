/*
 * Keeps the process-wide connection registry. channels maps a channel id to its WrappedChannel,
 * and deviceChannels maps a device id to a channel id. A channel is registered first and
 * registerDeviceId then binds a device to it. Push and lookup methods resolve through both maps,
 * and removeChannel clears both, updating one map after the other.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.compress.utils.Lists;

public class ServerContextHolder {

    private static ServerContextHolder INSTANCE;

    private final ConcurrentHashMap<String, WrappedChannel> channels = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, String> deviceChannels = new ConcurrentHashMap<>();

    private ServerContextHolder() {
    }

    /**
     * Creates the instance on first use. The second null check, inside the synchronized block,
     * skips creation when another thread has already made it.
     */
    public static ServerContextHolder instance() {
        if (INSTANCE == null) {
            synchronized (ServerContextHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerContextHolder();
                }
            }
        }
        return INSTANCE;
    }

    public boolean existChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            return channels.containsKey(channelId);
        }
        return false;
    }

    public Optional<WrappedChannel> getChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            return Optional.fromNullable(channels.get(channelId));
        }
        return Optional.absent();
    }

    public void registerChannel(String channelId, WrappedChannel channel) {
        // Blank ids and null channels are ignored, and an existing id is replaced.
        if (StringUtil.isNotBlank(channelId) && channel != null) {
            channels.put(channelId, channel);
        }
    }

    public Optional<WrappedChannel> registerDeviceId(String deviceId, String channelId) {
        // The channel must already be registered; otherwise nothing is bound and absent is
        // returned. Binding a device again moves it to the new channel. A null id throws
        // NullPointerException, because ConcurrentHashMap rejects null keys.
        WrappedChannel wrappedChannel = channels.get(channelId);
        if (wrappedChannel != null) {
            wrappedChannel.setDeviceId(deviceId);
            deviceChannels.put(deviceId, channelId);
            return Optional.of(wrappedChannel);
        }
        return Optional.absent();
    }

    public Optional<WrappedChannel> getBindChannel(String channelId) {
        if (channelId == null) {
            return Optional.absent();
        }
        // Returns absent unless some device is bound to this channel; containsValue scans every
        // device entry.
        boolean containsValue = deviceChannels.containsValue(channelId);
        if (!containsValue) {
            return Optional.absent();
        }
        WrappedChannel v = channels.get(channelId);
        return Optional.fromNullable(v);
    }

    public Optional<WrappedChannel> removeChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            String deviceId = null;
            //删除设备和连接关系
            for (Map.Entry<String, String> entry : deviceChannels.entrySet()) {
                if (StringUtil.equals(entry.getValue(), channelId)) {
                    deviceId = entry.getKey();
                    break;
                }
            }
            if (StringUtil.isNotBlank(deviceId)) {
                deviceChannels.remove(deviceId);
            }
            return Optional.fromNullable(channels.remove(channelId));
        }
        return Optional.absent();
    }

    public Map<String, String> pushMessage(List<String> deviceList, String message) {
        //返回<DeviceId, MsgId>
        Map<String, String> deviceMsgMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(deviceList)) {
            // 去重
            Set<String> deviceSet = new HashSet<>(deviceList);
            for (String deviceId : deviceSet) {
                Optional<WrappedChannel> wrappedChannelOp = getChannelByDeviceId(deviceId);
                // Devices with no registered, bound channel get no push and no entry, so the
                // result can have fewer keys than the input. Each pushed device gets its own
                // message and id.
                if (wrappedChannelOp.isPresent()) {
                    //组装为下行消息
                    Message pushMessage = MessageFactory.buildMessage(MessageTypeEnum.MESSAGE_SERVER_PUSH, message);

                    deviceMsgMap.put(deviceId, pushMessage.getMessageId());
                    //消息推送
                    wrappedChannelOp.get().pushMessage(pushMessage);
                }
            }
        }
        return deviceMsgMap;
    }

    public Optional<WrappedChannel> getChannelByDeviceId(String deviceId) {
        if (StringUtil.isBlank(deviceId)) {
            return Optional.absent();
        }
        String wrappedChannelId = deviceChannels.get(deviceId);
        if (StringUtil.isBlank(wrappedChannelId)) {
            return Optional.absent();
        }
        WrappedChannel wrappedChannel = channels.get(wrappedChannelId);
        return Optional.fromNullable(wrappedChannel);
    }

    public Optional<List<String>> getChannelDeviceIdList() {

        // Copies the device ids as they are at iteration time. The list is never null, so the
        // Optional is always present, and it is empty when no device is bound.
        List<String> deviceList = Lists.newArrayList();
        for (Map.Entry<String, String> entry : deviceChannels.entrySet()) {
            deviceList.add(entry.getKey());
        }
        return Optional.fromNullable(deviceList);
    }
}
