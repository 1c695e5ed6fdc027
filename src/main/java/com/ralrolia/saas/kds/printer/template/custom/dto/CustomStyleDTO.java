/*
 * Style settings used by both template cells and label rows. A new instance starts with both
 * scales at 1 and with default filling and extension strategy strings rather than nulls.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality includes the default-valued fields.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class CustomStyleDTO {
    /**
     * 单元格内对齐方式
     */
    private int align;

    /**
     * 字体大小
     */
    private int fontSize;

    /**
     * 字体加粗
     */
    private int fontWeight;


    /**
     * 横向缩放比例 默认:1
     */
    private int xScale = 1;
    /**
     * 纵向缩放比例 默认:1
     */
    private int yScale = 1;
    /**
     * 填充策略 默认:zip_strategy
     */
    private String fillingStrategy = "zip_strategy";
    /**
     * 拓展排列方向 默认:vertical_down
     */
    private String layoutExtendOrientation = "vertical_down";
}
