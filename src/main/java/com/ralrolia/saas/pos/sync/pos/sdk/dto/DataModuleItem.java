package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.Data;

/**
 * 数据集分片
 */
@Data
public class DataModuleItem {
	
	/**
	 * 业务单元
	 */
	private String busiName;
	
	/**
	 * 操作域名
	 */
	private String domain;
	
	/**
	 * 同步数据
	 */
	private List<SyncDataItem> data;
	
	/**
	 * 请求中使用的分页大小
	 */
	private Integer requestSize;
	
	/**
	 * 分片中获取的最大数据版本
	 */
	private Long maxDataVersion;
	
	/**
	 * 当前分片的数据是否拉取完成
	 */
	private boolean completed;

}
