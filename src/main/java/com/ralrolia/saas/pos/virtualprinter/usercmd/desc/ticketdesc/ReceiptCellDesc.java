package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版  格子 的 描述
 *
 * @see ReceiptRowDesc
 * @see ReceiptCellStyleDesc
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptCellDesc {

    /**
     * 格子宽度
     */
    private int width;

    /**
     * 格子高度
     */
    private int height;

    /**
     * 显示比例
     */
    private int percent;

    /**
     * 格子默认内容
     */
    private String content;
    /**
     * 格子第二行内容
     */
    private String subContent;

    /**
     * 格子类型
     */
    private String type;

    /**
     * 默认字号
     */
    private ReceiptCellStyleDesc style;

    /**
     * 多字号
     */
    private List<ReceiptCellStyleDesc> multiStyle;

}
