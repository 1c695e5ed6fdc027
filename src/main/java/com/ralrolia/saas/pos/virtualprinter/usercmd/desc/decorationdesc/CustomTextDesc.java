/*
 * Holds the settings for one custom text drawn on a ticket decoration: its content, size, weight,
 * font file, direction, alignment and offset.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Only the no-args constructor keeps the default font size of 24; the all-args constructor takes
 * the size from its argument.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class CustomTextDesc {
    /**
     * 文本
     */
    private String text;
    /**
     * 字号
     */
    private int fontSize = 24;
    /**
     * 加粗度
     */
    private int bold;
    /**
     * 字体地址
     */
    private String fontPath;
    /**
     * 文本方向
     */
    private String orientation;
    /**
     * 对齐类型
     */
    private int align;
    /**
     * 文本偏移
     */
    private OffsetDesc offset;


}
