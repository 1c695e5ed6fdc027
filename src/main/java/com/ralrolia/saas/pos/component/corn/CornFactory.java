package com.ralrolia.saas.pos.component.corn;

/**
 * 定时任务工厂
 *
 */
public interface CornFactory {

    /**
     * 创建定时任务
     *
     * @return
     */
    CornService createCornService();

    /**
     * 创建不会被停止的定时任务
     *
     * @return
     */
    CornService createUnstableCornService();

}
