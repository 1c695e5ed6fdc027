/*
 * Holds at most one KposLanClient at a time and relays LAN topic messages into the application
 * event service. startKposLanSync builds a sync client for the given host, registers two topic
 * listeners and only then connects. disconnect drops the client so a later start is allowed, and
 * checkConnect returns false while no client is held. Listener errors are logged inside the
 * listener and are never thrown back into the client.
 */
package com.ralrolia.saas.kds.kpos.lan;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class KposLanManager {


    /**
     * The first wildcard topic carries KDS-app messages; the second carries POS-app messages.
     */
    private static final String DEFAULT_TOPIC = "/biz/kds/app/*";
    private static final String KPOS_TOPIC = "/biz/app/*";

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    private KposLanClient kposLanClient;

    public synchronized void startKposLanSync(String host) {
        // A second start while a client is still held is rejected by this assertion, whose message
        // forbids opening the connection twice, so disconnect must be called first.
        AssertUtil.isNull(kposLanClient, CommonErrorCode.SYSTEM_ERROR, "不能重复打开连接");
        kposLanClient = new KposLanSyncClient(host);
        kposLanClient.subscribe(DEFAULT_TOPIC, new KposSubscribeListener() {
            @Override
            public void onReceiveTopicMsg(String msg) {
                try {
                    JSONObject jsonObject = JsonUtil.parseObject(msg);
                    // Every message on the KDS topic is forwarded as a KPOS_KITCHEN_CHANGE event
                    // with the whole parsed object as payload.
                    EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, jsonObject);
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "KposLanManager onReceiveTopicMsg error");
                }

            }
        });
        kposLanClient.subscribe(KPOS_TOPIC, new KposSubscribeListener() {
            @Override
            public void onReceiveTopicMsg(String msg) {
                try {
                    JSONObject jsonObject = JsonUtil.parseObject(msg);
                    // 比对单确认
                    String content = JsonUtil.parseObject(jsonObject.getString("content")).getString("body");
                    String bizType = JsonUtil.parseObject(content).getString("bizType");
                    if (StringUtil.equals(bizType, EventTypeEnum.COMPARABLE_CHECK_NOTICE.getCode())) {
                        // Only the top-level data string is sent on, not the parsed body; other
                        // bizType values are dropped.
                        EventServiceFactory.create().snd(EventTypeEnum.COMPARABLE_CHECK_NOTICE, jsonObject.getString("data"));
                    }
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "KposLanManager onReceiveTopicMsg error");
                }
            }
        });
        kposLanClient.connect();
    }

    /**
     * The field is cleared after the client disconnects so startKposLanSync can run again; with no
     * client, this only leaves the field null.
     */
    public void disconnect() {
        if (kposLanClient != null) {
            kposLanClient.disconnect();
        }
        kposLanClient = null;
    }

    public boolean checkConnect() {
        if (kposLanClient != null) {
            return kposLanClient.checkConnect();
        }
        return false;
    }

    /**
     * This creates an instance outside the Spring container and starts a sync against the loopback
     * host.
     */
    public static void main(String[] args) {
        new KposLanManager().startKposLanSync("127.0.0.1");
    }

}
