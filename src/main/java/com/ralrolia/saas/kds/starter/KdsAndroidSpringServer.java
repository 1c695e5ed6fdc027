/*
 * Starts the local KDS server on Android as a fixed chain of boot steps. Each step is an anonymous
 * BootStartAction passed to BootStarttemplate.excute together with its own BootHealthInfo and
 * BootErrorCode. In order, the steps register a new context in LocalServerSpringHolder, bind the
 * health endpoint, open TCP servers on 8449 and 8448, initialise the environment, attach a
 * classpath application context, maybe start a debug HTTP server, bind every WebFacade bean, and
 * finally mark the container UP and run module loaders. The steps share the holder, the
 * BootMetrics singleton and a timing map. Later steps read what earlier ones stored, so the order
 * must be kept. Any Throwable sets status ERROR, is logged and metered, and is rethrown.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.androidspring.beans.factory.impl.ClasspathApplicationContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.actuator.BootstrapActuatorLoader;
import com.ralrolia.saas.kds.common.handler.rpc.BizRpcHandlerManager;
import com.ralrolia.saas.kds.common.server.KdsServer;
import com.ralrolia.saas.kds.common.server.http.HttpServer;
import com.ralrolia.saas.kds.context.AndroidLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerEnvironment;
import com.ralrolia.saas.kds.context.LocalServerListener;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.exceptions.BootStartException;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.HealthEnum;
import com.ralrolia.saas.kds.context.boot.template.BootStartAction;
import com.ralrolia.saas.kds.context.boot.template.BootStarttemplate;
import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.facade.BootHealthFacadeImpl;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouse;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class KdsAndroidSpringServer {

    /**
     * 服务端口号
     */
    public static final int LANG_SERVER_PORT = 8449;

    /**
     * Port for the server that run starts with start(false); LANG_SERVER_PORT is the one started
     * with start(true).
     */
    public static final int SHORT_SERVER_PORT = 8448;

    /**
     * Named by a fixed string rather than by class, so all startup messages share one logger name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");


    /**
     * Returns normally only when every step finishes; otherwise the Throwable is rethrown after
     * status, metrics and logs are recorded. configure must be non-null because several steps read
     * it, while listener may be null and is then skipped.
     */
    public void run(LocalServerConfigure configure, LocalServerListener listener) {
        // Set before any step runs and cleared once on each exit path: by the finally block on
        // failure, or by the tail of this method on success.
        PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL);
        LoggerUtil.info(LOGGER, "开始启动LocalServer...");
        // 度量采集仓库：网关调用等的度量数据经它交给各自的度量器
        MeticMeterWareHouseManager.registWareHouse(new MeticMeterWareHouse());
        // Shared start time: both TCP steps and the final totals measure from here, so their times
        // are cumulative. For example, if the long-link port binds 120 ms after run began,
        // langStartServerTime is 120 and shortStartServerTime is at least that.
        long startTs = System.currentTimeMillis();
        // Per-step durations keyed by name; only steps that finished add an entry. It is final so
        // the anonymous steps can write to it, and it is sent as JSON in the startup-time log on
        // both success and failure.
        final Map<String, Long> timeMap = new HashMap<>();
        try {
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LS_CONTEX), BootErrorCode.LS_SERVER_CONTEXT_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    long st = System.currentTimeMillis();
                    //注入LocalServerSpringContext
                    AndroidLocalServerSpringContext localServerSpringContext = new AndroidLocalServerSpringContext();
                    // Stays DOWN until the last step sets UP, so anything polling health during
                    // boot sees the container as not started.
                    localServerSpringContext.setStatus(ContainerStatusEnum.DOWN);
                    setVersionAndMock(localServerSpringContext, configure);
                    // Publishing the context here is a precondition for every later step that
                    // reads LocalServerSpringHolder, including the environment, Spring, HTTP and
                    // facade steps.
                    LocalServerSpringHolder.setLocalServerSpringContext(localServerSpringContext);
                    long costTime = System.currentTimeMillis() - st;
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(st).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsLsVersion(localServerSpringContext.getVersion());
                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.HEALTH_FACADE), BootErrorCode.HEALTH_MONITOR_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) {
                    long st = System.currentTimeMillis();
                    //绑定健康检查接口
                    bindHealthEndPoint();
                    long costTime = System.currentTimeMillis() - st;
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(st).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(20);
                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.KOUBEI_SERVER), BootErrorCode.TCP_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    LoggerUtil.info(LOGGER, "开始绑定长链业务请求端口...");
                    // Long-link server on 8449, sharing the singleton handler manager with the
                    // short-link server below.
                    KdsServer posB2FTcpServer = new KdsServer(BizRpcHandlerManager.getInstance(), LANG_SERVER_PORT);
                    posB2FTcpServer.start(true);
                    // Measured from the run-wide startTs, not from the start of this step.
                    long costTime = System.currentTimeMillis() - startTs;
                    LoggerUtil.info(LOGGER, "绑定长链业务请求端口成功, rt:{0}", costTime);

                    timeMap.put("langStartServerTime", costTime);
                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(startTs).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(10);
                }
            });
            // Uses the same HealthEnum and error code as the long-link step, so a failure here is
            // reported under the same health entry and TCP_ERROR.
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.KOUBEI_SERVER), BootErrorCode.TCP_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    LoggerUtil.info(LOGGER, "开始绑定短链业务请求端口...");
                    KdsServer posB2FTcpServer = new KdsServer(BizRpcHandlerManager.getInstance(), SHORT_SERVER_PORT);
                    posB2FTcpServer.start(false);
                    long costTime = System.currentTimeMillis() - startTs;
                    LoggerUtil.info(LOGGER, "绑定短链业务请求端口成功, rt:{0}", costTime);

                    timeMap.put("shortStartServerTime", costTime);
                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(startTs).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(15);
                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LS_ENVIRONMENT), BootErrorCode.DEVICE_INFO_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    LoggerUtil.info(LOGGER, "开始初始化环境...");
                    long st = System.currentTimeMillis();
                    // Reads the context stored by the first step; if this step is reordered before
                    // it, no context is registered yet.
                    LocalServerEnvironment.getInstance().init(LocalServerSpringHolder.getContext(), configure);
                    long costTime = System.currentTimeMillis() - st;
                    LoggerUtil.info(LOGGER, "初始化环境结束， rt:{0}", costTime);

                    timeMap.put("environmentTime", costTime);
                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(st).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(30);

                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.SPRING), BootErrorCode.SPRING_CONTEX_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    LoggerUtil.info(LOGGER, "开始加载SpringContext...");
                    long st = System.currentTimeMillis();
                    // The application context is built from the configured classpath list and then
                    // attached to the holder's context, which makes getBeansOfType work in later
                    // steps.
                    ClasspathApplicationContext classpathApplicationContext = new ClasspathApplicationContext(configure.getClasspathList());
                    // The cast holds because the first step stored an
                    // AndroidLocalServerSpringContext; any other type would throw
                    // ClassCastException, which the outer catch handles as a boot failure.
                    AndroidLocalServerSpringContext androidLocalServerSpringContext = (AndroidLocalServerSpringContext) LocalServerSpringHolder.get();
                    androidLocalServerSpringContext.setContext(classpathApplicationContext);

                    long costTime = System.currentTimeMillis() - st;
                    LoggerUtil.info(LOGGER, "加载SprintContext结束, rt:{0}", costTime);

                    timeMap.put("springTime", costTime);
                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(st).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(40);

                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.HTTP_SERVER), BootErrorCode.HTTP_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    LoggerUtil.info(LOGGER, "开始研发调试HTTP服务启动...");
                    // This local startTs shadows the run-wide one, so the HTTP step reports only
                    // its own duration and adds nothing to timeMap.
                    long startTs = System.currentTimeMillis();
                    startMockHttpServer();
                    long costTime = System.currentTimeMillis() - startTs;
                    LoggerUtil.info(LOGGER, "研发调试HTTP服务启动结束， rt:{0}", costTime);
                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(startTs).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(50);
                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.BIZ_FACADE), BootErrorCode.WEB_FACEAD_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) {
                    LoggerUtil.info(LOGGER, "开始绑定URL映射...");
                    long st = System.currentTimeMillis();
                    //绑定URL映射关系
                    List<WebFacade> webFacades = LocalServerSpringHolder.get().getBeansOfType(WebFacade.class);
                    for (WebFacade webFacade : webFacades) {
                        BizRpcHandlerManager.getInstance().bindController(webFacade);
                    }
                    long costTime = System.currentTimeMillis() - st;
                    LoggerUtil.info(LOGGER, "绑定URL映射完成, rt:{0}", costTime);

                    timeMap.put("bindFacadeTime", costTime);

                    //指标采集
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(st).setCostTime(costTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsRate(60);
                }
            });
            BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LAN_SERVER), BootErrorCode.LAND_SERVER_ERROR, new BootStartAction() {
                @Override
                public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
                    long st = System.currentTimeMillis();
                    // UP is set and the listener notified before any module loader runs, so
                    // onSuccess fires even if a loader then throws and the boot ends in ERROR.
                    LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.UP);
                    if (null != listener) {
                        listener.onSuccess();
                    }
                    LoggerUtil.info(LOGGER, "加载modules...");
                    List<BootstrapActuatorLoader> bootstrapAppLoaders = LocalServerSpringHolder.get().getBeansOfType(BootstrapActuatorLoader.class);
                    // With no loaders the status moves straight to READY; when loaders exist, this
                    // step leaves it at UP.
                    if (CollectionUtil.isNotEmpty(bootstrapAppLoaders)) {
                        for (BootstrapActuatorLoader bootstrapAppLoader : bootstrapAppLoaders) {
                            bootstrapAppLoader.load();
                        }
                    } else {
                        LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.READY);
                    }
                    LoggerUtil.info(LOGGER, "加载modules结束");
                    // Records this step's own duration as its cost and the total since startTs as
                    // the boot cost, which the success tail sets again.
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(System.currentTimeMillis() - st).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName())).conllectMetricsCostTime(System.currentTimeMillis() - startTs);
                    // Success record with no error code or message, carrying the step times
                    // gathered in timeMap.
                    sunfireLog(timeMap, true, System.currentTimeMillis() - startTs, null, null);
                    sunfireBootLog();
                    LoggerUtil.info(LOGGER, "KDS-LS启动模块完成,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
                }
            });
        } catch (Throwable e) {
            try {
                // The failure may happen before the first step registered a context, so status is
                // set only when one exists.
                if (null != LocalServerSpringHolder.get()) {
                    LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.ERROR);
                }
                // Defaults used for any Throwable that is not a BootStartException: the common
                // system error code and the raw exception message.
                String errorCode = CommonErrorCode.SYSTEM_ERROR.getCode();
                String errorMsg = e.getMessage();
                // A BootStartException carries the error code, message and health record of the
                // step that failed, so those are used and also sent to the metrics.
                if (e instanceof BootStartException) {
                    BootStartException exception = (BootStartException) e;
                    errorCode = exception.getError().getCode();
                    errorMsg = exception.getError().getMsg();
                    BootMetrics.bootMetrics().conllectMetricsBootHealth(exception.getBootHealthInfo().setCostTime(System.currentTimeMillis() - startTs).setErrorCode(errorCode).setErrorMsg(errorMsg)).conllectMetricsError(errorCode, errorMsg);
                }
                // On failure the container-health record is written before the startup-time
                // record, the reverse of the success order.
                sunfireBootLog();
                sunfireLog(timeMap, false, System.currentTimeMillis() - startTs, errorCode, errorMsg);
                LoggerUtil.error(e, LOGGER, "LS启动失败,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
                throw e;
            } finally {
                // This finally block runs only on the failure path, because the tail below is
                // skipped when the exception is rethrown. Total time and trace cleanup are
                // therefore done once on each path.
                BootMetrics.bootMetrics().conllectMetricsCostTime(System.currentTimeMillis() - startTs);
                PosEagleEye.clearTraceContext();
                LoggerUtil.info(LOGGER, "LS启动完成,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
            }
        }
        // Reached only when every step succeeded.
        BootMetrics.bootMetrics().conllectMetricsCostTime(System.currentTimeMillis() - startTs);
        PosEagleEye.clearTraceContext();
        LoggerUtil.info(LOGGER, "LS启动完成,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
    }

    /**
     * Builds one startup-time record: status "Y" or "N" from success, rt as a decimal string,
     * error fields null on success, and timeMap as the JSON payload.
     */
    private void sunfireLog(Map<String, Long> timeMap, boolean success, long rt, String errorCode, String errorMessage) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizCategory("startUpTime");
        sunfireLog.setStatus(success ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(rt));
        sunfireLog.setErrorCode(errorCode);
        sunfireLog.setErrorMessage(errorMessage);
        SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(timeMap));
    }

    /**
     * Reports the container health collected by BootMetrics; status is "Y" only when the recorded
     * status equals READY's name, and rt is the health info's own cost time.
     */
    private void sunfireBootLog() {
        ContainerHealthInfo containerHealthInfo = BootMetrics.bootMetrics().getHealthInfo();
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizCategory("containerHealthInfo");
        sunfireLog.setStatus(ContainerStatusEnum.READY.getName().equals(containerHealthInfo.getStatus()) ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(containerHealthInfo.getCostTime()));
        sunfireLog.setErrorCode(containerHealthInfo.getErrorCode());
        sunfireLog.setErrorMessage(containerHealthInfo.getErrorMsg());
        SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(containerHealthInfo));
    }

    /**
     * Copies the mock flag, version and version code into the new context. startMockHttpServer
     * later reads the mock flag back, so this must run before it.
     */
    private void setVersionAndMock(AndroidLocalServerSpringContext localServerSpringContext, LocalServerConfigure configure) {
        localServerSpringContext.setMock(configure.isMock());
        localServerSpringContext.setVersion(configure.getVersion());
        localServerSpringContext.setVersionCode(configure.getVersionCode());
        BootMetrics.bootMetrics().conllectMetricsMock(localServerSpringContext.isMock());
    }

    /**
     * Binds a fresh BootHealthFacadeImpl as a controller, so health checks are answered through
     * the RPC handler manager.
     */
    private static void bindHealthEndPoint() {
        BizRpcHandlerManager.getInstance().bindController(new BootHealthFacadeImpl());
    }

    /**
     * HTTP-研发调试
     */
    private static final int HTTP_SERVER_DEV_PORT = 8450;

    /**
     * Starts the debug HTTP server on 8450 when the context is in mock mode or its env code is
     * DEV, CI, GLD or PRE. A null env with mock off skips the start, and that counts as success. A
     * start failure is logged with the port and rethrown, which fails the HTTP step and the whole
     * boot.
     */
    private static void startMockHttpServer() {
        try {
            LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
            EnvEnum env = localServerSpringContext.getEnv();
            if (localServerSpringContext.isMock() || (env != null && StringUtil.equalsAny(env.getCode(), EnvEnum.DEV.getCode(), EnvEnum.CI.getCode(), EnvEnum.GLD.getCode(), EnvEnum.PRE.getCode()))) {
                HttpServer.start(HTTP_SERVER_DEV_PORT);
                LoggerUtil.info(LOGGER, "研发调试HTTP服务启动正常");
            } else {
                LoggerUtil.info(LOGGER, "研发调试HTTP服务未启动");
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "研发调试HTTP服务启动失败:" + HTTP_SERVER_DEV_PORT);
            throw e;
        }
    }
}
