package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版  行 中 行模式下的  信息
 *
 * @see ReceiptRowDesc
 * @see ReceiptCellDesc
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptRowStyleDesc {


    /**
     * 行间距 默认 0
     */
    private int lineSpace =0;

    /**
     * 行缩进
     */
    private int rowRetract;

    /**
     * 定义超出范围时行处理
     */
    private int firstOverRangeSingleLine;


}
