package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.UserGraphCmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * tspl指令
 */

public class LabelCommand {
    /**
     * Shared by every method of this class and by all callers. A change made through
     * setCharsetName applies to every command built afterwards. This field is separate from the
     * one in EscCommand.
     */
    private static String charsetName = "gbk";

    private LabelCommand() {
    }

    /**
     * 设置标签机字符编码
     *
     * @param charsetName 编码格式
     */
    public static void setCharsetName(String charsetName) {
        // There is no check here. Null or empty is stored as given, and strTobytes replaces it
        // with "gbk" on its next call. An unsupported name makes later commands come back as null.
        LabelCommand.charsetName = charsetName;
    }

    /**
     * 设置纸张宽高的指令 单位毫米  换成英寸请使用sizeByInch（double width, double height）  1mm=0.0393700787inch
     *
     *This command must be executed before BITMAP, TEXT, BAR, BARCODE, QRCODE, BOX , REVERSE and DMATRIX command 
     *
     * @param width     标签宽度
     * @param height    标签高度
     */
    public static byte[] sizeByMm(int width, int height) {
        // Whole millimetres only. Example: sizeByMm(40, 30) yields "SIZE 40 mm,30 mm\n".
        return strTobytes("SIZE " + width + " mm," + height + " mm\n");
    }

    /**
     * 设置纸张宽高的指令 单位英吋
     *
     * @param width     标签宽度
     * @param height    标签高度
     */
    public static byte[] sizeByInch(double width, double height) {
        // With no unit suffix the values are read as inches. Doubles print in Java's default form,
        // so sizeByInch(2, 1.5) yields "SIZE 2.0,1.5\n". Very small or very large values come out
        // in exponent form such as 1.0E-4.
        return strTobytes("SIZE " + width + "," + height + "\n");
    }

    /**
     * 间距(缝隙)两个标签之间高度 单位毫米
     *
     * @param gap     缝隙距离
     * @param offset  缝隙偏移额距离
     */
    public static byte[] gapByMm(int gap, int offset) {
        return strTobytes("GAP " + gap + " mm," + offset + " mm\n");
    }

    /**
     * 间距(缝隙)两个标签之间高度 单位英吋
     *
     * @param gap     缝隙距离
     * @param offset  缝隙偏移额距离
     */
    public static byte[] gapByInch(double gap, double offset) {
        // The same number format applies: gapByInch(0.12, 0) yields "GAP 0.12,0.0\n".
        return strTobytes("GAP " + gap + "," + offset + "\n");
    }

    /**
     * 黑标高度 单位毫米
     *
     * @param bline    黑标高度
     * @param offset   黑标偏移距离
     */
    public static byte[] blineByMm(double bline, double offset) {
        return strTobytes("BLINE " + bline + " mm," + offset + " mm\n");
    }

    /**
     * 黑标高度 单位英吋
     *
     * @param bline    黑标高度
     * @param offset   黑标偏移距离
     */
    public static byte[] blineByInch(double bline, double offset) {
        return strTobytes("BLINE " + bline + "," + offset + "\n");
    }

    /**
     * 设置偏移距离 单位毫米
     *
     * @param offset   偏移距离
     */
    public static byte[] offsetByMm(double offset) {
        return strTobytes("OFFSET " + offset + " mm\n");
    }

    /**
     * 设置偏移距离 单位英吋
     *
     * @param offset   偏移距离
     */
    public static byte[] offsetByInch(double offset) {
        return strTobytes("OFFSET " + offset + "\n");
    }

    /**
     * 设置打印速度
     *
     *This command must be executed before BITMAP, TEXT, BAR, BARCODE, QRCODE, BOX , REVERSE and DMATRIX command.
     *
     * @param speed 打印速度
     */
    public static byte[] speed(double speed) {
        // The parameter is a double, so speed(4) yields "SPEED 4.0\n".
        return strTobytes("SPEED " + speed + "\n");
    }

    /**
     * 设置打印浓度
     *
     *This command must be executed before BITMAP, TEXT, BAR, BARCODE, QRCODE, BOX , REVERSE and DMATRIX command.
     *
     * @param density 打印浓度
     */
    public static byte[] density(int density) {
        return strTobytes("DENSITY " + density + "\n");
    }

    /**
     * 设置打印的方向
     *
     *This command must be executed before BITMAP, TEXT, BAR, BARCODE, QRCODE, BOX , REVERSE and DMATRIX command.
     *
     * @param direction 1 0
     */
    public static byte[] direction(int direction) {
        return strTobytes("DIRECTION " + direction + "\n");
    }

    /**
     * 设置打印的方向和镜像
     *
     *This command must be executed before BITMAP, TEXT, BAR, BARCODE, QRCODE, BOX , REVERSE and DMATRIX command.
     *
     * @param direction 1 0
     * @param mirror 镜像 0正常
     */
    public static byte[] direction(int direction,int mirror) {
        return strTobytes("DIRECTION " + direction + "," + mirror + "\n");
    }

