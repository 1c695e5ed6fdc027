/*
 * Finds the master server for this shop and builds the JSON request packets sent over the LAN.
 * asyncKposConnect probes a list of hosts on a background thread, one probe at a time. It uses
 * checkConnect on each host in turn, and the first one accepted becomes the configured host, after
 * which the LAN sync is restarted against it. checkConnect opens a short-lived KoubeiClient on
 * DEFAULT_PORT, sends a health request, records the version suffix, and accepts only a master
 * whose shop id matches the local context. The static builders assemble the action, header and
 * body of other requests.
 */
package com.ralrolia.saas.kds.kpos.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KposServerManager {

    public static final int DEFAULT_PORT = 8624;

    private final static Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    @Autowired
    private KposLanManager kposLanManager;

    /**
     * Guarded by this instance's monitor. It is set by asyncKposConnect and cleared by the worker
     * thread, so a call made while a probe is running returns at once without starting another.
     */
    private boolean asyncConnect = false;

    /***
     * 异步链接到kpos
     * @param kposIpList kpos_ip列表
     */
    public synchronized void asyncKposConnect(final String[] kposIpList) {
        if (asyncConnect) {
            return;
        }
        asyncConnect = true;
        Thread asyncThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String hostIp = null;
                // Hosts are tried in array order, and the loop stops at the first match, so later
                // hosts are never contacted. If none match, hostIp stays null and the existing LAN
                // connection is left as it is.
                for (String ip : kposIpList) {
                    boolean check = checkConnect(ip);
                    if (check) {
                        hostIp = ip;
                        break;
                    }
                }
                LoggerUtil.info(LOGGER, "asyncKposConnect result:{0}", hostIp);
                //比较成功后，接上服务端
                try {
                    if (StringUtil.isNotBlank(hostIp)) {
                        KposClientConfig.getInstance().host(hostIp);
                        //断开已有的连接
                        kposLanManager.disconnect();
                        //重新连接
                        kposLanManager.startKposLanSync(hostIp);
                    }
                } finally {
                    //查询完成后，释放
                    synchronized (KposServerManager.this) {
                        // This runs in finally and under the same monitor as asyncKposConnect, so
                        // an exception from the reconnect still frees the flag for the next call.
                        asyncConnect = false;
                    }
                }
            }
        });
        asyncThread.setName("async-kpos-connect-thread");
        asyncThread.start();
    }

    /**
     * Returns true only for a successful health response from a master with the same shop id. Any
     * exception, such as a connect timeout or a parse failure, is logged and gives false. The
     * temporary client is always disconnected in finally.
     */
    public boolean checkConnect(String hostIp) {
        KoubeiClient client = null;
        try {
            client = new KoubeiClient(hostIp, DEFAULT_PORT);
            client.connect();
            ServerMessage message = client.sendMessage(createRequest());
            LoggerUtil.info(LOGGER, "checkConnect result:{0}", message.getMessageBody());
            CommonBizResult<ContainerHealthInfo> result = JSON.parseObject(message.getMessageBody(), new TypeReference<CommonBizResult<ContainerHealthInfo>>() {
            }.getType());
            if (result.isSuccess()) {
                String curShopId = LocalServerSpringHolder.get().getShopId();
                ContainerHealthInfo serverInfo = result.getData();
                String kposVer = serverInfo.getLsVersion();
                //更新当前版本号
                if(StringUtil.isNotBlank(kposVer)){
                    // Keeps the text after the last dot, so "3.2.15" becomes "15". With no dot,
                    // lastIndexOf returns -1 and the whole string is kept.
                    String curVer = kposVer.substring(kposVer.lastIndexOf(".")+1,kposVer.length());
                    LocalServerSpringHolder.getContext().setKposVersionCode(curVer);
                }

                // This event is sent on every successful health response, even when the host then
                // fails the master or shop check.
                EventServiceFactory.create().snd(EventTypeEnum.COMPARABLE_CHECK_NOTICE, "");
                //比较是否为主 && 门店店号是否一致
                return serverInfo.getMaster() && StringUtil.equals(curShopId, serverInfo.getShopId());
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "check kpos connect error hostIp:{0}", hostIp);
        } finally {
            if (client != null) {
                client.disconnect();
            }
        }
        return false;
    }

    /**
     * The health-check request. When the context has no device id, a fixed placeholder is sent in
     * its place.
     */
    private ServerMessage createRequest() {
        String deviceId = LocalServerSpringHolder.get().getDeviceId();
        ServerMessage message = new ServerMessage();
        message.setVersion(1);
        message.setEnv(EnvTypeEnum.NORMAL);
        message.setFormat(FormatTypeEnum.RESTAURANT);
        // The type is set here explicitly. buildServerMessage leaves it unset, and
        // KoubeiClient.sendMessage then fills in API.
        message.setType(ServerMessageTypeEnum.API);
        JSONObject json = new JSONObject();
        json.put("action", "/boothealth/health");
        JSONObject header = new JSONObject();
        header.put("deviceId", StringUtil.defaultString(deviceId,"kds-deviceId"));
        json.put("header", header);
        message.setMessageBody(json.toJSONString());
        return message;
    }

    /**
     * 构建Lan请求数据包
     */
    public static ServerMessage buildServerMessage(String action, Object[] requestDTO) {
        // Same as the three-argument form with no custom header entries.
        return buildServerMessage(action,null,requestDTO);
    }

    /**
     * 构建Lan请求数据包
     */
    public static ServerMessage buildServerMessage(String action, Map<String,String> cusHeader, Object[] requestDTO) {
        ServerMessage message = new ServerMessage();
        message.setVersion(1);
        message.setEnv(EnvTypeEnum.NORMAL);
        message.setFormat(FormatTypeEnum.RESTAURANT);

        message.setMessageBody(buildJsonData(action, buildHeader(cusHeader), requestDTO));
        return message;
    }

    /**
     * Custom entries are added last, so one with the key deviceId, traceId or requestOrigin
     * replaces the default value.
     */
    public static JSONObject buildHeader(Map<String, String> cusHead) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        JSONObject headerJson = new JSONObject();
        String deviceId = context.getDeviceId();
        headerJson.put("deviceId", deviceId);
        String traceId = PosEagleEye.getTraceId();
        headerJson.put("traceId", traceId);
        headerJson.put("requestOrigin", RequestOriginEnum.KDS.getValue());
        if (Objects.nonNull(cusHead)){
            headerJson.putAll(cusHead);
        }
        return headerJson;
    }

    public static String buildJsonData(String action, JSONObject head, Object[] requestDTO) {
        JSONObject json = new JSONObject();
        json.put("action", action);
        json.put("header", head);
        // Only the first element of requestDTO becomes the body. A null or empty array leaves the
        // body key out of the JSON entirely.
        if (Objects.nonNull(requestDTO) && requestDTO.length > 0) {
            json.put("body",requestDTO[0]);
        }
        return json.toJSONString();
    }

}
