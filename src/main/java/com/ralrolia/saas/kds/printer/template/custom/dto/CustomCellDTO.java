/*
 * Mutable holder for one cell of a custom print template. Lombok generates its accessors,
 * toString, equals and hashCode, and a nested style object sets how the cell's content looks.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality compares every field, including the nested style, so two cells differ if any single
 * style value differs.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class CustomCellDTO {

    /**
     * cell标题 name
     */
    private String name;

    /**
     * cell标题 title
     */
    private String title;

    private String data;

    /**
     * 静态参数
     */
    private String param;

    /**
     * 占用宽度
     */
    private int with = 300;

    /**
     * 占用高度
     */
    private int height = 300;

    /**
     * 类型
     */
    private int type;

    /**
     * 占行百分比
     */
    private int percent;

    /**
     * 逻辑表达式
     */
    private String visible;

    /**
     * 样式对象
     */
    private CustomStyleDTO style;
}
