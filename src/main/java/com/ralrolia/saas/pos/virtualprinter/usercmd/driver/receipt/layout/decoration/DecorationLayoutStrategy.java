/*
 * Builds a receipt's decoration from its description: a Point9Bitmap made from a source background
 * bitmap, plus custom texts rendered in advance into bitmaps. layout() returns null when there is
 * no decoration at all. Otherwise the background part is null when the factory yields no bitmap
 * for the path, and the text list is null when no texts are described. Each custom text becomes a
 * white bitmap with black glyphs, drawn as a single line or as one character per row. That bitmap
 * is paired with the text's offset and alignment.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.decoration;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.Point9Bitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.CustomTextDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.OffsetDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.PaddingDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.Point9ScaleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.TicketDecorationDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateCustomText;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateTextOffset;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DecorationLayoutStrategy {


    public DecorateBackground layout(TicketDecorationDesc desc) throws Exception {
        // 无装饰
        if (desc == null) {
            return null;
        }
        // 创建背景图
        CompatibleBitmap sourceBackground = CompatibleBitmapFactory.create(desc.getBackgroundPath());
        // Padding and point9 scale are read only when a background bitmap exists, so both must be
        // set whenever the path yields an image.
        Point9Bitmap background = sourceBackground == null ? null : getPoint9Bitmap(desc, sourceBackground);
        // 创建装饰文字
        List<CustomTextDesc> textDescList = desc.getCustomTextList();
        // A null or empty text list gives null here, not an empty list.
        List<DecorateCustomText> customTexts = CollectionUtil.isNotEmpty(textDescList) ? layoutCustomText(textDescList) : null;
        return new DecorateBackground(background, customTexts);
    }

    private List<DecorateCustomText> layoutCustomText(List<CustomTextDesc> textDescList) throws Exception {
        List<DecorateCustomText> customTexts = new ArrayList<>();
        for (CustomTextDesc descEle : textDescList) {
            // 水平方向绘制的文字
            if ("horizontal".equals(descEle.getOrientation())) {
                CompatibleBitmap textBitmap = horizontalTextBitmap(descEle);
                customTexts.add(new DecorateCustomText(textBitmap, convertOffset(descEle.getOffset()), descEle.getAlign()));
                continue;
            }
            // 竖直方向的文字
            if ("vertical".equals(descEle.getOrientation())) {
                CompatibleBitmap textBitmap = verticalTextBitmap(descEle);
                customTexts.add(new DecorateCustomText(textBitmap, convertOffset(descEle.getOffset()), descEle.getAlign()));
                continue;
            }
            throw new IllegalArgumentException("不支持的装饰文本方向:" + descEle.getOrientation());
        }
        return customTexts;
    }

    private static Point9Bitmap getPoint9Bitmap(TicketDecorationDesc desc, CompatibleBitmap sourceBackground) {
        PaddingDesc paddingDesc = desc.getPadding();
        Point9ScaleDesc point9Scale = desc.getPoint9Scale();
        // The same padding fields are subtracted from the row width in
        // ReceiptContentLayoutContext, so the background and the content layout read one set of
        // margins.
        return new Point9Bitmap(sourceBackground,
                paddingDesc.getPaddingLeft(),
                paddingDesc.getPaddingRight(),
                paddingDesc.getPaddingTop(),
                paddingDesc.getPaddingBottom(),
                point9Scale.getScaleXPoint(),
                point9Scale.getScaleYPoint(),
                point9Scale.getScalableXWidth(),
                point9Scale.getScalableYHeight());
    }

    private static CompatibleBitmap horizontalTextBitmap(CustomTextDesc descEle) throws Exception {
        String text = descEle.getText();
        // Measurement uses the same text, size, bold flag and font path as the drawing below, so
        // the bitmap matches the measured extent.
        MeasureSpace textSpace = TextMeasure.graphicalMeasureText(text, descEle.getFontSize(), 1, 1, descEle.getBold() == 1, descEle.getFontPath());
        CompatibleBitmap textBitmap = CompatibleBitmapFactory.create(textSpace.width, textSpace.height, 1);
        CompatibleCanvas textCanvas = textBitmap.getCanvas();
        // Fills the whole bitmap white first, then switches the colour to black for the glyphs.
        textCanvas.setNextColor(0xffffff);
        textCanvas.drawRect(0, 0, textSpace.width, textSpace.height);
        textCanvas.setNextColor(0x000000);
        // With a font path, the glyphs are drawn in the TTF font loaded from that file through
        // FontFactory; without one, the canvas draws with a font of the given size.
        if (descEle.getFontPath() != null) {
            File ttfFile = new File(descEle.getFontPath());
            CompatibleFont ttfFont = FontFactory.getFont(ttfFile, descEle.getFontSize(), descEle.getBold() == 1);
            textCanvas.drawString(0, 0, descEle.getText(), ttfFont, 1, 1);
        } else {
            textCanvas.drawString(0, 0, descEle.getText(), descEle.getFontSize(), 1, 1, descEle.getBold() == 1);
        }
        // Disposes the canvas once drawing is done, before the bitmap is returned.
        textCanvas.dispose();
        return textBitmap;
    }

    private static CompatibleBitmap verticalTextBitmap(CustomTextDesc descEle) throws Exception {
        String text = descEle.getText();
        // The first pass measures each character on its own: the width is the widest character and
        // the height is the sum of all heights, e.g. glyphs of 10x20 and 12x20 give a 12x40
        // bitmap.
        int maxWidth = 0, totalHeight = 0;
        for (int i = 0; i < text.length(); i += 1) {
            MeasureSpace singleTextSpace = TextMeasure.graphicalMeasureText(text.substring(i, i + 1),
                    descEle.getFontSize(), 1, 1, descEle.getBold() == 1, descEle.getFontPath());
            maxWidth = Math.max(maxWidth, singleTextSpace.width);
            totalHeight += singleTextSpace.height;
        }
        CompatibleBitmap textBitmap = CompatibleBitmapFactory.create(maxWidth, totalHeight, 1);
        CompatibleCanvas textCanvas = textBitmap.getCanvas();
        textCanvas.setNextColor(0xffffff);
        textCanvas.drawRect(0, 0, maxWidth, totalHeight);
        textCanvas.setNextColor(0x000000);
        int startHeight = 0;
        for (int i = 0; i < text.length(); i += 1) {
            String singleText = text.substring(i, i + 1);
            // Each character is measured again so that startHeight advances by its own height,
            // matching the first pass.
            MeasureSpace singleTextSpace = TextMeasure.graphicalMeasureText(singleText,
                    descEle.getFontSize(), 1, 1, descEle.getBold() == 1, descEle.getFontPath());
            if (descEle.getFontPath() != null) {
                File ttfFile = new File(descEle.getFontPath());
                CompatibleFont ttfFont = FontFactory.getFont(ttfFile, descEle.getFontSize(), descEle.getBold() == 1);
                // Characters are drawn at x 0, so narrower ones leave empty space on the right of
                // the column.
                textCanvas.drawString(0, startHeight, singleText, ttfFont, 1, 1);
            } else {
                textCanvas.drawString(0, startHeight, singleText, descEle.getFontSize(), 1, 1, descEle.getBold() == 1);
            }
            startHeight += singleTextSpace.height;
        }
        textCanvas.dispose();
        return textBitmap;
    }

    private DecorateTextOffset convertOffset(OffsetDesc offsetDesc) {
        // Requires an offset descriptor for every custom text; both offsets are copied across
        // unchanged.
        return new DecorateTextOffset(offsetDesc.getHorizontalOffset(), offsetDesc.getVerticalOffset());
    }
}
