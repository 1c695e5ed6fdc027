/*
 * A BeanFactory that adds bean lookup by class, returning one bean or a list.
 */
package com.alibaba.androidspring.context;

import com.alibaba.androidspring.beans.factory.BeanFactory;

import java.util.List;

public interface ApplicationContext extends BeanFactory {

    <T> T getBean(Class<T> clz);

    <T> List<T> getBeansOfType(Class<T> clz);
}
