package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版  格子 中字体的  信息
 *
 * @see ReceiptCellDesc
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptCellStyleDesc {

    /**
     * 格子中内容对齐
     */
    private int align;

    /**
     * 字大小
     */
    private int fontSize = 24;

    /**
     * x方向缩放
     */
    private int xScale = 1;

    /**
     * y方向缩放
     */
    private int yScale = 1;

    /**
     * 加粗模式
     */
    private int bold;

    /**
     * 下划线模式
     */
    private int underline;

    /**
     * 反色模式
     */
    private int reverseColor;

    /**
     * 字体ttf路径
     */
    private String fontPath;
}
