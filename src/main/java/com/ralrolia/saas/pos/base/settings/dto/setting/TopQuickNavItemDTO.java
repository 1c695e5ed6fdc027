/*
 * Holds one code/value pair for a top quick-navigation entry; Lombok equality compares both
 * strings, so entries with the same code and value are equal.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class TopQuickNavItemDTO {

    /**
     * 顶部导航项编码
     */
    @Getter
    private String itemCode;

    /**
     * 顶部导航项值
     */
    @Getter
    private String itemValue;

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
