/*
 * Holds POS-side sync settings: a default pull interval and per-module strategy entries, each with
 * its own interval and app version range.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * POS端数据集配置
 */
@Data
public class DataModuleConfig {

	/**
	 * 默认拉取间隔
	 */
	private Integer defaultInterval;
	
	/**
	 * 模块同步策略配置
	 */
	private List<DataModuleSyncStrategyCfg> syncStrategyCfg;
	
	/**
	 * 根据拉取间隔配置归并（当前总是返回null）
	 */
	public Map<String, List<DataModuleSyncStrategyCfg>> getCfgByGroupedInterval() {
		return null;
	}
}
