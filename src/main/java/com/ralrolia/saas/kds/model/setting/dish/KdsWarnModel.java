/*
 * Holds just the four warning values of a dish warning row, without brand, shop, spu or version
 * identifiers.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import lombok.Data;

@Data
public class KdsWarnModel {
    /**
     * 出品优先级
     */
    private Integer makePriority;
    /**
     * 工作优先级
     */
    private Integer workPriority;
    /**
     * 报警数量时间
     */
    private Integer warnLimit;
    /**
     * 超时时间
     */
    private Integer outTimeLimit;
}
