/*
 * Turns a laid-out ReceiptTicket into one ESC command byte stream for a receipt or needle printer.
 * orderGenerate writes an initialize command, sends each non-empty row to a handler chosen by its
 * first cell's type, writes a second initialize and returns everything accumulated through write.
 * Text rows pad each cell with spaces sized by the measured width of one space and end with a
 * single feed; bitmap, resource, QR and barcode rows reset the printer, set alignment, emit a
 * raster image scaled to the cell and feed. The image and code handlers log their failures and
 * move on, while text errors propagate to the caller.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.UserGraphCmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt.EscCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.CellAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.PrinterKind;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ReceiptGenerateStrategy extends AbsReceiptOrderGenerateStrategy {

    @Override
    public byte[] orderGenerate(PrinterDevice printerDevice, ReceiptTicket receiptTicket) throws Exception {
        List<ReceiptRow> receiptRowList = receiptTicket.getReceiptRowList();
        // Resets printer state before the first row so no earlier settings affect this ticket.
        write(EscCommand.initializePrinter());
        for (ReceiptRow cellRow : receiptRowList) {
            List<ReceiptCell> cellList = cellRow.getCellList();
            // Rows without cells produce no bytes at all, not even a line feed.
            if (cellList == null || cellList.isEmpty()) {
                continue;
            }
            // The first cell's type decides the handler for the whole row; the image and code
            // handlers then read only that first cell, and a type matching no case writes nothing.
            int cellType = cellList.get(0).getCellType();
            switch (cellType) {
                case TicketContentType.TEXT:
                    printTextRow(printerDevice, cellRow);
                    break;
                case TicketContentType.BITMAP:
                    printBitmapRow(cellRow);
                    break;
                case TicketContentType.BITMAP_RES:
                    printBitmapResRow(cellRow);
                    break;
                case TicketContentType.QRCODE:
                    printQrCodeRow(cellRow);
                    break;
                case TicketContentType.BARCODE:
                    printBarCodeRow(cellRow);
                    break;
            }
        }
        // Trailing initialize clears the styles and alignment left by the last row.
        write(EscCommand.initializePrinter());
        // The buffer holds every byte written through this instance, including anything from
        // earlier calls.
        return getBuffer();
    }

    private void printTextRow(PrinterDevice printerDevice, ReceiptRow receiptRow) throws Exception {

        List<ReceiptCell> cellList = receiptRow.getCellList();
        for (ReceiptCell cell : cellList) {
            ReceiptCellStyle style = cell.getStyle();
            // Content that already fills the cell is printed with no padding.
            if (cell.getContentWidth() >= cell.getCellWidth()) {
                printString(printerDevice, cell.getContent().toString(), style);
                continue;
            }

            // The width of one unscaled space is the unit used to turn free pixels into padding
            // characters.
            MeasureSpace measureText = TextMeasure.printerMeasureText(" ", 1, 1);
            // The cast applies to the difference before the division, so leftovers are dropped,
            // e.g. cellWidth 200, contentWidth 140 and a space width of 12 give 60 / 12 = 5
            // spaces.
            int space = (int) (cell.getCellWidth() - cell.getContentWidth()) / measureText.width;

            StringBuilder spaceBuilder = new StringBuilder();
            switch (style.getAlign()) {
                case CellAlign.LEFT:
                    printString(printerDevice, cell.getContent().toString(), style);
                    for (int i = 0; i < space; i++) {
                        spaceBuilder.append(" ");
                    }
                    // Padding is printed with a new style that copies only the colour, so the
                    // content's bold, underline and scale are not applied to the spaces.
                    printString(printerDevice, spaceBuilder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                    break;
                case CellAlign.CENTER:
                    // The left half gets space / 2 characters, e.g. 2 of 5.
                    for (int i = 0, s = space / 2; i < s; i++) {
                        spaceBuilder.append(" ");
                    }
                    printString(printerDevice, spaceBuilder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                    printString(printerDevice, cell.getContent().toString(), style);
                    // spaceBuilder still holds the left padding, so the right side reuses it and
                    // adds one for an odd count: 5 spaces split as 2 and 3, while 4 split as 2 and
                    // 2.
                    if (space % 2 == 1) {
                        spaceBuilder.append(" ");
                    }
                    printString(printerDevice, spaceBuilder.toString(), new ReceiptCellStyle().setColor(style.getColor()));

                    break;
                case CellAlign.RIGHT:
                    for (int i = 0; i < space; i++) {
                        spaceBuilder.append(" ");
                    }
                    printString(printerDevice, spaceBuilder.toString(), new ReceiptCellStyle().setColor(style.getColor()));

                    printString(printerDevice, cell.getContent().toString(), style);

                    break;
            }

        }
        // One feed after all cells, so the cells of a row share a single printed line.
        printAndFeedLine();
    }

    private void printBarCodeRow(ReceiptRow receiptRow) {
        List<ReceiptCell> cellList = receiptRow.getCellList();
        if (cellList == null || cellList.isEmpty()) {
            return;
        }
        ReceiptCell cell = cellList.get(0);
        ReceiptCellStyle style = cell.getStyle();

        try {
            // The barcode is drawn at the content width and the full cell height.
            int width = (int) cell.getContentWidth();
            int height = (int) cell.getCellHeight();
            CompatibleBitmap bitMatrix = CompatibleZxingUtil.encodeBarCode(cell.getContent().toString(), width, height);
            // Initializing before setting alignment stops earlier text styles from carrying into
            // the image.
            initializePrinter();
            setAlign(style);
            printBitmap(bitMatrix);
            bitMatrix.recycle();

            // Resets again so the image's alignment does not carry into the next row.
            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            // The row is skipped on failure, but any commands already written for it stay in the
            // buffer.
            PLog.error("打印条码失败", e);
        }
    }

    private void printQrCodeRow(ReceiptRow receiptRow) {
        List<ReceiptCell> cellList = receiptRow.getCellList();
        if (cellList == null || cellList.isEmpty()) {
            return;
        }
        ReceiptCell cell = cellList.get(0);
        ReceiptCellStyle style = cell.getStyle();
        try {
            int width = (int) cell.getContentWidth();
            // A QR code is sized from the content width alone.
            CompatibleBitmap bitMatrix = CompatibleZxingUtil.encodeQrCodeBitmap(cell.getContent().toString(), width);
            initializePrinter();
            setAlign(style);
            printBitmap(bitMatrix);
            bitMatrix.recycle();

            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印二维码失败", e);
        }
    }

    private void printBitmapResRow(ReceiptRow receiptRow) {
        // Rows laid out with zero content height are skipped without a feed.
        if (receiptRow.getRowContentHeight() == 0) {
            return;
        }
        List<ReceiptCell> cellList = receiptRow.getCellList();
        if (cellList == null || cellList.isEmpty()) {
            return;
        }
        try {
            ReceiptCell cell = cellList.get(0);
            // The cell content is a resource name; when no bitmap can be created for it the row is
            // logged and skipped.
            CompatibleBitmap bitmapres = CompatibleBitmapFactory.create(cell.getContent().toString());
            if (bitmapres == null) {
                PLog.info("图片资源不存在：{}", cell.getContent().toString());
                return;
            }
            double contentWidth = cell.getContentWidth();
            double cellHeight = cell.getCellHeight();

            // Independent x and y factors stretch the image to exactly contentWidth by cellHeight,
            // e.g. a 300 pixel wide source in a 150 wide cell gets 0.5.
            CompatibleBitmap scaleImage = CompatibleBitmapUtil.scaleImage(bitmapres, (float) (contentWidth / bitmapres.getWidth()), (float) (cellHeight / bitmapres.getHeight()));
            // The scaled image is converted to grey before it is turned into raster bytes.
            CompatibleBitmap grayImage = CompatibleBitmapUtil.toGrayImage(scaleImage);
            initializePrinter();
            setAlign(cell.getStyle());
            printBitmap(grayImage);
            // All three bitmaps are recycled once their bytes are written.
            bitmapres.recycle();
            scaleImage.recycle();
            grayImage.recycle();

            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印图片失败", e);
        }
    }

    private void printBitmapRow(ReceiptRow receiptRow) {
        if (receiptRow.getRowContentHeight() == 0) {
            return;
        }
        List<ReceiptCell> cellList = receiptRow.getCellList();
        if (cellList == null || cellList.isEmpty()) {
            return;
        }
        try {
            ReceiptCell cell = cellList.get(0);
            // The content must already be a CompatibleBitmap; any other type throws
            // ClassCastException, which the catch below logs.
            CompatibleBitmap bitmap = (CompatibleBitmap) cell.getContent();
            double contentWidth = cell.getContentWidth();
            double cellHeight = cell.getCellHeight();

            CompatibleBitmap scaleImage = CompatibleBitmapUtil.scaleImage(bitmap, (float) (contentWidth / bitmap.getWidth()), (float) (cellHeight / bitmap.getHeight()));
            initializePrinter();
            setAlign(cell.getStyle());
            printBitmap(scaleImage);
            scaleImage.recycle();
            // The bitmap held by the cell itself is recycled here, not only the scaled copy.
            bitmap.recycle();

            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印图片失败", e);
        }
    }

    /**
     * 初始化打印机
     *
     * @throws IOException
     */
    public void initializePrinter() throws IOException {
        write(EscCommand.initializePrinter());
    }

    /**
     * 打印并走纸
     *
     * @throws IOException
     */
    public void printAndFeedLine() throws IOException {
        write(EscCommand.printAndFeedLine());
    }

    /**
     * 设置对齐方式
     *
     * @param style
     * @throws IOException
     */
    public void setAlign(ReceiptCellStyle style) throws IOException {
        if (style == null) {
            // A missing style falls back to left alignment.
            write(EscCommand.selectAlignment(0));
            return;
        }
        switch (style.getAlign()) {
            case CellAlign.CENTER:
                write(EscCommand.selectAlignment(1));
                break;
            case CellAlign.RIGHT:
                write(EscCommand.selectAlignment(2));
                break;
            case CellAlign.LEFT:
            // Any alignment value other than CENTER and RIGHT is treated as left.
            default:
                write(EscCommand.selectAlignment(0));
                break;
        }
    }

    /**
     * 打印文字
     *
     * @param printerDevice 打印机
     * @param text          文字
     * @param style         样式
     * @throws IOException
     */
    public void printString(PrinterDevice printerDevice, String text, ReceiptCellStyle style) throws IOException {
        // Null or empty text writes nothing, not even the style commands.
        if (ObjectUtil.isEmpty(text)) {
            return;
        }
        int printerKind = printerDevice.getPrinterKind();
        if (PrinterKind.NEEDLE == printerKind) {
            // Needle printers only know doubled or normal size: any scale above 1 sets the
            // matching bit, so xScale 3 prints the same as 2.
            write(EscCommand.setChineseCharacterModel((style.getXScale() > 1 ? 4 : 0) | (style.getYScale() > 1 ? 8 : 0)));
            write(EscCommand.selectPrintModel((style.getXScale() > 1 ? 16 : 0) | (style.getYScale() > 1 ? 8 : 0)));
            write(EscCommand.selectOrCancelBoldModel(style.isBold() ? 1 : 0));
            // Only the exact colour 0xFF0000 selects colour 1; every other colour prints with 0.
            write(EscCommand.selectPinPrintColor(0xFF0000 == style.getColor() ? 1 : 0));
        } else {
            // The x scale goes in the high nibble and the y scale in the low one, each minus 1,
            // e.g. xScale 2 and yScale 3 give 0x10 | 0x02 = 0x12.
            write(EscCommand.selectCharacterSize((style.getXScale() - 1) << 4 | (style.getYScale() - 1)));
            write(EscCommand.selectOrCancelBoldModel(style.isBold() ? 1 : 0));
            write(EscCommand.selectOrCancelUnderlineModel(style.isUnderline() ? 1 : 0));
        }
        // Inverted printing follows the style's white flag for both printer kinds.
        write(EscCommand.selectOrCancelInvertPrintModel(style.isWhite() ? 1 : 0));
        try {
            // Text is encoded in the printer's charset; if that charset is unsupported the text is
            // logged and dropped, while the style commands already written remain.
            write(text.getBytes(printerDevice.getCharset()));
        } catch (UnsupportedEncodingException e) {
            PLog.error("printString error", e);
        }
    }

    /**
     * 打印图片
     */
    public void printBitmap(CompatibleBitmap bitMatrix) throws IOException {
        write(UserGraphCmdUtils.toEscRasterBitmap(bitMatrix, 0, 32));
    }
}
