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
public class ReceiptCellStyle {
    private int align;
    /**
     * Unset styles print 24-size text at 1x scale.
     */
    private int font = 24;
    private int xScale = 1;
    private int yScale = 1;
    /**
     * Lombok drops the is prefix here, so the accessors are isWhite() and setWhite(...), and
     * likewise for isBold.
     */
    private boolean isWhite = false;
    private boolean isBold = false;
    private boolean underline = false;
    private int charSpace = 0;//空格大小
    private int color = 0;
    private String fontPath;
}
