/*
 * Chainable Lombok data holder for one cell in a receipt row: its kind code, print style, content,
 * and width and height figures.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptCell {
    private int cellType;//1：文字
                         //2：条码
                         //3：QRCode
                         //4.位图
                         //5.分隔线
    private ReceiptCellStyle style;//打印样式
    /**
     * Runtime type varies with cellType, so check it before casting; separator lines leave this
     * empty.
     */
    private Object content; //qrCode：文字内容
                           //barcode：条码数据
                           //text：文字内容
                           //image：byte[]型图片数据
                           //line: 空
    private double contentWidth;//内容desc的width
    private double cellWidth;//占用整行宽度的比例
    private double cellHeight;//本行高度
}
