/*
 * Draws a ReceiptTicket onto one bitmap sized to the ticket's graphical width and height. The
 * constructor allocates the bitmap and its canvas. generate then paints any background decoration
 * text, draws each row in order and disposes the canvas when it is done. All rows share one
 * cursor: currentY starts at zero plus the top padding and grows by each row's content height,
 * while currentX is reset at the start of each row and moved by every cell that is drawn. Cells of
 * an unlisted type, or whose image cannot be produced, are skipped without moving the cursor.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.draw;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.CellAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.DecorationTextAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateCustomText;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateTextOffset;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;
import com.google.zxing.WriterException;

import java.io.File;
import java.util.List;

public class TicketDrawHelper {

    // 小票对象
    private ReceiptTicket ticket;
    // 小票图片
    private CompatibleBitmap bitmap;
    //绘制对象
    private CompatibleCanvas graphics;
    // 当前绘制到的位置Y
    private int currentY;
    // 当前绘制位置X
    private double currentX;

    /**
     * A ticket that fails isValidTicket leaves bitmap and graphics null; generate checks the same
     * condition before it uses them.
     */
    public TicketDrawHelper(ReceiptTicket ticket) {
        this.ticket = ticket;
        // 验证小票是否有效
        if(!isValidTicket()) {
            return;
        }
        // 生成图像的宽和高
        double ticketWidth = ticket.getTicketGraphicalWidth();
        double ticketheight = ticket.getTicketHeight();
        if(ticket.getBackground() != null) {
            // The background is scaled to the ticket size, with the width and height truncated to
            // int.
            bitmap = ticket.getBackground().getBackground().point9BitmapScale((int)ticketWidth, (int)ticketheight);
        } else {
            bitmap = CompatibleBitmapUtil.createBufferedImage(ticketWidth, ticketheight, 0xFFFFFF, 0);
        }
        // 设置颜色为黑色
        graphics = bitmap.getCanvas();
        graphics.setNextColor(0);
    }

    /**
     * 生成小票图像
     * @return 小票图像
     * @throws Exception
     */
    public CompatibleBitmap generate() throws Exception {
        // 有效的小票才会生成
        if(!isValidTicket()) {
            // 无效小票不会创建绘制对象
            if(graphics != null) {
                // graphics is null when the constructor returned early, so it is disposed only
                // when it exists.
                graphics.dispose();
            }
            // A null result is how ReceiptGraphTransformStrategy learns that no image was made.
            return null;
        }
        // 绘制背景装饰文本
        if(ticket.getBackground() != null && ticket.getBackground().getCustomText() != null) {
            // Decoration text is drawn before the rows, so row content paints over it.
            drawDecorationText(ticket.getBackground().getCustomText());
        }
        // currentY starts at 0, so the first row begins right below the top padding.
        currentY += ticket.getPaddingTop();
        // 生成小票的每一行
        try {
            // Rows are drawn in list order, each moving currentY down. The finally block releases
            // the canvas even when a row throws, and in that case no bitmap is returned.
            for(ReceiptRow row : ticket.getReceiptRowList()) {
                this.drawReceiptRow(row);
            }
        } finally {
            // 释放资源
            graphics.dispose();
        }
        return bitmap;
    }

    /**
     * Each text bitmap is placed by its alignment and then shifted by its offset; centring uses
     * integer division, so a text 200 wide on an image 576 wide with CENTER_TOP and a horizontal
     * offset of 10 lands at x = (576 - 200) / 2 + 10 = 198, y = the vertical offset.
     */
    private void drawDecorationText(List<DecorateCustomText> decorateCustomTextList) {
        // 绘制每一个装饰文本
        for(DecorateCustomText decorateCustomText : decorateCustomTextList) {
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            CompatibleBitmap textImage = decorateCustomText.getTextBitmap();
            DecorateTextOffset decorateTextOffset = decorateCustomText.getOffset();
            // 十位：水平方向（1左 2中 3右），个位：垂直方向（1上 2中 3下）
            switch (decorateCustomText.getAlign()) {
                case DecorationTextAlign.LEFT_TOP:
                    graphics.drawBitmap(textImage, decorateTextOffset.getHorizontalOffset(), decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.LEFT_CENTER:
                    graphics.drawBitmap(textImage, decorateTextOffset.getHorizontalOffset(), (imageHeight - textImage.getHeight()) / 2 + decorateTextOffset.getVerticalOffset());
                    break;
                case DecorationTextAlign.LEFT_BOTTOM:
                    graphics.drawBitmap(textImage, decorateTextOffset.getHorizontalOffset(), imageHeight - textImage.getHeight() + decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.CENTER_TOP:
                    graphics.drawBitmap(textImage, (imageWidth - textImage.getWidth()) / 2 + decorateTextOffset.getHorizontalOffset(), decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.CENTER_CENTER:
                    graphics.drawBitmap(textImage, (imageWidth - textImage.getWidth()) / 2 + decorateTextOffset.getHorizontalOffset(), (imageHeight - textImage.getHeight()) / 2 + decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.CENTER_BOTTOM:
                    graphics.drawBitmap(textImage, (imageWidth - textImage.getWidth()) / 2 + decorateTextOffset.getHorizontalOffset(), imageHeight - textImage.getHeight() + decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.RIGHT_TOP:
                    graphics.drawBitmap(textImage, imageWidth - textImage.getWidth() + decorateTextOffset.getHorizontalOffset(), decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.RIGHT_CENTER:
                    graphics.drawBitmap(textImage, imageWidth - textImage.getWidth() + decorateTextOffset.getHorizontalOffset(), (imageHeight - textImage.getHeight()) / 2 + decorateTextOffset.getVerticalOffset());

                    break;
                case DecorationTextAlign.RIGHT_BOTTOM:
                    graphics.drawBitmap(textImage, imageWidth - textImage.getWidth() + decorateTextOffset.getHorizontalOffset(), imageHeight - textImage.getHeight() + decorateTextOffset.getVerticalOffset());

                    break;
            }
            // Runs for every entry, including one whose alignment matches no case and so draws
            // nothing.
            textImage.recycle();
        }
    }

    /**
     * Valid means a non-null ticket whose graphical width and height are both positive.
     */
    private boolean isValidTicket() {
        return ticket != null
                && ticket.getTicketGraphicalWidth() > 0
                && ticket.getTicketHeight() > 0;
    }

    /**
     * 生成小票图像中，绘制一行小票
     * @param row 一行小票内容
     */
    private void drawReceiptRow(ReceiptRow row) throws Exception {

        // 位置设置到行首，加上左边距和行起始边距
        currentX = ticket.getPaddingLeft() + row.getStartMargin();

        // 此处的Row行格式
        double lineHeight = row.getRowContentHeight();

        // 打印行上具体内容
        for(ReceiptCell cell : row.getCellList()) {
            // Cell types not listed here are skipped and do not move currentX; after all cells,
            // currentY grows by the row content height truncated to int.
            switch (cell.getCellType()) {
                case TicketContentType.TEXT:
                    // 文本
                    this.drawText(row, cell);
                    break;
                case TicketContentType.BITMAP:
                    // 图片
                    this.drawImage(row, cell);
                    break;
                case TicketContentType.BITMAP_RES:
                    // 图片资源
                    this.drawImageRes(row, cell);
                    break;
                case TicketContentType.QRCODE:
                    // 二维码
                    this.drawQrcode(row,cell);
                    break;
                case TicketContentType.BARCODE:
                    // 条形码
                    this.drawBarcode(row, cell);
                    break;
            }
        }
        // 移动当前Y轴到行底部
        currentY += (int) lineHeight;
    }

    /**
     * 绘制文本
     * @param row 行对象
     * @param cell cell内容
     * @throws Exception
     */
    private void drawText(ReceiptRow row, ReceiptCell cell) throws Exception{
        // The alignment offset changes only the local startX; currentX still advances by the full
        // cell width afterwards, so offsets never build up across cells.
        ReceiptCellStyle style = cell.getStyle();
        // 重置内容起始X轴，增加左边距
        int startX = (int) currentX;
        // Text is bottom-aligned in the row: with currentY 100, row height 40, cell height 24 and
        // line space 8, startY is 100 + 40 - 24 - 8 = 108.
        double rowHeight = row.getRowContentHeight();
        // 基于最后基线，Y轴偏移到底部
        int startY = (int) (currentY + rowHeight - cell.getCellHeight() - row.getActualLineSpace());
        // 调整起始X的偏移，支持右/居中移位,默认居左
        switch (style.getAlign()) {
            case CellAlign.RIGHT:
                startX += (int) (cell.getCellWidth() - cell.getContentWidth());
                break;
            case CellAlign.CENTER:
                // With cell width 200 and content width 120, the text shifts right by (200 - 120)
                // / 2 = 40.
                startX += (int) ((cell.getCellWidth() - cell.getContentWidth()) / 2.0);
                break;
            default:
                // 默认是靠左对齐，不用调整
                break;
        }

        // 支持反色（白字黑底）
        if(style.isWhite()) {
            // 绘制黑色背景矩形，再切换为白色文字
            graphics.setNextColor(0);
            // The box starts at the aligned startX and covers the content width and the full cell
            // height.
            graphics.drawRect(startX, startY, (int)cell.getContentWidth(), (int)cell.getCellHeight());
            graphics.setNextColor(style.isWhite() ?  0xFFFFFF : style.getColor());
        }

        // 支持下划线
        if(style.isUnderline()) {
            // The underline is a rect 1 pixel high on the cell's last pixel row, drawn in the
            // current color, so on a reversed cell it is white.
            graphics.drawRect(startX, (int)(startY + cell.getCellHeight() - 1), (int)cell.getContentWidth(), 1);
        }
        // 支持点阵字体和外部字体
        if(style.getFontPath() != null) {
            // 从外部字库打印文字
            CompatibleFont compatibleFont = FontFactory.getFont(new File(style.getFontPath()), style.getFont(), style.isBold());
            // Any non-null font path takes this branch and loads the font from that file on every
            // call, using the style's font value and bold flag. After either branch, the color is
            // reset, so a reversed cell does not leave white set for later drawing.
            graphics.drawString(startX, startY, cell.getContent().toString(),compatibleFont, style.getXScale(), style.getYScale());
        } else {
            // 使用内嵌点阵字库打印文字
            graphics.drawString(startX, startY, cell.getContent().toString(), style.getFont(), style.getXScale(), style.getYScale(), style.isBold());
        }
        // X轴增加本内容单元格宽度
        currentX += cell.getCellWidth();
        // 恢复为黑色
        graphics.setNextColor(0);
    }

    /**
     * 绘制图片
     * @param row 行对象
     * @param cell cell对象
     */
    private void drawImage(ReceiptRow row, ReceiptCell cell) {
        // Content that is not a CompatibleBitmap is skipped without moving currentX.
        if(!(cell.getContent() instanceof CompatibleBitmap)) {
            return;
        }
        CompatibleBitmap bi = (CompatibleBitmap)cell.getContent();

        // Space left from currentX to the end margin and right padding. For example, width 576,
        // end margin 0, right padding 0 and currentX 16 leave 560, so a centred 400 wide image
        // moves right by 80.
        double marginRight = this.bitmap.getWidth() - row.getEndMargin() - currentX - ticket.getPaddingRight();
        // 在剩余宽度内按对齐方式调整起始X
        double contentWidthFull = bi.getWidth();
        // Unlike drawText, the alignment shift is added to currentX itself, and the image width is
        // added after drawing, so a right-aligned image leaves currentX at the bitmap width minus
        // the end margin and right padding. When the image is wider than the remaining space, the
        // shift is negative.
        switch (cell.getStyle().getAlign()) {
            case CellAlign.LEFT:
            default:
                currentX += 0;
                break;
            case CellAlign.CENTER:
                currentX += (marginRight - contentWidthFull) / 2;
                break;
            case CellAlign.RIGHT:
                currentX += marginRight - contentWidthFull ;
                break;
        }
        // Images are drawn from the row's top at currentY, not aligned to its bottom as text is.
        graphics.drawBitmap(bi, (int)currentX, currentY);
        currentX += contentWidthFull;
    }

    /**
     * 绘制图片资源
     * @param row 行对象
     * @param cell cell对象
     */
    private void drawImageRes(ReceiptRow row, ReceiptCell cell) {
        // 高度为0时，不进行绘制
        if(cell.getCellHeight() == 0) {
            // A zero-height cell draws nothing and leaves currentX unchanged.
            return;
        }
        // The string form of the cell content is handed to the factory to load the source image.
        CompatibleBitmap srcBi = CompatibleBitmapFactory.create(cell.getContent().toString());
        // 图片无效时不绘制
        if(srcBi == null || srcBi.getWidth() == 0 || srcBi.getHeight() == 0) {
            return;
        }
        double targetHeight = cell.getCellHeight();
        double targetWidth = cell.getContentWidth();
        // Width and height are scaled by separate factors, so the aspect ratio can change: a 300 x
        // 100 source scaled into 150 x 80 uses factors 0.5 and 0.8.
        CompatibleBitmap compressImage = CompatibleBitmapUtil.scaleImage(srcBi, (float) (targetWidth / srcBi.getWidth()), (float)(targetHeight / srcBi.getHeight()));
        CompatibleBitmap  bi = CompatibleBitmapUtil.toGrayImage(compressImage);

        double marginRight = this.bitmap.getWidth() - row.getEndMargin() - currentX - ticket.getPaddingRight();
        // 在剩余宽度内按对齐方式调整起始X
        double contentWidthFull = targetWidth;
        // Uses the same alignment rule as drawImage, but with the target width instead of the
        // source width.
        switch (cell.getStyle().getAlign()) {
            case CellAlign.LEFT:
            default:
                currentX += 0;
                break;
            case CellAlign.CENTER:
                currentX += (marginRight - contentWidthFull) / 2;
                break;
            case CellAlign.RIGHT:
                currentX += marginRight - contentWidthFull;
                break;
        }
        graphics.drawBitmap(bi, (int)currentX, currentY);
        currentX += targetWidth;
        // Both derived images are recycled only after drawBitmap has used them.
        compressImage.recycle();
        bi.recycle();
    }

    /**
     * 绘制条形码图片
     * @param row 行对象
     * @param cell cell对象
     */
    private void drawBarcode(ReceiptRow row, ReceiptCell cell) {
        // 高度为0时，不进行绘制
        if(cell.getCellHeight() == 0) {
            // Uses the same zero-height skip as the image cells.
            return;
        }
        // Only WriterException is caught: an encoding failure leaves the cell blank with currentX
        // unchanged, while other exceptions propagate to generate.
        try {
            // The barcode is generated at the cell's content width and cell height, both truncated
            // to int.
            CompatibleBitmap barCodeImage = CompatibleZxingUtil.encodeBarCode(cell.getContent().toString(),(int)cell.getContentWidth(), (int)cell.getCellHeight());
            if(barCodeImage == null) {
                return;
            }

            double marginRight = this.bitmap.getWidth() - row.getEndMargin() - currentX - ticket.getPaddingRight();
            // 在剩余宽度内按对齐方式调整起始X
            double contentWidthFull = cell.getContentWidth();
            // Uses the same alignment rule as drawImage, with the content width as the image
            // width.
            switch (cell.getStyle().getAlign()) {
                case CellAlign.LEFT:
                default:
                    currentX += 0;
                    break;
                case CellAlign.CENTER:
                    currentX += (marginRight - contentWidthFull) / 2;
                    break;
                case CellAlign.RIGHT:
                    currentX += marginRight - contentWidthFull;
                    break;
            }
            graphics.drawBitmap(barCodeImage, (int)currentX, currentY);
            currentX += cell.getContentWidth();
            barCodeImage.recycle();
        } catch (WriterException e) {
            // barCode转换失败
        }
    }

    /**
     * 绘制二维码图片
     * @param row 行对象
     * @param cell cell对象
     */
    private void drawQrcode(ReceiptRow row, ReceiptCell cell) {
        // 高度为0时，不进行绘制
        if(cell.getCellHeight() == 0) {
            return;
        }
        // Any Exception in this block is caught, so a failure in encoding or drawing leaves the
        // cell blank instead of stopping generate.
        try {
            // Only the content width is passed to the encoder; the cell height is used only for
            // the zero check above.
            CompatibleBitmap barCodeImage = CompatibleZxingUtil.encodeQrCodeBitmap(cell.getContent().toString(),(int)cell.getContentWidth());
            if(barCodeImage == null) {
                return;
            }
            double marginRight = this.bitmap.getWidth() - row.getEndMargin() - currentX - ticket.getPaddingRight();
            // 在剩余宽度内按对齐方式调整起始X
            double contentWidthFull = cell.getContentWidth();
            switch (cell.getStyle().getAlign()) {
                case CellAlign.LEFT:
                default:
                    currentX += 0;
                    break;
                case CellAlign.CENTER:
                    currentX += (marginRight - contentWidthFull) / 2;
                    break;
                case CellAlign.RIGHT:
                    currentX += marginRight - contentWidthFull;
                    break;
            }
            graphics.drawBitmap(barCodeImage, (int)currentX, currentY);
            currentX += cell.getContentWidth();
            barCodeImage.recycle();
        } catch (Exception e) {
            // 二维码转换失败
        }
    }
}
