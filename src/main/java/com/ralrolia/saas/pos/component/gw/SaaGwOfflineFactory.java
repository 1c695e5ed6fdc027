/*
 * Supplies the process-wide gateway client. In replay mode it returns the emulated client on every
 * call; otherwise it builds, configures and initializes a real client once from the application
 * context and caches it. Initialization wires a tracing DNS proxy into three hooks. It also
 * installs a trace listener that forwards each traced request's service name and the response data
 * and code to the record client, but only while recording is open. The authentication outcome is
 * only logged, and the client is cached once init returns.
 */
package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.ralrolia.device.base.rpc.saas.trace.TraceListener;
import com.ralrolia.device.base.rpc.saas.trace.TraceResult;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.gw.emulate.OkhttpEmulateRecord;
import com.ralrolia.saas.pos.component.gw.emulate.SaasGwEmulateClient;
import com.ralrolia.saas.pos.component.gw.impl.SaasGwNetTraceDnsProxy;
import com.ralrolia.saas.pos.component.gw.trace.GWInvokeTracer;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class SaaGwOfflineFactory {

    /**
     * Volatile for the double-checked lazy init in getSaasGwClient. It stays null until
     * initSasGwClient completes, so a failed init is retried on the next call.
     */
    private static volatile SaasGwClient saasGwClient;

    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    public static SaasGwClient getSaasGwClient() {
        // Checked on every call and ahead of the cache, so in replay mode the real client is never
        // built or returned.
        if (BooleanUtil.isTrue(EmulateAssist.isReplayMode())) {
            return SaasGwEmulateClient.getInstance();
        }
        if (ObjectUtil.isNull(saasGwClient)) {
            synchronized (SaaGwOfflineFactory.class) {
                if (ObjectUtil.isNull(saasGwClient)) {
                    initSasGwClient();
                }
            }
        }
        return saasGwClient;
    }

    private static void initSasGwClient() {
        AppContext gwConfig = AppContextHolder.get();
        // Validates env, device, shop and app ids before anything is built. A failed assertion
        // leaves saasGwClient null.
        checkConfig(gwConfig);
        SaasGwClient client = SaasGwClient.getInstance();
        // A null result here is mapped to DEBUG by toEnv.
        EnvEnum envEnum = EnvEnum.getEnumByCode(AppContextHolder.get().getEnvStr());
        // This one proxy object serves below as request interceptor, DNS resolver and
        // service-invoke callback, so its tracing covers all three hooks.
        SaasGwNetTraceDnsProxy saasGwNetTraceDnsProxy = new SaasGwNetTraceDnsProxy(new GWInvokeTracer.GwInvokeTraceCallback(), client);
        List interceptors = Lists.newArrayList();
        interceptors.add(saasGwNetTraceDnsProxy);
        client.enableTrace(true);
        // Keep-alive is given in seconds, so three minutes becomes 180.
        SaasGwClient.SaasConfig clientConfig = SaasGwClient.SaasConfig.builder()
                .env(toEnv(envEnum))
                .deviceId(AppContextHolder.get().getDeviceId())
                .shopId(AppContextHolder.get().getShopId())
                .appId(AppContextHolder.get().getAppId())
                .interceptors(interceptors)
                .dns(saasGwNetTraceDnsProxy)
                .keepAliveDuration((int) TimeUnit.MINUTES.toSeconds(3))
                .traceListener(new TraceListener() {
                    @Override
                    public void onTrace(TraceResult result) {
                        // 用于录制sdk调用数据
                        if (BooleanUtil.isTrue(ClientManager.getRecordClient().isRecordOpen().getData())) {
                            // The record switch is queried on every trace rather than once at
                            // build time.
                            doEmulateDataCollector(result.getSaasReq(), result.getSaasResp());
                        }
                    }
                })
                .build();
        client.setServiceInvokeCallback(saasGwNetTraceDnsProxy);
        AtomicBoolean success = new AtomicBoolean(false);
        client.init(clientConfig, new AuthCallback() {
            @Override
            public void onAuthSuccess(String token) {
                success.set(true);
                LoggerAsynUtil.info(LOGGER, "Saas-GW client auth success.");
            }

            @Override
            public void onAuthFail(Throwable throwable) {
                // Failure is only logged, together with the full config, and it does not stop the
                // client from being cached below.
                LoggerAsynUtil.error(throwable, LOGGER, "Saas-GW client auth fail. device info={0}", clientConfig);
            }
        });
        // Assigned only after init returns, so threads passing the unlocked null check never get a
        // client that has not been through init.
        saasGwClient = client;
    }

    private static void doEmulateDataCollector(SaasReq saasReq, SaasResp saasResp) {
        // Only the service name, response data and response code are recorded; request parameters
        // are not.
        OkhttpEmulateRecord record = new OkhttpEmulateRecord(saasReq.getService(), saasResp.getData(), saasResp.getCode());
        ClientManager.getRecordClient().collect(CollectDTO.builder()
                .ts(RecordTsUtil.genRecordTs())
                .recordType(RecordTypeEnum.SAASGW_PROXY)
                .content(record)
                .build());
    }

    private static void checkConfig(AppContext gwConfig) {
        AssertUtil.notNull(gwConfig, "gwConfig不能为空");
        // env only has to be non-null, while the three ids must also be non-blank.
        AssertUtil.notNull(gwConfig.getEnvStr(), "env不能为空");
        AssertUtil.notBlank(gwConfig.getDeviceId(), "deviceId不能为空");
        AssertUtil.notBlank(gwConfig.getShopId(), "shopId不能为空");
        AssertUtil.notBlank(gwConfig.getAppId(), "appId不能为空");
    }

    /**
     * Maps the app environment onto the client's three. Null, DEV, CI and GLD give DEBUG, PRE
     * gives PRE, and any other constant gives RELEASE.
     */
    private static SaasGwClient.Env toEnv(EnvEnum env) {
        if (env == null) {
            return SaasGwClient.Env.DEBUG;
        }
        switch (env) {
            case DEV:
            case CI:
            case GLD:
                return SaasGwClient.Env.DEBUG;
            case PRE:
                return SaasGwClient.Env.PRE;
            default:
                return SaasGwClient.Env.RELEASE;
        }
    }

}
