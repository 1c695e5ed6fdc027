/*
 * Describes one data authorization item: a category id, name, item id and numeric value. It has a
 * factory for items that carry only a discount value, and formatReasonName turns an item into a
 * display label. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class DataAuthItemDTO {
    /**
     * 授权项分类id
     */
    private String itemCategoryId;
    /**
     * 授权项名字
     */
    private String itemName;
    /**
     * 授权项id
     */
    private String itemId;
    /**
     * 授权值
     */
    private BigDecimal value;

    /**
     * 按折扣值创建授权项
     */
    public static DataAuthItemDTO discount(BigDecimal value) {
        // Only the value is set; the category id, name and item id stay null.
        DataAuthItemDTO itemDTO = new DataAuthItemDTO();
        itemDTO.setValue(value);
        return itemDTO;
    }

    /**
     * 原因名称：优先取名字，其次取授权值，都没有时为 "-"
     */
    public String formatReasonName() {
        // Checking for blank text means a name made only of whitespace falls through to the value.
        if (StringUtil.isNotBlank(itemName)) {
            return itemName;
        }
        if (ObjectUtil.isNotNull(value)) {
            // toPlainString never uses exponent notation, so a value of 1E+1 prints as "10", and a
            // discount of 0.85 prints as "0.85".
            return value.toPlainString();
        }
        return "-";
    }
}
