/*
 * Health record for one startup step or module: its name, elapsed cost, progress, status, error
 * details and a formatted start time. BootMetrics files these by name in its module and boot maps.
 * The fluent setters return the record, so several fields can be set in one chain.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.Date;

public class BootHealthInfo {
    private long costTime;

    private String errorCode;

    private String errorMsg;

    private String startTime;

    /**
     * Left out of fastjson output, so a record read back through LocalHealth.readHealthInfo has a
     * null name; the enclosing map key still carries it.
     */
    @JSONField(serialize = false)
    private String name;

    private int processReta;

    private String status;


    /**
     * Each constructor stamps startTime with the creation time through DateUtil.format;
     * setStartTime can replace it afterwards.
     */
    public BootHealthInfo() {
        this.startTime = DateUtil.format(new Date());
    }

    /**
     * Uses the enum's display label as the name, so records built from HealthEnum and from the
     * String constructor share one key space in BootMetrics' maps.
     */
    public BootHealthInfo(HealthEnum healthEnum) {
        this.name = healthEnum.getName();
        this.startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(String name) {
        this.name = name;
        this.startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(String name, long costTime, int processReta, String status) {
        this.name = name;
        this.costTime = costTime;
        this.processReta = processReta;
        this.status = status;
        this.startTime = DateUtil.format(new Date());
    }


    public long getCostTime() {
        return costTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getName() {
        return name;
    }

    public int getProcessReta() {
        return processReta;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public BootHealthInfo setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }


    public BootHealthInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }


    public BootHealthInfo setName(String name) {
        this.name = name;
        return this;
    }


    public BootHealthInfo setProcessReta(int processReta) {
        this.processReta = processReta;
        return this;
    }


    public BootHealthInfo setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }


    public BootHealthInfo setStatus(String status) {
        this.status = status;
        return this;
    }


    public BootHealthInfo setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

}
