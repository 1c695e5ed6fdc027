/*
 * Post-creation hook; the context calls afterPropertiesSet after a bean's named init method.
 */
package com.alibaba.androidspring.beans.factory;

/**
 * bean初始化接口<br>
 * 
 * 如果某个bean实现了这个接口，当所有bean实例创建完成后，会调用其{@link #afterPropertiesSet()}方法<br>
 * 
 */
public interface InitializingBean {

	void afterPropertiesSet() throws Exception;

}
