package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

/**
 * POS端数据集同步策略配置
 */
@Data
public class DataModuleSyncStrategyCfg {

	/**
	 * 业务单元
	 */
	private String busiName;
	
	/**
	 * 操作域名
	 */
	private String domain;
	
	/**
	 * 模块拉取间隔
	 */
	private Integer interval;
	
	/**
	 * 同步策略
	 */
	private int strategy;
	
	/**
	 * APP version range
	 */
	private AppVersionScope appVersionScope;
	
}
