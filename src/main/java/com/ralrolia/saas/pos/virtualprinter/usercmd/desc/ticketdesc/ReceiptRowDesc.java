package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版  行 的 描述
 *
 * @see ReceiptCellDesc
 * @see ReceiptRowStyleDesc
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptRowDesc {

    /**
     * 行的id
     */
    private int id;

    /**
     * 格子列表
     */
    private List<ReceiptCellDesc> receiptCellList;


    /**
     * 行的格式信息
     */
    private ReceiptRowStyleDesc rowStyle;

}
