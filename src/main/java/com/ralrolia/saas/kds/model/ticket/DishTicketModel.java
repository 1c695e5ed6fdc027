/*
 * One dish line on a ticket: quantity, unit, name, memo with its separator, spice and practice
 * text, plus optional nested sub-categories.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality covers every field, including the separator and the nested sub-category list.
 */
@Setter
@ToString
@EqualsAndHashCode
public class DishTicketModel {

    /**
     * 菜品数量
     */
    private String quantity;

    /**
     * 菜品单位
     */
    private String unitName;

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 菜品备注分隔符,默认为 / 符号
     */
    private String separator = "/";

    /**
     * 菜品备注
     */
    private String dishMemo;

    /**
     * 加辣做法
     */
    private String addSpicePractice;
    /**
     * 加辣
     */
    private String addSpice;

    /**
     * 做法
     */
    private String practice;

    /**
     * 退款加辣
     */
    private String refundAddSpice;

    /**
     * Each sub-category again holds dishes, so equals, hashCode and toString recurse down the
     * tree; a list that leads back to this dish would recurse without end and overflow the stack.
     */
    private List<CategoryTicketModel> subCategoryList;

    public String getQuantity() {
        return quantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getDishName() {
        return dishName;
    }

    /**
     * Returns "/" unless a setter replaced it; setting null makes it return null.
     */
    public String getSeparator() {
        return separator;
    }

    public String getDishMemo() {
        return dishMemo;
    }

    public String getAddSpicePractice() {
        return addSpicePractice;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getPractice() {
        return practice;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public List<CategoryTicketModel> getSubCategoryList() {
        return subCategoryList;
    }
}
