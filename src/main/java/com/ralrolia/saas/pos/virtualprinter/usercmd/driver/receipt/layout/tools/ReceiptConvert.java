/*
 * Turns a ReceiptCellStyleDesc into the values a ReceiptCellStyle needs and builds that style.
 * Each helper returns a fixed fallback when the description is null. cellStyle passes the helpers'
 * results into the ReceiptCellStyle constructor, and getReceiptCellStyleKey flattens a built style
 * into a string key.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.Align;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.FalseOrTrue;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.CellAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;

import java.io.File;

public class ReceiptConvert {

    /**
     * A null description gives 24; otherwise the description's font size is returned as is, with
     * no range check.
     */
    public static int textFontSize(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        if(ipdsIntegrationTicketLineStyle == null) {
            return 24;
        }
        return ipdsIntegrationTicketLineStyle.getFontSize();
    }

    /**
     * Scales below 1, such as 0 or -2, and a null description all fall back to 1, so a scale of 3
     * passes through but 0 becomes 1.
     */
    public static int textFontXScale(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        return  ipdsIntegrationTicketLineStyle != null && ipdsIntegrationTicketLineStyle.getXScale() >= 1 ? ipdsIntegrationTicketLineStyle.getXScale() : 1;
    }

    /**
     * Uses the same clamp as the X scale, so the result is never below 1.
     */
    public static int textFontYScale(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        return ipdsIntegrationTicketLineStyle !=null && ipdsIntegrationTicketLineStyle.getYScale()>=1 ? ipdsIntegrationTicketLineStyle.getYScale() : 1;
    }

    /**
     * A null description gives false.
     */
    public static boolean textIsBold(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        if(ipdsIntegrationTicketLineStyle == null) {
            return false;
        }
        return ipdsIntegrationTicketLineStyle.getBold() ==FalseOrTrue.TRUE;
    }
    /**
     * Returns the path only when it names an existing regular file; a null description, a null or
     * empty path, a missing file or a directory all give an empty string.
     */
    public static String fontFilePath(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        if(ipdsIntegrationTicketLineStyle == null) {
            return "";
        }
        String fontPath = ipdsIntegrationTicketLineStyle.getFontPath();
        if(fontPath == null || fontPath.isEmpty()) {
            return "";
        }
        File file = new File(fontPath);
        if(file.exists() && file.isFile()) {
            return  file.getPath();
        } else {
            return "";
        }
    }

    /**
     * A null description maps to CellAlign.LEFT, as does any align value other than Align.CENTER
     * or Align.RIGHT.
     */
    public static int align(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        if(ipdsIntegrationTicketLineStyle == null) {
            return CellAlign.LEFT;
        }
        // 2: 居中，3: 居右，其余均为居左(1)
        switch (ipdsIntegrationTicketLineStyle.getAlign()) {
            case Align.CENTER:
                return CellAlign.CENTER;
            case Align.RIGHT:
                return CellAlign.RIGHT;
            default:
                return CellAlign.LEFT;
        }
    }

    /**
     * Reverse color, bold and underline are each true only when the description is non-null and
     * its flag equals FalseOrTrue.TRUE; the two literal zeros are passed whatever the description
     * holds.
     */
    public static ReceiptCellStyle cellStyle(ReceiptCellStyleDesc ipdsIntegrationTicketLineStyle) {
        ReceiptCellStyle style = new ReceiptCellStyle(
                align(ipdsIntegrationTicketLineStyle),
                textFontSize(ipdsIntegrationTicketLineStyle),
                textFontXScale(ipdsIntegrationTicketLineStyle),
                textFontYScale(ipdsIntegrationTicketLineStyle),
                ipdsIntegrationTicketLineStyle != null &&  ipdsIntegrationTicketLineStyle.getReverseColor() == FalseOrTrue.TRUE,
                ipdsIntegrationTicketLineStyle != null &&  ipdsIntegrationTicketLineStyle.getBold() == FalseOrTrue.TRUE,
                ipdsIntegrationTicketLineStyle != null &&  ipdsIntegrationTicketLineStyle.getUnderline() == FalseOrTrue.TRUE,
                0,
                0,
                fontFilePath(ipdsIntegrationTicketLineStyle)
        );
        return style;
    }

    public static String getReceiptCellStyleKey(ReceiptCellStyle receiptCellStyle) {

        // Fields are joined with underscores in a fixed order, so style values 2, 24, 1, 1, false,
        // true, false, 0, 0 give the key 2_24_1_1_false_true_false_0_0; a null style throws
        // NullPointerException.
        return receiptCellStyle.getAlign() + "_" +
                receiptCellStyle.getFont() + "_" +
                receiptCellStyle.getXScale() + "_" +
                receiptCellStyle.getYScale() + "_" +
                receiptCellStyle.isWhite() + "_" +
                receiptCellStyle.isBold() + "_" +
                receiptCellStyle.isUnderline() + "_" +
                receiptCellStyle.getCharSpace() + "_" +
                receiptCellStyle.getColor();
    }
}
