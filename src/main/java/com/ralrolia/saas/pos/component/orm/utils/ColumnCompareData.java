/*
 * Pairs column data with an int state of change bit flags, so a column both modified and moved has
 * state 4+8=12.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 表字段对比数据，state按位记录变化：1新增，4修改，8移动
 */
@Getter
@Setter
@ToString
public class ColumnCompareData<T> {

    private int state;

    private T data;

    public ColumnCompareData(int state, T data) {
        this.state = state;
        this.data = data;
    }
}
