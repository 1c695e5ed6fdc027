package com.ralrolia.saas.pos.component.common.runtime;

/**
 * 运行时相关接口
 *
 */
public interface RuntimeFacade {

    /**
     * 获取当前进程id
     */
    Integer getPid();

}
