/*
 * Template for a startup module. Subclasses name a ModuleTypeEnum and implement doLoad, doReLoad
 * and doShutDown, while load, reload and shutDown wrap them with status changes, timing, logging
 * and progress reporting. All state lives in one LifecycleActuateInfo created in the constructor
 * with status DOWN and registered with BootMetrics; getInfo hands out that same object. Throwables
 * from the do-methods are caught and logged, never rethrown. Only an ActuatorException marks the
 * module FAIL with an error code and message.
 */
package com.ralrolia.saas.kds.common.actuator.lifecycle;

import com.ralrolia.saas.kds.common.actuator.Actuator;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.boot.ActuateRate;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生命周期产生的执行器
 {@link com.ralrolia.saas.kds.common.actuator.lifecycle.LifecycleActuateInfo}
 */
public abstract class AbstractLifecycleActuator implements Actuator<LifecycleActuateInfo>, ActuateRate {


    /**
     * Every module logs to this one shared, named logger rather than to a per-class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * 强制重写Type
     * @return
     */
    public abstract ModuleTypeEnum getModuleType();

    private String getModuleName() {
        return MessageFormat.format("{0} => {1}", this.getModuleType().getName(), this.getModuleType().getDesc());
    }

    /**
     * 这里是每个组件的实际加载逻辑
     *      如果发生异常，直接向上抛
     * @throws ActuatorException
     */
    protected abstract void doLoad() throws ActuatorException;

    /**
     * 执行重新的加载的时候，如果发生异常不会抛出，会打日志
     * @throws ActuatorException
     */
    protected abstract void doReLoad() throws ActuatorException;


    protected abstract void doShutDown() throws ActuatorException;


    /**
     * 获得模块初始化进度
     * @return
     */
    @Override
    public int getInitRate() {
        // The default starting progress is 0. load passes this value to refreshProcessRatePercent
        // before running doLoad, so an override changes the first reported percentage.
        return 0;
    }

    protected volatile LifecycleActuateInfo lifecycleActuateInfo;

    public AbstractLifecycleActuator() {
        // This calls the subclass's getModuleType from the superclass constructor, before the
        // subclass's fields are initialized, so that override must not depend on instance fields.
        lifecycleActuateInfo = LifecycleActuateInfo.getDefault(getModuleType().getDesc());
    }


    private void setError(LifecycleActuateInfo lifecycleActuateInfo, Throwable t) {
        // Only an ActuatorException counts as a failure here. Any other throwable leaves the
        // module READY with hasError false; the caller still logs it.
        if(t instanceof ActuatorException){
            lifecycleActuateInfo.setHasError(true);
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.FAIL);
            ActuatorException actuatorException = (ActuatorException)t;
            lifecycleActuateInfo.setErrMsg(actuatorException.getErrorMsg());
            lifecycleActuateInfo.setErrCode(actuatorException.getErrorCodeStr());
            BootMetrics.bootMetrics().conllectMetricsError(lifecycleActuateInfo.getErrCode(), lifecycleActuateInfo.getErrMsg());
        }else{
            lifecycleActuateInfo.setHasError(false);
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.READY);
        }
    }

    /**
     * Same split as setError, except that a non-ActuatorException leaves the status at DOWN, which
     * shutDown has already set.
     */
    private void setDwonError(LifecycleActuateInfo lifecycleActuateInfo, Throwable t) {
        if(t instanceof ActuatorException) {
            lifecycleActuateInfo.setHasError(true);
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.FAIL);
            ActuatorException actuatorException = (ActuatorException)t;
            lifecycleActuateInfo.setErrMsg(actuatorException.getErrorMsg());
            lifecycleActuateInfo.setErrCode(actuatorException.getErrorCodeStr());
            BootMetrics.bootMetrics().conllectMetricsError(lifecycleActuateInfo.getErrCode(), lifecycleActuateInfo.getErrMsg());
        }else {
            lifecycleActuateInfo.setHasError(false);
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.DOWN);
        }
    }

    public void load() {
        String moduleName = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始加载 ", moduleName);
        // Status is never null here because getDefault starts it at DOWN. Only READY skips the
        // load, so a module in DOWN, FAIL or LOADING is loaded again.
        if(lifecycleActuateInfo.getStatus().equals(ModuleStatusEnum.READY)) {
            LoggerUtil.warn(LOGGER, "{0}: 已经加载，放弃", moduleName);
            return;
        }
        this.refreshProcessRatePercent(getInitRate());
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.LOADING);
        long start = System.nanoTime();
        try {
            this.doLoad();
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.READY);
        } catch (Throwable t) {
            setError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER,"{0}: 加载异常", moduleName);
        }finally {
            // Elapsed time is recorded on every path, failures included, and toMillis truncates.
            // For example, 2,500,000 ns is stored as 2 ms.
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            lifecycleActuateInfo.getHealthInfo().setCostTime(rt);
            // Progress jumps to 100 only after success; a failed load keeps the initial rate.
            if(ModuleStatusEnum.READY.equals(lifecycleActuateInfo.getStatus())){
                this.refreshProcessRatePercent(100);
            }
            LoggerUtil.info(LOGGER, "{0}: 加载完成, rt:{1}", moduleName, rt);
        }

    }

    public void reload() {
        String moduleName = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始重新加载 ", moduleName);
        // Unlike load, reload has no READY guard, so doReLoad runs even when the module is already
        // loaded.
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.LOADING);
        long start = System.nanoTime();
        try {
            this.doReLoad();
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.READY);
        } catch (Throwable t) {
            setError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER,"{0}: 重新加载异常", moduleName);
        }finally {
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            lifecycleActuateInfo.getHealthInfo().setCostTime(rt);
            if(ModuleStatusEnum.READY.equals(lifecycleActuateInfo.getStatus())){
                this.refreshProcessRatePercent(100);
            }
            LoggerUtil.info(LOGGER, "{0}: 加载重新完成, rt:{1}", moduleName, rt);
        }
    }

    public void shutDown() {
        String moduleName = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始终止 ", moduleName);
        // DOWN is set before doShutDown runs. Unlike load and reload, the duration is only logged
        // and not written to health info.
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.DOWN);
        long start = System.nanoTime();
        try {
            this.doShutDown();
        } catch (Throwable t) {
            setDwonError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER,"{0}: 终止异常", moduleName);
        }finally {
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            LoggerUtil.info(LOGGER, "{0}: 终止完成, rt:{1}", moduleName, rt);
        }
    }

    @Override
    public LifecycleActuateInfo getInfo() {
        return this.lifecycleActuateInfo;
    }

    /**
     * 更新组件的状态
     *
     * @param moduleStatusEnum
     */
    public synchronized void updateStatus(ModuleStatusEnum moduleStatusEnum) {
        // This sets the status directly, without the timing, logging or progress updates that load
        // and reload perform.
        lifecycleActuateInfo.setStatus(moduleStatusEnum);
    }


    public synchronized void refreshProcessRatePercent(int percent){
        // Only the upper bound is clamped: 150 becomes 100, while a negative value is stored
        // unchanged.
        if(percent > 100) percent = 100;
        this.getInfo().getHealthInfo().setProcessReta(percent);
        LoggerUtil.info(LOGGER, "{0}: 加载进度:{1}", this.getModuleName(), percent);
    }
}
