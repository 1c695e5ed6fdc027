package com.alibaba.androidspring.beans.factory;

/**
 * bean工厂接口
 * 
 */
public interface BeanFactory {

	/**
	 * 根据beanId获取bean
	 */
	Object getBean(String beanId);

	/**
	 * 根据beanId获取bean，并且转换为指定类型
	 */
	<T> T getBean(String beanId, Class<T> TClass);

	/**
	 * 判断容器中是否包含指定id的bean
	 */
	boolean containsBean(String beanId);

}
