/*
 * Mutable status record of one lifecycle module. Status, error code and error message are mirrored
 * into a BootHealthInfo, which getDefault registers with BootMetrics. The setters are protected,
 * so only this package and subclasses change the record, chiefly AbstractLifecycleActuator. The
 * fields are volatile so that readers on other threads see the latest writes.
 */
package com.ralrolia.saas.kds.common.actuator.lifecycle;

import com.ralrolia.saas.kds.common.actuator.ActuateInfo;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;

import lombok.Getter;
import lombok.ToString;

/**
 *  生命周期产生的Actuate产品的Info
 */
@ToString(callSuper = true)
@Getter
public class LifecycleActuateInfo implements ActuateInfo {

    /**
     * 当前模块的执行状态
     */
    private volatile ModuleStatusEnum status;

    /**
     * 当前模块是否异常
     */
    private volatile Boolean hasError;

    /**
     * 异常errorCode
     */
    private volatile String errCode;

    /**
     * 异常errorMsg
     */
    private volatile String errMsg;

    /**
     * 用于收集模块健康信息
     */
    private volatile BootHealthInfo healthInfo = new BootHealthInfo();

    /**
     * 更新模块的加载状态
     * @param status
     */
    protected void setStatus(ModuleStatusEnum status) {
        this.status = status;
        // The status must be non-null, because its name is read to update the health info.
        this.healthInfo.setStatus(status.getName());
    }

    /**
     * 更新模块的错误CODE
     * @param errCode
     */
    protected synchronized void  setErrCode(String errCode) {
        this.errCode = errCode;
        this.healthInfo.setErrorCode(errCode);
    }

    /**
     * 更新模块的错误MSG
     * @param errMsg
     */
    protected synchronized void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        this.healthInfo.setErrorMsg(errMsg);
    }

    /**
     * 更新模块的是否错误
     * @param hasError
     */
    protected void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }


    /**
     * 获得默认的模块执行状况
     * @param name
     * @return
     */
    public static LifecycleActuateInfo getDefault(String name) {
        LifecycleActuateInfo lifecycleActuateInfo = new LifecycleActuateInfo();
        lifecycleActuateInfo.hasError = false;
        // Going through setStatus rather than assigning the field gives the health info the DOWN
        // name as well.
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.DOWN);
        lifecycleActuateInfo.getHealthInfo().setName(name);
        //注册health
        BootMetrics.bootMetrics().conllectMetricsModuleHealth(lifecycleActuateInfo.getHealthInfo());
        return lifecycleActuateInfo;
    }
}
