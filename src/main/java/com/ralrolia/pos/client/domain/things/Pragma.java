package com.ralrolia.pos.client.domain.things;

import java.util.Set;

/**
 * Pragma
 */
public interface Pragma {
    /**
     * 编号
     *
     */
    String getCode();

    /**
     * 描述
     *
     */
    String getDesc();

    /**
     * 选项
     *
     */
    Set<String> getChoices();

    /**
     * 必填
     *
     */
    Boolean getMust();
}
