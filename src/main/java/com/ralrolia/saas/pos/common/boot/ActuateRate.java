/*
 * Contract supplying an initial rate value as an int.
 */
package com.ralrolia.saas.pos.common.boot;

/**
 * @Description: 启动增量管理接口
 */
public interface ActuateRate {

    int getInitRate();
}
