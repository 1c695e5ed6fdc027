/*
 * A process-wide singleton that gathers startup health metrics into one ContainerHealthInfo, which
 * starts in the DOWN status. Each collect method records one aspect and returns the same instance,
 * so callers can chain calls on bootMetrics(). Most collectors wrap their write in a try/catch
 * that logs the failure, so a bad input does not interrupt the caller. Progress is capped
 * differently by the two progress methods: conllectMetricsRate allows up to 100, while
 * conllectMetricsInc stops at 99. As a result, only an explicit rate call can report completion.
 * isError compares the stored status name with ERROR.
 */
package com.ralrolia.saas.pos.common.boot;

import com.ralrolia.saas.pos.common.boot.activation.DeviceActivationInfo;
import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.InitBackgroundEnum;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootMetrics {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Created eagerly, and the private constructor makes it the only instance. Every caller
     * reaches it through bootMetrics().
     */
    private static BootMetrics INSTANCE = new BootMetrics();

    private ContainerHealthInfo healthInfo = new ContainerHealthInfo();

    /**
     * Starting as DOWN means isError() returns false and health reports "down" until a status is
     * collected.
     */
    private BootMetrics() {
        healthInfo.setStatus(ContainerStatusEnum.DOWN.getName());
        healthInfo.setStatusDesc(ContainerStatusEnum.DOWN.getDesc());
    }

    /**
     * 设置模块健康状态
     *
     * @param healthInfo
     * @return
     */
    public BootMetrics conllectMetricsModuleHealth(BootHealthInfo healthInfo) {
        try {
            // Entries are keyed by the info's name, so a second entry with the same name replaces
            // the first. A null argument throws a NullPointerException, which is caught and
            // logged.
            this.getHealthInfo().getModuleHealths().put(healthInfo.getName(), healthInfo);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public BootMetrics collectTraceId() {
        // The trace ID is assigned only once. It uses the current trace ID, or generates one if
        // none exists, and later calls keep the first value.
        if (StringUtil.isBlank(healthInfo.getTraceId())) {
            healthInfo.setTraceId(PosEagleEye.getTraceId() == null ? PosEagleEye.genTraceId() : PosEagleEye.getTraceId());
        }
        return this;
    }

    public BootMetrics collectVmName() {
        healthInfo.setVnName(System.getProperty("java.vm.name"));
        return this;
    }

    /**
     * 设置启动核心步骤的指标
     *
     * @param bootHealth
     * @return
     */
    public BootMetrics conllectMetricsBootHealth(BootHealthInfo bootHealth) {
        try {
            // Works like the module-health collector but fills the separate boot-step map.
            this.getHealthInfo().getBootHealths().put(bootHealth.getName(), bootHealth);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设置启动时间
     *
     * @param startTs
     * @return
     */
    public BootMetrics conllectMetricsStartTs(Date startTs) {
        try {
            this.getHealthInfo().setStartTs(DateUtil.format(startTs));
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设置耗时
     *
     * @param costTime
     * @return
     */
    public BootMetrics conllectMetricsCostTime(long costTime) {
        try {
            this.getHealthInfo().setCostTime(costTime);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设置健康状态
     *
     * @param status
     * @return
     */
    public BootMetrics conllectMetricsStatus(ContainerStatusEnum status) {
        // A null status is ignored and the previous status is kept. The name and description are
        // written together so they stay consistent.
        if (status != null) {
            try {
                this.getHealthInfo().setStatus(status.getName());
                this.getHealthInfo().setStatusDesc(status.getDesc());
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "收集信息失败");
            }
        }
        return this;
    }

    /**
     * 初始化后台线程
     *
     * @param bakcgono
     * @return
     */
    public BootMetrics collectMetricsInitBackground(InitBackgroundEnum bakcgono) {
        if (bakcgono == null) {
            return this;
        }
        try {
            this.getHealthInfo().setInitBackground(bakcgono.getName());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设置错误码错误信息
     *
     * @param errorCode
     * @param errorMsg
     * @return
     */
    public BootMetrics conllectMetricsError(String errorCode, String errorMsg) {
        try {
            // The setters return the health info, which allows the chained call. A failure inside
            // them is caught and logged.
            this.getHealthInfo().setErrorCode(errorCode).setErrorMsg(errorMsg);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设备信息
     *
     * @param info
     * @return
     */
    public BootMetrics conllectMetricsDevice(DeviceActivationInfo info) {
        try {
            // The ISV shop ID is stored as kryShopId. The master flag set here can later be
            // overwritten by conllectMetricsMaster, so the last call wins. A null info is caught
            // and logged.
            this.getHealthInfo()
                    .setBrandId(info.getBrandId()).setDeviceId(info.getDeviceId())
                    .setDeviceModel(info.getDeviceModel()).setEnterpriseId(info.getEnterpriseId())
                    .setKryShopId(info.getIsvShopId()).setShopId(info.getShopId())
                    .setEnv(info.getEnv()).setMaster(info.getMaster())
                    .setDeviceInfoSource(info.getDeviceInfoSource());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 设置是否是mock
     *
     * @param mock
     * @return
     */
    public BootMetrics conllectMetricsMock(Boolean mock) {
        // Unlike most collectors, this one has no try/catch, so any exception reaches the caller.
        this.getHealthInfo().setMock(mock);
        return this;
    }

    /**
     * 设置是否是master
     *
     * @param master
     * @return
     */
    public BootMetrics conllectMetricsMaster(Boolean master) {
        this.getHealthInfo().setMaster(master);
        return this;
    }

    /**
     * 设置初始化进度比例
     *
     * @param initReta
     * @return
     */
    public BootMetrics conllectMetricsRate(int initReta) {
        // Values above 100 are clamped, so 120 becomes 100. Values at or below 100, including
        // negative ones, are stored unchanged.
        this.getHealthInfo().setProcessReta(Math.min(initReta, 100));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", this.getHealthInfo().getProcessReta());
        return this;
    }

    /**
     * 设置初始化容器进度比例
     *
     * @param rateStep
     * @return
     */
    public BootMetrics conllectMetricsInc(int rateStep) {
        // Adds the step to the current progress, capped at 99. For example, 95 plus a step of 10
        // gives min(105, 99) = 99, so repeated increments never reach 100.
        this.getHealthInfo().setProcessReta(Math.min(this.getHealthInfo().getProcessReta() + rateStep, 99));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", this.getHealthInfo().getProcessReta());
        return this;
    }

    /**
     * 设置初始化进度流程
     *
     * @param process
     * @return
     */
    public BootMetrics conllectMetricsProcess(ContainerProcessEnum process) {
        if (process != null) {
            try {
                this.getHealthInfo().setContainerProcess(process.getName());
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "收集信息失败");
            }
        }
        return this;
    }


    public BootMetrics conllectMetricsLsVersion(String version) {
        try {
            // Writes through INSTANCE rather than this. Both refer to the same object because the
            // constructor is private.
            INSTANCE.healthInfo.setLsVersion(version);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public BootMetrics collectDbCrypt() {
        // The flag is only updated when a Spring holder is available; otherwise the previous
        // dbCrypt value is kept.
        if (LocalServerSpringHolder.get() != null) {
            this.healthInfo.setDbCrypt(LocalServerSpringHolder.get().isDbCrypt());
        }
        return this;
    }


    public static BootMetrics bootMetrics() {
        return INSTANCE;
    }

    public boolean isError() {
        // True only when the stored status name equals ERROR's name. DOWN and every other status
        // count as not an error.
        return StringUtil.equals(this.getHealthInfo().getStatus(), ContainerStatusEnum.ERROR.getName());
    }

    public ContainerHealthInfo getHealthInfo() {
        return healthInfo;
    }
}
