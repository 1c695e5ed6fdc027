/*
 * Lays out a receipt ticket description as standard receipt rows and wraps them in a ticket task
 * ready for transformation. The constructor records the ticket, the printer description and
 * whether the convert mode is BITMAP. layout() first works out the ticket's pixel width from a
 * character count and narrows it by any decoration padding. It then checks each row's cells and
 * passes the row to a text or image strategy chosen by cell type. The split rows, tagged with
 * their source id, are joined with the decoration background into a ReceiptTicket, and the
 * strategy instances are cached so one context reuses them for every row.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.TicketConvertMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.PaddingDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.TicketDecorationDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.decoration.DecorationLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.image.ImageLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.TextLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.ReceiptTransformContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.ReceiptTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReceiptContentLayoutContext {

    /**
     * Pixel width of one printed character; multiplied by the character count to get the ticket
     * width, e.g. 48 characters give 576 pixels.
     */
    private static final int PAPER_CHAR_WIDTH = 12;
    /**
     * Characters per line used when the printer description reports zero, chosen by paper width in
     * millimetres.
     */
    private static final int PAPER_MAX_CHAR_IN_80MM = 48;
    private static final int PAPER_MAX_CHAR_IN_76MM = 42;
    private static final int PAPER_MAX_CHAR_IN_58MM = 32;

    /**
     * 要排版的票据描述
     */
    private final ReceiptTicketDesc ticketDesc;
    private final PrinterDeviceDesc printerDesc;
    /**
     * Caches strategy instances under key 1 for text and key 2 for image; the getters below fill
     * it lazily.
     */
    private final Map<Integer, IRowLayoutStrategy> rowLayoutStrategyMap;

    /**
     * 是否图形化打印
     */
    private final boolean graphicalPrint;

    public ReceiptContentLayoutContext(ReceiptTaskDesc task) {
        this.ticketDesc = task.getReceiptTicket();
        this.printerDesc = task.getPrinterDevice();
        this.rowLayoutStrategyMap = new HashMap<>();
        // Objects.equals lets a null convert mode count as non-graphical instead of throwing.
        this.graphicalPrint = Objects.equals(ticketDesc.getReceiptStyle().getTicketConvertMode(), TicketConvertMode.BITMAP);
    }

    /**
     * 实现 row desc 到 rowStandard 的重新排版
     *
     * @return transform context
     * @throws Exception 异常
     */
    public final ReceiptTransformContext layout() throws Exception {
        int paperMaxChar = printerDesc.getPaperMaxCharCount();
        // A printer count of zero falls back to the paper width, e.g. 58 mm gives 32 characters
        // and so a 384-pixel ticket.
        paperMaxChar = paperMaxChar == 0 ? paperMaxChar(ticketDesc.getReceiptStyle().getPaperWidth()) : paperMaxChar;
        // 每个字符宽度为 12
        int ticketWidth = paperMaxChar * PAPER_CHAR_WIDTH;
        // 如果存在修饰，那么，实际的行宽=纸宽-左右边距
        int usableWidth;
        TicketDecorationDesc ticketDeco = ticketDesc.getReceiptStyle().getTicketDecoration();
        if (ticketDeco != null && ticketDeco.getPadding() != null) {
            PaddingDesc paddingDesc = ticketDeco.getPadding();
            // Rows are laid out inside the padding, e.g. 576 with 20 on each side leaves 536,
            // while the ticket itself keeps the full width.
            usableWidth = ticketWidth - paddingDesc.getPaddingLeft() - paddingDesc.getPaddingRight();
        } else {
            usableWidth = ticketWidth;
        }
        List<ReceiptRow> rows = new ArrayList<>();
        PLog.info("模板票据数据排版，图形化打印{}", graphicalPrint);
        for (ReceiptRowDesc rowDesc : ticketDesc.getReceiptRowList()) {
            CheckUtils.nonNullCheck(rowDesc, "行描述不能为空");
            CheckUtils.nonNullCheck(rowDesc.getRowStyle(), "行样式不能为空");
            // 行不能为空
            CheckUtils.notEmptyCheck(rowDesc.getReceiptCellList(), "行内容不能为空");

            // The first cell seeds the type check; get(0) is safe only because an empty cell list
            // was already rejected.
            String rowStyleType = rowDesc.getReceiptCellList().get(0).getType();
            CheckUtils.trueCheck(rowStyleType != null, "单元格样式不能为空");
            // 同一行的元素不能有多种样式的元素
            for (ReceiptCellDesc cellDesc : rowDesc.getReceiptCellList()) {
                // Each cell is compared with the one before it, so text and multi_style_text may
                // mix but any other type must repeat; after the loop rowStyleType holds the last
                // cell's type.
                CheckUtils.trueCheck(cellTypeCoexist(rowStyleType, cellDesc.getType()), "不支持一行中多种样式的单元格:" + GsonUtil.objectToJson(rowDesc));
                rowStyleType = cellDesc.getType();
            }
            // 不支持 null 值行样式
            CheckUtils.trueCheck(rowStyleType != null, "单元格样式不能为空");
            // 根据行的元素类型获取排版策略
            IRowLayoutStrategy strategy = getRowLayoutStrategy(rowStyleType);
            if (strategy != null) {
                List<ReceiptRow> subRows = strategy.layout(rowDesc, usableWidth, graphicalPrint);
                for (ReceiptRow subRow : subRows) {
                    // Every piece a strategy splits out of one row gets that row's id, so all
                    // pieces trace back to a single description.
                    subRow.setId(rowDesc.getId());
                }
                rows.addAll(subRows);
            }
        }
        // 构造装饰的背景和文字
        DecorateBackground background = new DecorationLayoutStrategy().layout(ticketDesc.getReceiptStyle().getTicketDecoration());
        // The ticket is sized by ticketWidth, not usableWidth, so the padding stays part of the
        // ticket width.
        ReceiptTicket ticket = new ReceiptTicket(ticketWidth, graphicalPrint, rows, background);
        ReceiptTicketTask task = new ReceiptTicketTask();
        task.setReceiptTicket(ticket);
        // The task gets a default-constructed PrinterDevice rather than one built from
        // printerDesc.
        task.setPrinterDevice(new PrinterDevice());
        return new ReceiptTransformContext(task);
    }

    /**
     * 根据行样式选择排版策略
     *
     * @param rowStyle 行样式
     * @return strategy
     * @throws Exception 异常
     */
    private IRowLayoutStrategy getRowLayoutStrategy(String rowStyle) throws Exception {
        CheckUtils.trueCheck(rowStyle != null, "行元素的样式类型不能为空");
        // All text-like types share one text strategy and all graphic types share one image
        // strategy; any other type is logged and rejected with IllegalArgumentException.
        switch (rowStyle) {
            case "text":
            case "multi_style_text":
            case "blank_line":
            case "divider":
                return getTextLayoutStrategy(graphicalPrint);
            case "bitmap_res":
            case "qrcode":
            case "barcode":
                return getImageLayoutStrategy(graphicalPrint);
            default:
                PLog.error("不支持的行元素的样式类型{}", rowStyle);
                throw new IllegalArgumentException("不支持的行元素的样式类型");
        }
    }

    /**
     * 获取文字行的排版策略
     */
    private IRowLayoutStrategy getTextLayoutStrategy(boolean holdLineSpace) throws Exception {
        // Creates the text strategy on first use and returns that same instance on every later
        // call.
        if (!this.rowLayoutStrategyMap.containsKey(1)) {
            this.rowLayoutStrategyMap.put(1, new TextLayoutStrategy());
        }
        return this.rowLayoutStrategyMap.get(1);
    }

    /**
     * 获取图像行的排版策略
     */
    private IRowLayoutStrategy getImageLayoutStrategy(boolean holdLineSpace) {
        // Same lazy caching as the text getter, under key 2.
        if (!this.rowLayoutStrategyMap.containsKey(2)) {
            this.rowLayoutStrategyMap.put(2, new ImageLayoutStrategy());
        }
        return this.rowLayoutStrategyMap.get(2);
    }

    /**
     * Returns true for two non-null types that are equal or that are both text/multi_style_text; a
     * null on either side makes the row check fail.
     */
    private boolean cellTypeCoexist(String typeA, String typeB) {
        if (typeA == null || typeB == null) {
            return false;
        }
        List<String> exceptCoexist = Arrays.asList("text", "multi_style_text");
        if (exceptCoexist.contains(typeA) && exceptCoexist.contains(typeB)) {
            return true;
        }
        return typeA.equals(typeB);
    }

    /**
     * Only exact matches on 80, 76 and 58 are recognised; any other width, fractional ones
     * included, falls back to the 80 mm count of 48.
     */
    private int paperMaxChar(double paperWidth) {
        if (80 == paperWidth) {
            return PAPER_MAX_CHAR_IN_80MM;
        } else if (76 == paperWidth) {
            return PAPER_MAX_CHAR_IN_76MM;
        } else if (58 == paperWidth) {
            return PAPER_MAX_CHAR_IN_58MM;
        }
        return PAPER_MAX_CHAR_IN_80MM;
    }
}
