package com.ralrolia.saas.pos.common.boot.health;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.Date;

/**
 * The health record of one boot step or module: timing, progress, result and error details.
 * Setters return this so calls can be chained.
 */
public class BootHealthInfo {

    public BootHealthInfo() {
        super();
        // Every constructor stamps startTime with the moment of construction, so create the record
        // when the step actually begins.
        startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(HealthEnum he) {
        this.name = he.getName();
        startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(String name) {
        super();
        this.name = name;
        startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(String name, long costTime, int processReta,
            String status) {        
        this.name = name;
        this.costTime = costTime;
        this.processReta = processReta;
        this.status = status;
        startTime = DateUtil.format(new Date());
    }
    // 模块加载耗时
	private long costTime;
	// 阶段进度
	private int processReta;
	// 启动结果
	private String status;
	// 异常信息
	private String errorMsg;
	// 模块启动开始时间
	private String startTime;
	/**
	 * Holds codes such as the database check states that BootHealthFacadeImpl compares against.
	 */
	private String errorCode;
	// 模块名称
	@JSONField(serialize=false)
	private String name;
	
	/**
	 * @return the costTime
	 */
	public long getCostTime() {
		return costTime;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the processReta
	 */
	public int getProcessReta() {
		return processReta;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public BootHealthInfo setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * @param errorMsg the errorMsg to set
	 */
	public BootHealthInfo setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}

	/**
	 * @param name the name to set
	 */
	public BootHealthInfo setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param processReta the processReta to set
	 */
	public BootHealthInfo setProcessReta(int processReta) {
		this.processReta = processReta;
		return this;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public BootHealthInfo setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	/**
	 * @param status the status to set
	 */
	public BootHealthInfo setStatus(String status) {
		this.status = status;
		return this;
	}

    /**
     * @param costTime the costTime to set
     */
    public BootHealthInfo setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }
}
