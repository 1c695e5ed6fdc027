/*
 * Carries the identifying and search fields of one dish as six plain strings, each marked with
 * @OpenField. The hand-written getters and setters only read and write their field with no checks,
 * so null or empty values pass straight through.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.ToString;

/**
 * Lombok builds toString from all six fields, so every value, including null ones, appears in the
 * printed form.
 */
@ToString
public class SimpleCookbookDishDTO {

    /**
     * 菜品Id
     */
    @OpenField
    private String dishId;

    /**
     * 菜品名称
     */
    @OpenField
    private String dishName;

    /**
     * 菜品首字母
     */
    @OpenField
    private String dishNameIndex;

    /**
     * 附加码
     */
    @OpenField
    private String helpCode;

    /**
     * 菜品编码
     */
    @OpenField
    private String dishCode;

    /**
     * 别名
     */
    @OpenField
    private String alias;

    /**
     * The getters and setters below come in pairs, one per field, and keep no state beyond the
     * field itself.
     */
    public String getDishCode() {
        return dishCode;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }
}
