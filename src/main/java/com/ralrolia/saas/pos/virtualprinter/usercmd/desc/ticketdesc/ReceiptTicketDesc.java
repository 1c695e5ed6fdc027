package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版 描述
 * 该描述包含 小票所有的 样式信息
 *
 * @see ReceiptRowDesc
 * @see ReceiptCellDesc
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptTicketDesc {

    /**
     * 行配置列表
     */
    private List<ReceiptRowDesc> receiptRowList;

    /**
     * 小票样式描述
     */
    private ReceiptStyleDesc receiptStyle;
}
