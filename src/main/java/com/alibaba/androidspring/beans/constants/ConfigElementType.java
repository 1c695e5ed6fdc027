package com.alibaba.androidspring.beans.constants;

/**
 * 配置文件节点类型
 * 
 */
public enum ConfigElementType {

	/**
	 * 根节点
	 */
	beans,

	/**
	 * bean节点
	 */
	bean,
	/**
	 * 属性为list类型时，用于保存原始数据的节点
	 */
	listValue,
	/**
	 * 属性为map类型时，用于保存原始数据的节点
	 */
	mapValue,

	/**
	 * property节点
	 */
	property,
	/**
	 * ref节点
	 */
	ref,

	/**
	 * 值节点
	 */
	value,

	/**
	 * map值的key-value对
	 */
	mapEntry,

	/**
	 * property-placeholder
	 */
	propertyPlaceholder
}
