/*
 * Builds the full command stream for one label. The page settings from the ticket configure a
 * LabelCmdConfigHelper whose prefix comes first. Each row then adds a command chosen by its
 * content type, and the suffix prints one copy. Text, box and divider rows map straight to
 * LabelCommand calls. Image, QR code and barcode rows are first rendered to bitmaps, which are
 * recycled once encoded. A row whose image cannot be produced contributes zero bytes instead of
 * failing the label.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label.LabelCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 标签指令生成策略
 */
public class LabelOrderGenerateStrategy {

    /**
     * Holds page settings across calls, so reusing one strategy keeps earlier slots unless they
     * are overwritten.
     */
    LabelCmdConfigHelper cmdHelper = new LabelCmdConfigHelper();

    public byte[] generate(LabelTicketTask labelTicketTask) {
        LabelTicket labelTicket = labelTicketTask.getLabelTicket();
        List<byte[]> cmdList = new ArrayList<>();
        // Width, height and gap are divided by 8 with integer division before being passed as
        // millimetres: a width of 320 gives 40, and 327 also gives 40.
        cmdHelper.pageSize(labelTicket.getLabelWidth()/8, labelTicket.getLabelHeight()/8)
                .gap(labelTicket.getLabelGap()/8)
                .speed(labelTicket.getSpeed())
                .direction(labelTicket.getDirection())
                .shift(labelTicket.getShift())
                .reference(labelTicket.getReferenceX(), labelTicket.getReferenceY());
        cmdList.add(cmdHelper.labelPrefixCmd());
        List<LabelRow> rowList = labelTicket.getRowList();
        // Rows are emitted in list order; a type not matched below adds nothing.
        for (LabelRow row : rowList) {
            switch (row.getType()) {
                case TicketContentType.TEXT:
                    cmdList.add(printTextRow(row));
                    break;
                case TicketContentType.BITMAP:
                    cmdList.add(printBitmapRow(row));
                    break;
                case TicketContentType.BITMAP_RES:
                    cmdList.add(printBitmapResRow(row));
                    break;
                case TicketContentType.QRCODE:
                    cmdList.add(printQrcodeRow(row));
                    break;
                case TicketContentType.BARCODE:
                    cmdList.add(printBarcodeRow(row));
                    break;
                case TicketContentType.BOX:
                    cmdList.add(printBoxRow(row));
                    break;
                case TicketContentType.DIVIDER:
                    cmdList.add(printDividerRow(row));
                    break;
                default:
                    break;
            }
        }
        // The suffix always prints a single copy.
        cmdList.add(cmdHelper.labelSuffixCmd(1));
        return CmdUtils.byteMerger(cmdList);
    }

    private byte[] printTextRow(LabelRow row) {
        // Uses the fixed font name "TSS24.BF2". Content must be a String, since the cast throws
        // otherwise.
        return LabelCommand.text(row.getXPosition(), row.getYPosition(), "TSS24.BF2", row.getStyle().getRotation(),
            row.getStyle().getXScale(),
            row.getStyle().getYScale(), (String)row.getContent());
    }


    private byte[] printBitmapRow(LabelRow row) {
        // Content that is not a CompatibleBitmap yields zero bytes rather than an error.
        if (row.getContent() instanceof CompatibleBitmap) {
            CompatibleBitmap bitmap = (CompatibleBitmap)row.getContent();
            byte[] buffer = LabelCommand.bitmap(row.getXPosition(), row.getYPosition(), 0, bitmap);
            // The row's bitmap is recycled once encoded, so the same row object should not be
            // printed again.
            bitmap.recycle();
            return buffer;
        } else {
            return new byte[0];
        }
    }

    private byte[] printBitmapResRow(LabelRow row) {
        // The content's string form identifies the image source; a null result yields zero bytes.
        CompatibleBitmap sourceBitmap = CompatibleBitmapFactory.create(row.getContent().toString());
        if (sourceBitmap == null) {
            return new byte[0];
        } else {
            // Scale factors stretch the image to the row box: a 100-pixel-wide source in a
            // 200-wide row gives scaleX 2.0, and each axis is scaled independently.
            double scaleX = (double)row.getWidth() / sourceBitmap.getWidth();
            double scaleY = (double)row.getHeight() / sourceBitmap.getHeight();
            CompatibleBitmap bitmap = CompatibleBitmapUtil.scaleImage(sourceBitmap, (float)scaleX, (float)scaleY);
            // Grayscale conversion happens after scaling and before encoding.
            CompatibleBitmap grayBitmap = CompatibleBitmapUtil.toGrayImage(bitmap);
            byte[] buffer = LabelCommand.bitmap(row.getXPosition(), row.getYPosition(), 0, grayBitmap);
            // All three bitmaps are recycled, the newest first, after the bytes are built.
            grayBitmap.recycle();
            bitmap.recycle();
            sourceBitmap.recycle();
            return buffer;
        }
    }

    private byte[] printQrcodeRow(LabelRow row) {
        // The QR bitmap is requested at the row width, then rescaled below to the exact row width
        // and height. For example, a 180-pixel result for width 200 scales by about 1.11.
        CompatibleBitmap bitmap = CompatibleZxingUtil.encodeQrCodeBitmap(row.getContent().toString(),
            row.getWidth());
        if (bitmap == null) {
            return new byte[0];
        } else {
            double scaleX = (double)row.getWidth() / bitmap.getWidth();
            double scaleY = (double)row.getHeight() / bitmap.getHeight();
            CompatibleBitmap adjustBitmap = CompatibleBitmapUtil.scaleImage(bitmap, (float)scaleX, (float)scaleY);
            byte[] buffer = LabelCommand.bitmap(row.getXPosition(), row.getYPosition(), 0, adjustBitmap);
            adjustBitmap.recycle();
            bitmap.recycle();
            return buffer;
        }
    }

    private byte[] printBarcodeRow(LabelRow row) {
        CompatibleBitmap bitmap;
        // Any exception from barcode encoding is swallowed and treated like a null bitmap, so the
        // row becomes zero bytes.
        try {
            bitmap = CompatibleZxingUtil.encodeBarCode(row.getContent().toString(), row.getWidth(), row.getHeight());
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return new byte[0];
        } else {
            byte[] buffer = LabelCommand.bitmap(row.getXPosition(), row.getYPosition(), 0, bitmap);
            bitmap.recycle();
            return buffer;
        }
    }

    private byte[] printBoxRow(LabelRow row) {
        // box takes corner coordinates, so the end corner is position plus size: x 10 with width
        // 100 ends at 110. The style's font size is passed as the last argument.
        return LabelCommand.box(row.getXPosition(), row.getYPosition(), row.getWidth() + row.getXPosition(),
            row.getHeight() + row.getYPosition(), row.getStyle().getFontSize());
    }

    private byte[] printDividerRow(LabelRow row) {
        // Unlike box, bar receives width and height directly rather than end coordinates.
        return LabelCommand.bar(row.getXPosition(), row.getYPosition(), row.getWidth(), row.getHeight());
    }
}
