package com.ralrolia.saas.kds.prod.common.constants;

/**
 * 档口常量
 */
public interface StallConstants {

    /**
     * 档口个数上限
     */
    int MAX_STALL_SIZE = 1200;

}
