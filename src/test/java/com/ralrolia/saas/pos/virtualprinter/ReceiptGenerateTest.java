package com.ralrolia.saas.pos.virtualprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.UserGraphCmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.ReceiptTemplateAysContext;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import org.junit.Test;

/**
 * Receipts: a ReceiptTaskDesc goes through layout, transform and generate and comes out as ESC/POS
 * bytes, in normal (text) and graphic (raster) mode.
 */
public class ReceiptGenerateTest {

    private static final Charset GBK = Charset.forName("GBK");

    @Test
    public void normalModeLaysTextOutForEachPaperWidth() throws Exception {
        int[][] paperAndChars = {{58, 32}, {76, 42}, {80, 48}};
        for (int[] pc : paperAndChars) {
            String out = new String((byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "generate", pc[0], 0), GBK);
            String text = text(out.substring(0, out.indexOf("\u001dv0")));
            String[] lines = text.split("\n");
            for (String line : lines) {
                assertTrue(pc[0] + "mm: [" + line + "]", width(line) <= pc[1]);
            }
            // centred title over the full width, right-aligned quantity, and the long dish name
            // wraps only where the paper is narrow
            String title = lines[0];
            assertEquals(pc[1], width(title));
            assertEquals(title.indexOf('厨'), title.length() - title.indexOf('单') - 1);
            assertTrue(lines[1].startsWith("宫保鸡丁") && lines[1].endsWith("x2"));
            assertEquals(pc[0] == 80, lines[1].contains("姜蒜"));
            // the barcode (200 dots) and the QR code (120 dots) print as raster images
            assertTrue(out.contains("\u001dv0\u0000\u0019\u0000"));
            assertTrue(out.contains("\u001dv0\u0000\u000f\u0000"));
        }
    }

    @Test
    public void graphicModeRastersTheWholeTicket() throws Exception {
        for (int[] pc : new int[][]{{58, 48}, {80, 72}}) {
            byte[] out = (byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "generate", pc[0], 1);
            String s = new String(out, StandardCharsets.ISO_8859_1);
            // ESC @, then GS v 0 bands as wide as the paper (bytes = dots / 8); no text commands
            assertTrue(s.startsWith("\u001b@"));
            assertTrue(s.contains("\u001dv0\u0000" + (char) pc[1] + "\u0000"));
            assertFalse(s.contains(new String("厨房单".getBytes(GBK), StandardCharsets.ISO_8859_1)));
        }
    }

    @Test
    public void indentedFirstCellKeepsItsOverflow() throws Exception {
        // the dish name overflows the whole 58 mm line and is carried, indented, into the row
        // beside the quantity
        String dish = "宫保鸡丁加辣不要花生米多放葱姜蒜再加一份米饭和一碗汤";
        String out = new String((byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "indented", dish), GBK);
        String text = text(out);
        assertEquals(dish, text.replaceAll("\\s|x2", ""));
    }

    @Test
    public void multiStyleTextWithOneStylePrints() throws Exception {
        String out = new String((byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "oneStyle", "宫保鸡丁"), GBK);
        assertTrue(out.contains("宫保鸡丁"));
    }

    @Test
    public void scaledDividerFitsThePaper() throws Exception {
        // 58 mm holds 384 dots; a triple-width dash takes 36
        String out = new String((byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "divider", 3), GBK);
        String text = text(out);
        assertEquals(10, text.length() - text.replace("-", "").length());
    }

    @Test
    public void rasterChunksEndWithTheImage() throws Exception {
        // 16 x 64 dots in the 32-row chunks printBitmap uses: two GS v 0 blocks of 2 bytes x 32 rows
        byte[] out = (byte[]) DesktopJvm.call(ReceiptGenerateTest.class, "raster", 16, 64);
        assertEquals(2 * (8 + 2 * 32), out.length);
    }

    @Test
    public void barcodeTakesTheModuleWidthAndTheMinimumWidth() throws Exception {
        // "A0001234" in CODE_128 is 101 modules: 2 dots a module, or stretched to at least 400 dots
        assertEquals(202, DesktopJvm.call(ReceiptGenerateTest.class, "barcodeWidth", 0, 2));
        assertEquals(400, DesktopJvm.call(ReceiptGenerateTest.class, "barcodeWidth", 400, 1));
    }