	/**
	 * 设置标签定位位置， 所有的X轴，Y轴都要加上这个偏移量
	 * 单位点
	 * @param x 横坐标
	 * @param y 纵坐标
	 */
    public static byte[] reference(int x, int y) {
        // Values are in dots, and this separator includes a space: reference(10, 20) yields
        // "REFERENCE 10, 20\n".
        return strTobytes("REFERENCE " + x + ", " + y + "\n");
    }

    /**
     * 设置打印的垂直偏移量
     *
     * @param shift 偏移量
     */
    public static byte[] shift(int shift) {
        return strTobytes("SHIFT " + shift + "\n");
    }

    /**
     * 设置国家代码
     *
     * @param country 【886：中国 001：美国】
     */
    public static byte[] country(String country) {
        return strTobytes("COUNTRY " + country + "\n");
    }

    /**
     * 设置打印机代码页
     * @param codepage 代码页
     */
    public static byte[] codepage(String codepage) {
        return strTobytes("CODEPAGE " + codepage + "\n");
    }

    /**
     * 清除缓存指令
     */
    public static byte[] cls() {
        return strTobytes("CLS\n");
    }

	/**
	 * 走纸长度
	 *
	 * @param dots 走纸点数
	 */
	public static byte[] feed(int dots) {
        return strTobytes("FEED " + dots + "\n");
    }

    /**
     * 反向走纸
     * @param dots 走纸点数
     */
    public static byte[] backFeed(int dots) {
        return strTobytes("BACKFEED " + dots + "\n");
    }

    /**
     * 走纸到换页的位置
     */
    public static byte[] formFeed() {
        return strTobytes("FORMFEED\n");
    }

    /**
     * 走纸到默认起始的位置
     */
    public static byte[] home() {
        return strTobytes("HOME\n");
    }

    /**
     * 打印每一套标签的多少张
     *
     * @param sets     总共的套数
     * @param copies   每套中的标签张数
     */
    public static byte[] print(int sets, int copies) {
        // Example: print(1, 2) yields "PRINT 1,2\n".
        return strTobytes("PRINT " + sets + "," + copies + "\n");
    }

    /**
     * 结束指令
     */
    public static byte[] eop() {
        return strTobytes("EOP\n");
    }

    /**
     * 打印机提示声音
     *
     * @param level    等级
     * @param interval 间隔
     */
    public static byte[] sound(int level, int interval) {
        return strTobytes("SOUND "+level +","+interval+"\n");
    }

    /**
     * 切纸指令
     */
    public static byte[] cut() {
        return strTobytes("CUT\n");
    }

    /**
     * 限制最大走纸距离
     *
     * @param distance 限制走纸距离   单位英吋
     */
    public static byte[] limitFeedByInch(double distance) {
        return strTobytes("LIMITFEED " + distance + "\n");
    }

    /**
     * 限制最大走纸距离
     *
     * @param distance 限制走纸距离  单位mm
     */
    public static byte[] limitFeedByMm(double distance) {
        return strTobytes("LIMITFEED " + distance + " mm\n");
    }

    /**
     * 打印机自检
     *
     */
    public static byte[] selfTest() {
        return strTobytes("SELFTEST\n");
    }


    /**
     * 直线打印
     *
     * @param x      起始x坐标
     * @param y      起始y坐标
     * @param width  线宽
     * @param height 横线的高度
     */
    public static byte[] bar(int x, int y, int width, int height) {
        return strTobytes("BAR " + x + "," + y + "," + width + "," + height + "\n");
    }


    /**
     * description 条形码打印
     *
     * @param x         起始 x 坐标
     * @param y         起始 y 坐标
     * @param type      条码类型
     * @param height    条码高度 单位点
     * @param readable  是否显示可读字符 【0：不显示 1：显示】
     * @param rotation  旋转方向
     * @param narrow    窄条码宽度 单位点
     * @param wide      宽条码宽度 单位点
     *
     * @param content   需要打印的内容
     */
    public static byte[] barCode(int x, int y, String type, int height, int readable, int rotation, int narrow, int wide, String content) {
        // type and content are wrapped in double quotes with no escaping, so neither may contain a
        // quote character or a newline. Every other field is sent as a bare number.
        return strTobytes("BARCODE " + x + ","
                + y + ",\"" + type + "\","
                + height + "," + readable
                + "," + rotation + "," + narrow
                + "," + wide + ",\"" + content + "\"\n");
    }

