/*
 * Names what a quantity change applies to; ITEM is its one constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * 修改菜品数量的对象
 */
public enum ModifyItemEnum {

    ITEM,
    ;
}
