/*
 * Thread-pool settings for one shop, plus a list of per-shop EventBusConfig pools; Lombok @Data
 * generates the accessors.
 */
package com.ralrolia.saas.pos.common.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 线程池设置
 */
@Data
@ToString
public class ThreadConfigModel {

	/**
	 * Netty 支付结果监听线程资源池是否生效配置
	 */
	private Boolean enable;

	/**
	 * 店铺id
	 */
	private String shopId;

	/**
	 * Netty 支付结果监听核心线程数
	 */
	private Integer nettyCorePoolSize;

	/**
	 * 一码多款核心线程池大小
	 */
	private Integer kMobileProxyCorePoolSize;

	/**
	 * 一码多款最大线程池大小
	 */
	private Integer kMobileProxyMaxPoolSize;

	/**
	 * 店铺维度的线程池配置
	 */
	private List<EventBusConfig> shopThreadConfigs;

	{
		// The instance initializer makes the list empty rather than null on construction, although
		// the setter can still replace it.
		this.shopThreadConfigs = new ArrayList<>();
	}
}
