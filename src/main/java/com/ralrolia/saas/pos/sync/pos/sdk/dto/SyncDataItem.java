package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

/**
 * 同步数据实例
 */
@Data
public class SyncDataItem {
	/**
	 * 数据唯一标识
	 */
	private String dataId;
	
	/**
	 * 数据版本号
	 */
	private Long version;
	
	/**
	 * 数据状态标识
	 */
	private Integer statusFlag;
	
	/**
	 * 获取到的数据实例-符合某个模块的定义
	 */
	private String rowJson;
}
