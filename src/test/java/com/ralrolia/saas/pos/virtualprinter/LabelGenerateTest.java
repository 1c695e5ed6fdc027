/*
 * Builds label tickets of 320 x 240 dots, runs them through template analysis, measure and
 * generate, and checks the GBK-decoded TSPL text with regexes. The static generate and centred
 * methods are invoked by name through DesktopJvm.call, so the label code runs in its desktop class
 * loader; renaming them breaks the lookup. all() flattens each TEXT match into a y-then-content
 * pair, which is why list indices 0 and 2 are y values.
 */
package com.ralrolia.saas.pos.virtualprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.Align;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.PrinterKind;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.PrinterVendor;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.LabelTemplateAysContext;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Labels: LabelTaskDesc -> LabelTemplateAysContext -> measure -> LabelOrderGenerateContext gives
 * TSPL commands, for every layout strategy that has an implementation.
 */
public class LabelGenerateTest {

    @Test
    public void everyRowKindBecomesTsplInEachLayoutStrategy() throws Exception {
        for (String strategy : new String[]{"absolute_layout", "extends_layout_max_space", "extends_layout_overlap"}) {
            // The bytes are decoded as GBK because the row content is Chinese text.
            String tspl = new String((byte[]) DesktopJvm.call(LabelGenerateTest.class, "generate", strategy), Charset.forName("GBK"));
            // Either CRLF or bare LF line endings are accepted. 320 dots over 40 mm is 8 dots/mm,
            // so the 16-dot gap appears as 2 mm.
            assertTrue(strategy, tspl.startsWith("SIZE 40 mm,30 mm\r\nGAP 2 mm,0 mm\r\n") || tspl.startsWith("SIZE 40 mm,30 mm\nGAP 2 mm,0 mm\n"));
            // the text wraps inside its 200-dot box: two TEXT lines, one under the other
            List<String> text = all(tspl, "TEXT 10,(\\d+),\"TSS24.BF2\",0,1,1,\"([^\"]*)\"");
            // Four list entries mean two TEXT commands, since all() stores two groups per match.
            assertEquals(strategy, 4, text.size());
            // Entries 1 and 3 are the two line contents; the replace folds a doubled space at the
            // join back into one.
            assertEquals("珍珠奶茶 大杯 少冰 半糖 加椰果", (text.get(1) + text.get(3)).replace("  ", " "));
            // Index 2 is the second line's y and index 0 the first's, so the wrapped line sits
            // lower.
            assertTrue(Integer.parseInt(text.get(2)) > Integer.parseInt(text.get(0)));
            // the QR code is square, the barcode keeps its row's 200 x 50 box
            assertTrue(strategy, tspl.contains("BITMAP 220,10,12,90,0,"));
            // The 200-dot barcode gives 200 / 8 = 25 bytes, and 50 rows from its row height.
            assertTrue(strategy, tspl.contains("BITMAP 10,120,25,50,0,"));
            // the box stays where it was placed, the divider is a bar
            assertTrue(strategy, tspl.contains("BOX 5,5,315,235,1"));
            assertTrue(strategy, tspl.contains("BAR 10,110,300,2"));
            assertTrue(strategy, tspl.contains("PRINT 1,1"));
        }
    }

    @Test
    public void cutTextStaysCentredInItsBox() throws Exception {
        // three lines of text in a 70-dot box: two lines (62 dots) are kept and centred, 4 dots down
        String tspl = new String((byte[]) DesktopJvm.call(LabelGenerateTest.class, "centred"), Charset.forName("GBK"));
        List<String> text = all(tspl, "TEXT 10,(\\d+),\"TSS24.BF2\",0,1,1,\"([^\"]*)\"");
        assertEquals(4, text.size());
        // Each line is 31 dots high, so 62 of 70 leaves 8 spare; half of it gives y = 10 + 4 = 14,
        // and the next line is at 14 + 31 = 45.
        assertEquals("14", text.get(0));
        assertEquals("45", text.get(2));
    }

    static byte[] centred() throws Exception {
        // This content is long enough to need three lines in the 200-dot width, one more than the
        // 70-dot box can hold.
        LabelRowDesc text = row("text", 10, 10, 200, 70, "珍珠奶茶 大杯 少冰 半糖 加椰果 加布丁 加红豆", 0);
        text.getStyle().setAlign(Align.LEFT_CENTER);
        List<LabelRowDesc> rows = new ArrayList<>();
        rows.add(text);
        return print(rows, "absolute_layout");
    }

    /**
     * The regex must have exactly two groups; each match adds group 1 then group 2, so results
     * alternate.
     */
    private static List<String> all(String s, String regex) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(s);
        while (m.find()) {
            found.add(m.group(1));
            found.add(m.group(2));
        }
        return found;
    }

    /**
     * One row of each kind the layout strategies must handle. Only the box row gets a border of 1.
     */
    static byte[] generate(String strategy) throws Exception {
        List<LabelRowDesc> rows = new ArrayList<>();
        rows.add(row("text", 10, 10, 200, 70, "珍珠奶茶 大杯 少冰 半糖 加椰果", 0));
        rows.add(row("qrcode", 220, 10, 90, 90, "https://kds.example/t/1", 0));
        rows.add(row("barcode", 10, 120, 200, 50, "A0001234", 0));
        rows.add(row("box", 5, 5, 310, 230, "box", 1));
        rows.add(row("divider", 10, 110, 300, 2, "divider", 0));
        return print(rows, strategy);
    }

    static byte[] print(List<LabelRowDesc> rows, String strategy) throws Exception {
        LabelTicketDesc ticket = new LabelTicketDesc().setLabelWidth(320).setLabelHeight(240).setLabelGap(16)
            .setLabelRowList(rows)
            .setLabelStyle(new LabelStyleDesc().setLayoutStrategy(strategy));
        PrinterDeviceDesc printer = new PrinterDeviceDesc().setPrinterKind(PrinterKind.LABEL).setPrinterVendor(PrinterVendor.OTHER).setPaperWidth(40);
        // The calls must run in this order: templateAys builds the context, onMeasure sizes the
        // rows, and generate emits the bytes.
        return new LabelTemplateAysContext().templateAys(new LabelTaskDesc(printer, ticket)).onMeasure().generate();
    }

    /**
     * Every row starts left aligned, uses discard_strategy filling and does not extend; callers
     * change the style afterwards where needed.
     */
    static LabelRowDesc row(String type, int x, int y, int w, int h, String content, int border) {
        return new LabelRowDesc().setType(type).setXPosition(x).setYPosition(y).setWidth(w).setHeight(h).setContent(content)
            .setStyle(new LabelRowStyleDesc().setAlign(Align.LEFT).setFillingStrategy("discard_strategy")
                .setLayoutExtendOrientation("none").setBorderWidth(border));
    }
}
