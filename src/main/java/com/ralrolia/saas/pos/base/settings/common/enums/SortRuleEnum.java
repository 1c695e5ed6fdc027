/*
 * Sort directions, ascending or descending, used as bare constants without codes.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum SortRuleEnum {

    /**
     * 升序
     */
    ASC,

    /**
     * 降序
     */
    DESC,
}
