package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.Map;

import lombok.Data;

/**
 * 数据集代表，有业务单元+模块组成
 */
@Data
public class DataModule {
	/**
	 * 业务单元
	 */
	private String busiName;
	
	/**
	 * 操作域名
	 */
	private String domain;
	
	/**
	 * 同步策略
	 */
	private int strategy;
	
	/**
	 * 数据版本号
	 */
	private Long dataVersion;
	
	/**
	 * 偏移量
	 */
	private Integer offset;
	
	/**
	 * 扩展内容
	 */
	private Map<String, Object> extInfo;
}