    /**
     * description 位图打印
     *
     * @param x       起始 x 坐标
     * @param y       起始 y 坐标
     * @param mode    绘图模式
     * @param graphic 位图
     */
	public static byte[] bitmap(int x, int y, int mode, CompatibleBitmap graphic) {
        // The width field is in bytes, rounded up to whole bytes. A 100-dot-wide image gives (100
        // + 7) / 8 = 13, which leaves 4 padding bits in the last byte of each row. The header ends
        // in a comma because the raw image bytes follow it directly.
        String prevBuilder = "BITMAP " + x + "," + y + "," +
                (graphic.getWidth() + 7) / 8 + "," + graphic.getHeight() + "," + mode + ",";
        // Order matters: first the header, then the bitmap bytes, then the newline that ends the
        // command.
        List<byte[]> byteList = new ArrayList<>();
        // 添加 TSPL 指令头
        byteList.add(strTobytes(prevBuilder));
        // 添加图片数据
        byteList.add(UserGraphCmdUtils.toLabelBitmap(graphic));
        // 添加换行符
        byteList.add(strTobytes("\n"));
        // 合并字节数组
        return CmdUtils.byteMerger(byteList);
    }

    /**
     *方框打印
     *
     * @param x1 方框起始 x 坐标
     * @param y1 方框起始 y 坐标
     * @param x2 方框结束 x 坐标
     * @param y2 方框结束 y 坐标
     * @param thickness 线宽
     */
    public static byte[] box(int x1, int y1, int x2, int y2, int thickness) {
        return strTobytes("BOX " + x1 + "," + y1 + "," + x2 + "," + y2 + "," + thickness + "\n");
    }

    /**
     * 清除指定区域
     *
     * @param x1 清除区域起始 x 坐标
     * @param y1 清除区域起始 y 坐标
     * @param x2 清除区域的宽度
     * @param y2 清除区域的高度
     */
    public static byte[] erase(int x1, int y1, int x2, int y2) {
        return strTobytes("ERASE " + x1 + "," + y1 + "," + x2 + "," + y2 + "\n");
    }

    /**
     * 反白打印
     *
     * @param x1 反转区域起始 x 坐标
     * @param y1 反转区域起始 y 坐标
     * @param x2 反转区域的宽度
     * @param y2 反转区域的高度
     */
    public static byte[] reverse(int x1, int y1, int x2, int y2) {
        return strTobytes("REVERSE " + x1 + "," + y1 + "," + x2 + "," + y2 + "\n");
    }

    /**
     * description 文字打印
     *
     * @param x 起始 x 坐标
     * @param y 起始 y 坐标
     * @param font 字体名称
     * @param rotation 旋转角度：0：不旋转 90：顺时针旋转 90 度  180：顺时针旋转 180 度  270：顺时针旋转 270 度
     * @param xMultiplication X 方向的放大因子
     * @param yMultiplication Y 方向的放大因子
     *
     * @param content 需要打印的内容
     */
    public static byte[] text(int x, int y, String font, int rotation, int xMultiplication, int yMultiplication, String content) {
        // font and content are quoted with no escaping, so neither may contain a quote character
        // or a newline.
        return strTobytes("TEXT " + x + ","
                + y + ",\"" + font + "\","
                + rotation + ","
                + xMultiplication + ","
                + yMultiplication + ","
                + "\"" + content + "\"\n");
    }

    /**
     *description  二维码打印
     *
     * @param x 起始 x 坐标 单位点
     * @param y 起始 y 坐标 单位点
     * @param eccLevel 错误纠正级别 【L：7% M：15% Q：25% H：30%】
     * @param cellWith 单元格的宽度，单位 dot
     * @param mode 模式 【A：自动 M：手动】
     * @param rotation 旋转角度：0：不旋转 90：顺时针旋转 90 度  180：顺时针旋转 180 度  270：顺时针旋转 270 度
     * @param content 打印内容
     */
    public static byte[] qrCode(int x, int y, String eccLevel, int cellWith, String mode, int rotation, String content) {
        // eccLevel and mode go out unquoted, unlike content. qrCode(10, 10, "M", 4, "A", 0, "abc")
        // yields QRCODE 10,10,M,4,A,0,"abc" followed by a newline.
        return strTobytes("QRCODE " + x + ","
                + y + "," + eccLevel + ","
                + cellWith + "," + mode + ","
                + rotation + ",\"" + content + "\"\n");
    }

    /**
     * 查询印表机状态
     */
    public static byte[] queryPrinterStatus() {
        return strTobytes("\033!?\n");
    }

    /**
     * description 将字符串转为字节数组
     *
     * @param str 想要转的字符串
     *
     * @return 返回字节数组，编码不支持时返回 null
     *
     */
    private static byte[] strTobytes(String str) {
        // Returns null rather than an empty array when the charset is unsupported. The string-only
        // command methods pass that value on to their callers unchanged.
        byte[] b = null;
        try {
            // Encoding to UTF-8 and decoding again returns the same text for well-formed strings,
            // so the output bytes depend only on charsetName. Unpaired surrogates are the
            // exception and come back replaced.
            byte[] utf8Bytes = str.getBytes("utf-8");
            // 未设置编码时回退到 gbk
            if (charsetName == null || charsetName.isEmpty()) {
                // The fallback is written into the static field. It therefore persists for later
                // calls and for every caller.
                charsetName = "gbk";
            }
            b = new String(utf8Bytes, "utf-8").getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }


}
