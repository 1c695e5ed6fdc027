package com.alibaba.androidspring.context;

/**
 * Interface to be implemented by any object that wishes to be notified
 * of the {@link ApplicationContext} that it runs in.
 *
 */
public interface ApplicationContextAware {

    /**
     * Set the ApplicationContext that this object runs in.
     */
    void setApplicationContext(ApplicationContext applicationContext);

}
