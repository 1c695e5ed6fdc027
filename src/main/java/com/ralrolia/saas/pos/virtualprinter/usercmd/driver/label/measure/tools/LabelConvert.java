/*
 * Static helpers turn label description objects into the standard label ticket and row objects.
 * Ticket settings, row geometry and style are copied field by field, type strings are mapped to
 * TicketContentType codes, and flag enums become booleans. For text_bitmap rows, the text is
 * rendered into a bitmap that becomes the row content. convertToBorderRow instead reads a measured
 * wrapper, so it uses the laid-out position and final size. No state is kept between calls.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.FalseOrTrue;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRowStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.Objects;

public class LabelConvert {


    /**
     * Copies only label size, gap and the label style settings; no rows are added here.
     */
    public static LabelTicket convertToBasicLabelTicket(LabelTicketDesc desc) {
        LabelTicket labelTicket = new LabelTicket();
        labelTicket.setLabelWidth(desc.getLabelWidth());
        labelTicket.setLabelHeight(desc.getLabelHeight());
        labelTicket.setLabelGap(desc.getLabelGap());

        labelTicket.setDirection(desc.getLabelStyle().getDirection());
        labelTicket.setSpeed(desc.getLabelStyle().getSpeed());
        labelTicket.setShift(desc.getLabelStyle().getShift());
        labelTicket.setReferenceX(desc.getLabelStyle().getReferenceX());
        labelTicket.setReferenceY(desc.getLabelStyle().getReferenceY());
        return labelTicket;
    }

    public static LabelRow convertToLabelRow(LabelRowDesc desc) {
        LabelRow labelRow = new LabelRow();
        labelRow.setXPosition(desc.getXPosition());
        labelRow.setYPosition(desc.getYPosition());
        labelRow.setWidth(desc.getWidth());
        labelRow.setHeight(desc.getHeight());
        // Runs before the content is set, so an unknown type throws IllegalArgumentException and
        // no bitmap is rendered.
        labelRow.setType(convertToTicketContentType(desc.getType()));
        labelRow.setStyle(getLabelRowStyle(desc));
        // For text_bitmap the string content is replaced by a bitmap of the rendered text, sized
        // by measuring it with the row's font and scales.
        if (Objects.equals(desc.getType(), "text_bitmap")) {
            labelRow.setContent(createTextBitmap(desc.getContent(),
                    desc.getStyle(), desc.getStyle().getFontSize()));
        } else {
            labelRow.setContent(desc.getContent());
        }
        return labelRow;
    }

    private static LabelRowStyle getLabelRowStyle(LabelRowDesc desc) {
        LabelRowStyle style = new LabelRowStyle();
        style.setRotation(desc.getStyle().getRotation());
        // Divider rows carry their line thickness in the fontSize field, as convertToBorderRow
        // does for boxes.
        if(Objects.equals(desc.getType(), "divider")) {
            style.setFontSize(desc.getStyle().getBorderWidth());
        }else {
            style.setFontSize(desc.getStyle().getFontSize());
        }
        style.setXScale(desc.getStyle().getXScale());
        style.setYScale(desc.getStyle().getYScale());
        // Only FalseOrTrue.TRUE gives true; any other value, including null, gives false.
        style.setBold(desc.getStyle().getBold() == FalseOrTrue.TRUE);
        style.setUnderline(desc.getStyle().getUnderline() == FalseOrTrue.TRUE);
        return style;
    }

    /**
     * Position comes from the wrapper, which layout may have moved, and size comes from lastWidth
     * and lastHeight rather than the description. The type is always BOX, whatever the description
     * says.
     */
    public static LabelRow convertToBorderRow(LabelRowDescWarp bean) {
        LabelRowDesc desc = bean.labelRowDesc;
        LabelRow row = new LabelRow();
        row.setXPosition(bean.xPosition);
        row.setYPosition(bean.yPosition);
        row.setWidth(bean.lastWidth);
        row.setHeight(bean.lastHeight);
        row.setType(TicketContentType.BOX);
        LabelRowStyle style = new LabelRowStyle();
        style.setRotation(desc.getStyle().getRotation());
        style.setFontSize(desc.getStyle().getBorderWidth());
        row.setStyle(style);
        return row;
    }

    /**
     * Measures first so the bitmap is exactly the text's size, fills it white, then draws the text
     * in black at the origin; the fill must come first or it would cover the text.
     */
    private static CompatibleBitmap createTextBitmap(
            String content,
            LabelRowStyleDesc labelRowStyle,
            int fontSize) {
        try {
            CompatibleFont font = FontFactory.defaultFont(fontSize, labelRowStyle.getBold() == FalseOrTrue.TRUE);
            MeasureSpace size = TextMeasure.graphicalMeasureText(
                    content,
                    font,
                    LabelExtends.textFontXScale(labelRowStyle),
                    LabelExtends.textFontYScale(labelRowStyle));
            CompatibleBitmap textBitmap = CompatibleBitmapFactory.create(size.width, size.height, 1);
            final CompatibleCanvas tmpCanvas = textBitmap.getCanvas();
            tmpCanvas.setNextColor(0xFFFFFF);
            tmpCanvas.drawRect(0, 0, size.width, size.height);


            tmpCanvas.setNextColor(0x000000);
            tmpCanvas.drawString(0, 0, content, font,
                    LabelExtends.textFontXScale(labelRowStyle),
                    LabelExtends.textFontYScale(labelRowStyle));
            tmpCanvas.dispose();
            return textBitmap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Maps description type strings to content codes; text_bitmap maps to BITMAP because
     * convertToLabelRow renders those rows to an image. Any other string throws, and a null string
     * throws NullPointerException from the switch.
     */
    public static int convertToTicketContentType(String type) {
        switch (type) {
            case "box":
                return TicketContentType.BOX;
            case "divider":
                return TicketContentType.DIVIDER;
            case "text":
                return TicketContentType.TEXT;
            case "text_bitmap":
                return TicketContentType.BITMAP;
            case "bitmap_res":
                return TicketContentType.BITMAP_RES;
            case "barcode":
                return TicketContentType.BARCODE;
            case "qrcode":
                return TicketContentType.QRCODE;
            default:
                throw new IllegalArgumentException("type is illegal");
        }
    }
}