    static int barcodeWidth(int minWidth, int singleBarcodeWidth) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        return CompatibleZxingUtil.encodeBarcode("A0001234", BarcodeFormat.CODE_128, minWidth, singleBarcodeWidth, 60, hints).getWidth();
    }

    static byte[] indented(String dish) throws Exception {
        ReceiptRowDesc row = row(cell("text", dish, 70, style(1, 0)), cell("text", "x2", 30, style(3, 0)))
            .setRowStyle(new ReceiptRowStyleDesc().setRowRetract(2).setFirstOverRangeSingleLine(1));
        return print58(row);
    }

    static byte[] oneStyle(String dish) throws Exception {
        ReceiptCellDesc cell = cell("multi_style_text", dish + "$[0]", 100, style(1, 0)).setMultiStyle(Collections.singletonList(style(1, 1)));
        return print58(row(cell));
    }

    static byte[] divider(int xScale) throws Exception {
        ReceiptCellDesc cell = cell("divider", "-", 100, style(1, 0).setXScale(xScale)).setSubContent("-");
        return print58(row(cell));
    }

    static byte[] print58(ReceiptRowDesc row) throws Exception {
        return print(new ArrayList<>(Collections.singletonList(row)), 58, 0);
    }

    static byte[] raster(int width, int height) {
        return UserGraphCmdUtils.toEscRasterBitmap(CompatibleBitmapFactory.create(width, height, CompatibleBitmap.TYPE_INT_RGB), 0, 32);
    }

    private static String text(String out) {
        return out.replaceAll("\u001b@|[\u001b\u001d][!EBa\\-].", "");
    }

    private static int width(String line) {
        int w = 0;
        for (char c : line.toCharArray()) {
            w += c > 0x7f ? 2 : 1;
        }
        return w;
    }

    static byte[] generate(int paperWidth, int convertMode) throws Exception {
        List<ReceiptRowDesc> rows = new ArrayList<>();
        rows.add(row(cell("text", "厨房单", 100, style(2, 1))));
        rows.add(row(cell("text", "宫保鸡丁加辣不要花生米多放葱姜蒜", 70, style(1, 0)), cell("text", "x2", 30, style(3, 0))));
        rows.add(row(cell("divider", "-", 100, style(1, 0))));
        rows.add(row(cell("barcode", "A0001234", 100, style(2, 0)).setWidth(200).setHeight(60)));
        rows.add(row(cell("qrcode", "https://kds.example/order/1", 100, style(2, 0)).setWidth(120).setHeight(120)));
        return print(rows, paperWidth, convertMode);
    }

    static byte[] print(List<ReceiptRowDesc> rows, int paperWidth, int convertMode) throws Exception {
        ReceiptTicketDesc ticket = new ReceiptTicketDesc()
            .setReceiptRowList(rows)
            .setReceiptStyle(new ReceiptStyleDesc().setPaperWidth(paperWidth).setTicketConvertMode(convertMode));
        PrinterDeviceDesc printer = new PrinterDeviceDesc().setPrinterKind(1).setPrinterVendor(-1).setPaperWidth(paperWidth);
        return new ReceiptTemplateAysContext().templateAys(new ReceiptTaskDesc(printer, ticket))
            .layout().transform().generate();
    }

    static ReceiptRowDesc row(ReceiptCellDesc... cells) {
        return new ReceiptRowDesc().setRowStyle(new ReceiptRowStyleDesc()).setReceiptCellList(new ArrayList<>(Arrays.asList(cells)));
    }

    static ReceiptCellDesc cell(String type, String content, int percent, ReceiptCellStyleDesc style) {
        return new ReceiptCellDesc().setType(type).setContent(content).setPercent(percent).setStyle(style);
    }

    static ReceiptCellStyleDesc style(int align, int bold) {
        return new ReceiptCellStyleDesc().setAlign(align).setBold(bold);
    }
}
