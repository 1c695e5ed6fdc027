/*
 * Records one step of a message's processing trace and works as a delay-queue element that comes
 * due when the clock reaches its trace time.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import lombok.Data;

/**
 * 消息处理链路节点
 */
@Data
public class MessageTraceDTO implements Delayed {
	/**
	 * 商户ID
	 */
	private Long shopId;
	
	/**
	 * 设备ID
	 */
	private String deviceId;
	
	/**
	 * 消息ID
	 */
	private String msgId;
	
	/**
	 * 阶段
	 */
	private String stage;
	
	/**
	 * 行为
	 */
	private String action;
	
	/**
	 * 状态
	 */
	private String status;
	
	/**
	 * 内容
	 */
	private String content;
	
	/**
	 * 记录时间 - 必须
	 */
	private Long traceTime;
	
	/**
	 * 触发来源
	 */
	private String triggerType;

	@Override
	public long getDelay(TimeUnit unit) {
		// Milliseconds left until traceTime, converted to the caller's unit; negative once past,
		// and a null traceTime throws on unboxing.
		return unit.convert(traceTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}

	@Override
	public int compareTo(Delayed o) {
		// Earlier trace times sort first, e.g. 100 ms left before 500 ms.
		return Long.compare(getDelay(TimeUnit.MILLISECONDS), o.getDelay(TimeUnit.MILLISECONDS));
	}


}
