/*
 * Holds one process-wide ContainerHealthInfo that startup code fills through chained collect calls
 * on the instance from bootMetrics(), and that LocalHealth writes to disk. Each collect method
 * returns the same instance, and most wrap their update in a try block, so a failed update is
 * logged instead of thrown. Status starts as DOWN, absolute progress is capped at 100 and
 * incremental progress at 99, and isError checks whether the current status is ERROR.
 */
package com.ralrolia.saas.kds.context.boot;

import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 启动各指标
 * 
 *
 */
public class BootMetrics {

    /**
     * Same logger name as LocalHealth, so metric updates and health-file writes land in one log
     * category.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    private static BootMetrics INSTANCE = new BootMetrics();

    /**
     * Field initializers run before this body, so healthInfo already exists here although it is
     * declared below.
     */
    private BootMetrics() {
        this.healthInfo.setStatus(ContainerStatusEnum.DOWN.getName());
        this.healthInfo.setStatusDesc(ContainerStatusEnum.DOWN.getDesc());
    }

    /**
     * 各个模块健康状况
     */
    private ContainerHealthInfo healthInfo = new ContainerHealthInfo();

    public BootMetrics conllectMetricsModuleHealth(BootHealthInfo bootHealthInfo) {
        try {
            // Keyed by the record's name, so a second report with the same name replaces the
            // first; a null record fails on getName and is only logged.
            healthInfo.getModuleHealths().put(bootHealthInfo.getName(), bootHealthInfo);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }


    public BootMetrics conllectMetricsBootHealth(BootHealthInfo bootHealthInfo) {
        try {
            // bootHealths is a ConcurrentHashMap, which rejects a null name; that failure ends up
            // in the catch below as a logged error.
            healthInfo.getBootHealths().put(bootHealthInfo.getName(), bootHealthInfo);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public BootMetrics conllectMetricsStartTs(Date date) {
        try {
            healthInfo.setStartTs(DateUtil.format(date));
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 启动耗时
     */
    public BootMetrics conllectMetricsCostTime(long costTime) {
        try {
            healthInfo.setCostTime(costTime);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public BootMetrics conllectMetricsStatus(ContainerStatusEnum containerStatus) {
        if (containerStatus != null) {
            try {
                healthInfo.setStatus(containerStatus.getName());
                healthInfo.setStatusDesc(containerStatus.getDesc());
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "收集信息失败");
            }
        }
        return this;
    }

    /**
     * 启动过程有错误
     * 
     * @param errorCode
     * @param msg
     */
    public BootMetrics conllectMetricsError(String errorCode, String msg) {
        try {
            healthInfo.setErrorCode(errorCode).setErrorMsg(msg);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public BootMetrics conllectMetricsMock(Boolean mock) {
        healthInfo.setMock(mock);
        return this;
    }


    public BootMetrics conllectMetricsMaster(Boolean master) {
        healthInfo.setMaster(master);
        return this;
    }

    public BootMetrics conllectMetricsRate(int rate) {
        // Absolute progress is capped at 100, so 130 stores 100; a negative value is stored
        // unchanged.
        healthInfo.setProcessReta(Math.min(rate, 100));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", healthInfo.getProcessReta());
        return this;
    }

    /**
     * Adds to the current progress but stops at 99, leaving 100 to conllectMetricsRate. For
     * example, 95 plus 10 stores 99, and if progress is already 100 an increment of 0 lowers it to
     * 99.
     */
    public BootMetrics conllectMetricsInc(int increment) {
        // 增量进度最多到99
        healthInfo.setProcessReta(Math.min(healthInfo.getProcessReta() + increment, 99));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", healthInfo.getProcessReta());
        return this;
    }

    public BootMetrics conllectMetricsProcess(ContainerProcessEnum containerProcess) {
        if (containerProcess != null) {
            try {
                healthInfo.setContainerProcess(containerProcess.getName());
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "收集信息失败");
            }
        }
        return this;
    }

    public BootMetrics conllectMetricsLsVersion(String version) {
        try {
            // Writes through INSTANCE rather than this; the private constructor is only called for
            // INSTANCE, so both refer to the same object.
            INSTANCE.healthInfo.setLsVersion(version);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    public static BootMetrics bootMetrics() {
        return INSTANCE;
    }

    public boolean isError() {
        // Compares the stored status name with ERROR's name, so any other status counts as not in
        // error.
        return StringUtil.equals(getHealthInfo().getStatus(), ContainerStatusEnum.ERROR.getName());
    }

    public ContainerHealthInfo getHealthInfo() {
        return healthInfo;
    }
}
