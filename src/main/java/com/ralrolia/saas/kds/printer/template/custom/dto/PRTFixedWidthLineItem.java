/*
 * One piece of a fixed-width printed line. It holds the content with its alignment, font, width
 * weight and font weight, the blank counts before and after it, and the width the content actually
 * takes.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class PRTFixedWidthLineItem {

    /**
     * 内容
     */
    private String valueContent;
    /**
     * 内容对齐方式
     */
    private byte align;
    /**
     * 内容字体
     */
    private byte valueFont;
    /**
     * 宽度权值
     */
    private int weight;


    /**
     * 前空白数量
     */
    private int beforeBlank;
    /**
     * 后空白数量
     */
    private int afterBlank;

    /**
     * 内容实际占用宽度
     */
    private int actualWidth;

    /**
     * 内容字体粗细值
     */
    private int fontWeight;

    /**
     * Lombok generates isWhite() and setWhite() for this field rather than getIsWhite(); it starts
     * false.
     */
    private boolean isWhite = false;

}
