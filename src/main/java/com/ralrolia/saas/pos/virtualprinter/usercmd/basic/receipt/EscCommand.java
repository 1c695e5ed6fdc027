package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.UserGraphCmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * esc指令
 */
public class EscCommand {
    /**
     * This is separate from LabelCommand's charset, so setting one does not affect the other. It
     * is shared by all callers of this class.
     */
    private static String charsetName = "gbk";

    private EscCommand() {
    }

    /**
     * 设置小票机字符编码
     *
     * @param charsetName 编码格式
     */
    public static void setCharsetName(String charsetName) {
        EscCommand.charsetName = charsetName;
    }

    /**
     * description 按当前编码转换要打印的文字，编码不支持时返回空数组
     *
     * @param text 文字内容
     */
    public static byte[] printText(String text) {
        try {
            // Unlike strToBytes, no gbk fallback applies here. A null charsetName throws
            // NullPointerException. An unsupported name yields an empty array rather than null.
            return text.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    /**
     * description 设置横向跳格位置，末尾追加 NUL 结束符
     *
     * @param positions 跳格位置
     */
    public static byte[] setHorizontalMovementPosition(byte[] positions) {
        // One zero byte ends the list. The positions are copied unchanged between ESC D and the
        // terminator, so {8, 16} gives 1B 44 08 10 00.
        byte[] terminator = new byte[1];
        return CmdUtils.byteMerger(CmdUtils.byteMerger(new byte[]{0x1B, 0x44}, positions), terminator);
    }

    /**
     * description 初始化打印机格式 会清楚上一条指令
     */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /**
     * description 小票打印机对齐方式
     *
     * @param alignType 对齐方式 {@link EscEnums.Align}
     */
    public static byte[] selectAlignment(int alignType) {
        // The (byte) cast keeps only the low 8 bits, as it does in every command below: 256
        // becomes 0 and 300 becomes 44. This accepts EscEnums.Align values in either numeric or
        // character form.
        return new byte[]{0x1B, 0x61, (byte) alignType};
    }

    /**
     * description 选择或取消反白打印模式
     *
     * @param state 【0 取消 1 选择】
     */
    public static byte[] selectOrCancelInvertPrintModel(int state) {
        return new byte[]{0x1D, 0x42, (byte) state};
    }

    /**
     * description 打印并换行
     */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /**
     * description 设置文字倒置
     *
     * @param state 【0取消1选择】
     */
    public static byte[] selectOrCancelConvertPrintModel(int state) {
        return new byte[]{0x1B, 0x7B, (byte) state};
    }

    /**
     * description 选择字符大小
     *
     * @param n 宽高放大倍数
     */
    public static byte[] selectCharacterSize(int n) {
        return new byte[]{0x1D, 0x21, (byte) n};
    }

    /**
     * description 设置默认行间距
     */
    public static byte[] setDefaultLineSpacing() {
        return new byte[]{0x1B, 0x32};
    }

    /**
     * description 设置字符右间距
     *
     * @param n 0-255
     */
    public static byte[] setCharRightSpace(int n) {
        return new byte[]{0x1B, 0x20, (byte) n};
    }

    /**
     * description 设置文字模式
     *
     * @param state 打印模式
     */
    public static byte[] selectPrintModel(int state) {
        return new byte[]{0x1B, 0x21, (byte) state};
    }

    /**
     * description 选择字体
     *
     * @param state 0A 1B
     */
    public static byte[] selectFont(int state) {
        return new byte[]{0x1B, 0x4D, (byte) state};
    }


    /**
     * description 设置或取消下划线
     *
     * @param state 0取消。1设置
     */
    public static byte[] selectOrCancelUnderlineModel(int state) {
        return new byte[]{0x1B, 0x2D, (byte) state};
    }

    /**
     * description 设置或取消加粗
     */
    public static byte[] selectOrCancelBoldModel(int state) {
        return new byte[]{0x1b, 0x45, (byte) state};
    }

    /**
     * description 设置或取消双重打印
     *
     * @param state 0取消 1选择
     */
    public static byte[] selectOrCancelDoublePrintModel(int state) {
        return new byte[]{0x1B, 0x47, (byte) state};
    }

    /**
     * description 打印光栅位图
     */
    public static byte[] printRasterBitmap(int mode, CompatibleBitmap bitmap) {
        return UserGraphCmdUtils.toEscRasterBitmap(bitmap, mode);
    }

    /**
     * description 选择位图模式
     *
     * @param mode 位图模式 {@link EscEnums.EscBitmapModel}
     */
    public static byte[] selectBmpModel(CompatibleBitmap bitmap, int mode) {
        return UserGraphCmdUtils.toEscSelectBitmapMode(bitmap, mode);
    }


    /**
     * description 保存自定义图片到flash
     */
    public static byte[] definedFlashBmp(List<CompatibleBitmap> bitmaps) {
        List<byte[]> byteList = new ArrayList<>();
        // The count is a single byte, so a list of 256 images would be sent as 0. A null list
        // throws NullPointerException.
        byteList.add(new byte[]{0x1C, 0x71, (byte) bitmaps.size()});
        for (CompatibleBitmap bitmap : bitmaps) {
            // Each image's data follows the count in list order.
            byteList.add(UserGraphCmdUtils.toEscDefinedFlashBitmap(bitmap));
        }
        return CmdUtils.byteMerger(byteList);
    }

    /**
     * description 从flash打印图片
     *
     * @param m 0正常 1倍宽 2倍高 3倍高倍宽
     * @param n 图片索引
     */
    public static byte[] printBmpInFLASH(int n, int m) {
        // Bytes are sent as n then m, matching the parameter order, even though the Javadoc lists
        // m first.
        return new byte[]{0x1C, 0x70, (byte) n, (byte) m};
    }

    /**
     * description 打印下载的的自定义位图
     *
     * @param m 0正常 1倍宽 2倍高 3倍高倍宽
     */
    public static byte[] printDownLoadBitmap(int m) {
        return new byte[]{0x1D, 0x2F, (byte) m};
    }

    /**
     * description 下载自定义位图
     */
    public static byte[] definedDownLoadBitmap(CompatibleBitmap bitmap) {
        return UserGraphCmdUtils.toEscDefinedDownloadBitmap(bitmap);
    }

    /**
     * description 打印条形码
     *
     * @param i          条形码类型
     * @param height     条形码高度
     * @param statistics 条形码内容
     */
    public static byte[] printBarcode(int i, int height, String statistics) {
        // The height is sent first as its own GS h command. Types 65 and above send the content
        // length before the content; lower types end the content with a NUL byte.
        byte[] data = strToBytes(statistics);
        if (i >= 65) {
            return CmdUtils.byteMerger(Arrays.asList(setBarcodeHeight(height), new byte[]{0x1D, 0x6B, (byte) i, (byte) data.length}, data));
        }
        return CmdUtils.byteMerger(Arrays.asList(setBarcodeHeight(height), new byte[]{0x1D, 0x6B, (byte) i}, data, new byte[1]));
    }

    /**
     * description 设置条形码高度
     *
     * @param height n 1-255
     */
    public static byte[] setBarcodeHeight(int height) {
        return new byte[]{0x1D, 0x68, (byte) height};
    }

    /**
     * description 设置条形码宽度
     *
     * @param width 宽度
     */
    public static byte[] setBarcodeWidth(int width) {
        return new byte[]{0x1D, 0x77, (byte) width};
    }

    /**
     * description 选择HRI字符打印位置
     */
    public static byte[] selectBarCodeHRIPosition(int position) {
        return new byte[]{0x1D, 0x48, (byte) position};
    }

    /**
     * description 选择HRI打印字体
     */
    public static byte[] selectBarCodeHRIFont(int n) {
        return new byte[]{0x1D, 0x66, (byte) n};
    }

    /**
     * description 选择汉字模式
     */
    public static byte[] selectChineseCharModel() {
        return new byte[]{0x1C, 0x26};
    }

    /**
     * description 取消汉字模式
     */
    public static byte[] cancelChineseCharModel() {
        return new byte[]{0x1c, 0x2e};
    }

    /**
     * description 选择或者取消汉字的倍高倍宽模式
     *
     * @param state 0取消 1选择
     */
    public static byte[] selectOrCancelChineseCharDoubleWH(int state) {
        return new byte[]{0x1C, 0x57, (byte) state};
    }

    /**
     * description 选择或取消汉字下划线模式
     *
     * @param state 0取消 1选择
     */
    public static byte[] selectOrCancelChineseUnderlineModel(int state) {
        return new byte[]{0x1C, 0x2D, (byte) state};
    }

    /**
     * description 选择汉字字符模式
     */
    public static byte[] setChineseCharacterModel(int n) {
        return new byte[]{0x1C, 0x21, (byte) n};
    }

    /**
     * description 设置汉字左右间距
     */
    public static byte[] setChineseCharLeftAndRightSpace(int n1, int n2) {
        return new byte[]{0x1C, 0x53, (byte) n1, (byte) n2};
    }

    /**
     * description 自定义字符
     */
    public static byte[] defineCharacters(int n, int m, String caption) {
        return new byte[]{0x1B, 0x26, 0x03, (byte) n, (byte) m};
    }

    /**
     * description 取消自定义字符
     *
     * @param n 字符代码
     */
    public static byte[] cancelUserDefinedCharacters(int n) {
        return new byte[]{0x1B, 0x3F, (byte) n};
    }

    /**
     * description 选择或取消自定义字符
     *
     * @param state 	0:取消		1:选择
     */
    public static byte[] selectOrCancelCustomChar(int state) {
        return new byte[]{0x1B, 0x25, (byte) state};
    }

    /**
     * description 定义自定义汉字
     */
    public static byte[] definedUserDefinedChineseChar(int n, int m, String caption) {
        return new byte[]{0x1C, 0x32, (byte) n, (byte) m};
    }

    /**
     * description 選取打印色
     *
     * @param state 0 第1色打印		1 第2色打印
     */
    public static byte[] selectPinPrintColor(int state) {
        return new byte[]{0x1B, 0x72, (byte) state};
    }

    /**
     * description 选择打印机
     *
     * @param state 打印机对象
     */
    public static byte[] selectPrinter(int state) {
        return new byte[]{0x1B, 0x3D, (byte) state};
    }

    /**
     * description 允许或禁止面板按键
     *
     * @param state 0允许按钮	1 禁止按钮
     */
    public static byte[] allowOrForbidPressButton(int state) {
        return new byte[]{0x1B, 0x63, 0x35, (byte) state};
    }

    /**
     * description 选择打印感应器停止检测打印
     *
     * @param state 传感器选择
     */
    public static byte[] selectPrintTransducerStopPrint(int state) {
        return new byte[]{0x1B, 0x63, 0x34, (byte) state};
    }

    /**
     * description 选择打印感应器对外输出缺纸信号
     *
     * @param state 传感器选择
     */
    public static byte[] selectPrintTransducerOutPutPageOutSignal(int state) {
        return new byte[]{0x1B, 0x63, 0x33, (byte) state};
    }

    /**
     * description 设置绝对打印位置
     *
     * @param nL 0-255
     * @param nH 0-255
     */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        // nL and nH are the low and high bytes of one 16-bit value. 300 is sent as nL = 44, nH = 1
        // (1 × 256 + 44). The next three commands split their values the same way.
        return new byte[]{0x1B, 0x24, (byte) nL, (byte) nH};
    }

    /**
     * description 设置相对打印位置
     *
     * @param nL 0-255
     * @param nH 0-255
     */
    public static byte[] setRelativeHorizontalPrintPosition(int nL, int nH) {
        return new byte[]{0x1B, 0x5C, (byte) nL, (byte) nH};
    }

    /**
     * description 设置左边距
     *
     * @param nL 0-255
     * @param nH 0-255
     */
    public static byte[] setLeftSpace(int nL, int nH) {
        return new byte[]{0x1D, 0x4C, (byte) nL, (byte) nH};
    }


    /**
     * description 设置打印区域宽度
     *
     * @param nL 0-255
     * @param nH 0-255
     */
    public static byte[] setPrintAreaWidth(int nL, int nH) {
        return new byte[]{0x1D, 0x57, (byte) nL, (byte) nH};
    }

    /**
     * description 设置横向和纵向移动单位
     *
     * @param x 横向移动单位
     * @param y 纵向移动单位
     */
    public static byte[] setHorizontalAndVerticalMoveUnit(int x, int y) {
        return new byte[]{0x1D, 0x50, (byte) x, (byte) y};
    }

    /**
     * description 选择或取消顺时针旋转90度
     *
     * @param model 0取消 1选择
     */
    public static byte[] selectOrCancelCW90(int model) {
        return new byte[]{0x1B, 0x56, (byte) model};
    }

    /**
     * description 设置行间距
     *
     * @param height 行距高度
     */
    public static byte[] setLineSpacing(int height) {
        return new byte[]{0x1B, 0x33, (byte) height};
    }

    /**
     * description 设置国际字符集
     */
    public static byte[] selectInternationalCharacterSets(int n) {
        return new byte[]{0x1B, 0x52, (byte) n};
    }

    /**
     * description 选择字符代码页
     */
    public static byte[] selectCharacterCodePage(int n) {
        return new byte[]{0x1B, 0x74, (byte) n};
    }

    /**
     * description 产生钱箱脉冲
     *
     * @param m  钱箱引脚 {@link EscEnums.MoneyBoxModel}
     * @param t1 脉冲 ON 时间
     * @param t2 脉冲 OFF 时间
     */
    public static byte[] openMoneyboxOrdinal(int m, int t1, int t2) {
        return new byte[]{0x1B, 0x70, (byte) m, (byte) t1, (byte) t2};
    }

    /**
     * description 打印机发出响声
     *
     * @param n1 蜂鸣次数
     * @param n2 响声的持续时间
     */
    public static byte[] printerOrderBuzzingHint(int n1, int n2) {
        return new byte[]{0x1B, 0x42, (byte) n1, (byte) n2};
    }

    /**
     * description 打印机发出蜂鸣声并闪烁报警灯
     *
     * @param m 模式
     * @param t 持续时间
     * @param i 间隔时间
     */
    public static byte[] printerOrderBuzzingAndWarningLight(int m, int t, int i) {
        return new byte[]{0x1B, 0x43, (byte) m, (byte) t, (byte) i};
    }

    /**
     * description 打印并走纸n行
     *
     * @param n 行数
     */
    public static byte[] printAndFeedNLine(int n) {
        return new byte[]{0x1B, 0x64, (byte) n};
    }

    /**
     * description 打印并走n个单位纸
     *
     * @param n 纵向移动单位数
     */
    public static byte[] printAndFeedNUnits(int n) {
        return new byte[]{0x1B, 0x4A, (byte) n};
    }

    /**
     * description 水平定位命令
     */
    public static byte[] horizontalPositioning() {
        return new byte[]{0x09};
    }


    /**
     * description 走纸到切刀位置并且切纸
     * @param mode 切纸模式，仅支持 65('A') 或 66('B')
     * @param n    走纸距离
     */
    public static byte[] rollbackPaperAndCutPager(int mode, int n) {
        // 不支持的模式不生成指令
        if (mode != 'A' && mode != 'B') { return new byte[]{}; }
        // Only 'A' (65) or 'B' (66) reach this line. n is truncated to a byte like the other
        // arguments.
        return new byte[]{0x1D, 0x56, (byte) mode, (byte) n};
    }

    /**
     * description 切纸
     * @param n 切纸模式
     */
    public static byte[] cutPager(int n) {
        // There is no mode check here, unlike rollbackPaperAndCutPager, so any n is sent.
        return new byte[]{0x1D, 0x56, (byte) n};
    }

    /**
     * description 返回打印机信息
     *
     * @param n 功能 {@link EscEnums.PrinterInfo}
     */
    public static byte[] returnPrinterInfo(int n) {
        return new byte[]{0x1D, 0x49, (byte) n};
    }

    /**
     * description 返回打印机状态
     *
     * @param n 状态类型 {@link EscEnums.OrdinalStatus}
     */
    public static byte[] returnPrinterOrdinalStatus(int n) {
        return new byte[]{0x1D, 0x72, (byte) n};
    }

    /**
     * description 实时产生钱箱脉冲
     *
     * @param m 钱箱引脚
     * @param t 脉冲时间
     */
    public static byte[] openMoneyBoxRealtime(int m, int t) {
        // The third byte is fixed at 1; only m and t vary.
        return new byte[]{0x10, 0x14, 0x01, (byte) m, (byte) t};
    }


    /**
     * description 传送实时状态信息
     *
     * @param n 状态类型 {@link EscEnums.RealtimeStatus}
     */
    public static byte[] sendRealtimeStatus(int n) {
        return new byte[]{0x10, 0x04, (byte) n};
    }

    /**
     * description 实时请求打印机
     *
     * @param n 请求类型
     */
    public static byte[] requestRealtimeForPrint(int n) {
        return new byte[]{0x10, 0x05, (byte) n};
    }

    /**
     * description 打开或关闭自动状态返回
     */
    public static byte[] openOrCloseAutoReturnPrintState(int n) {
        return new byte[]{0x1D, 0x61, (byte) n};
    }

    /**
     * 设置二维码纠错等级
     *
     * @param level 纠错等级
    */
    public static byte[] gpQrcodeErrorCorrectionLevel(int level) {
        // 0x03, 0x00 is the parameter length, low byte first. It covers the three bytes 0x31, 0x45
        // and level.
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte) level};
    }

    /**
     * 设置二维码模块大小
     *
     * @param size 模块大小
     */
    public static byte[] gpQrcodeModuleSize(int size) {
        // The same three-byte length covers 0x31, 0x43 and size.
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) size};
    }

    /**
     * 保存二维码打印信息
     */
    public static byte[] gpQrcodeSaveQrContent(String content) {
        byte[] data = strToBytes(content);
        // The length field counts the content plus the three bytes 0x31 0x50 0x30, and is split
        // into low byte then high byte. 20 bytes of content give 23, sent as 23, 0. 300 bytes give
        // 303, sent as 47, 1. Above 65532 content bytes the high byte wraps. A null from
        // strToBytes makes data.length throw NullPointerException.
        return CmdUtils.byteMerger(new byte[]{0x1D, 0x28, 0x6B, (byte) ((data.length + 3) % 256), (byte) ((data.length + 3) / 256), 0x31, 0x50, 0x30}, data);
    }

    /**
     * 打印保存的二维码
     */
    public static byte[] gpQrcodePrint() {
        // This uses the same fixed three-byte parameter block as above, with function byte 0x51.
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
    }


    /**
     * @Description: 将数据转成驱动要的byte []，编码不支持时返回 null
     * @Param: text 文字内容
     */
    public static byte[] strToBytes(String text) {
        // Returns null on an unsupported charset, unlike printText, which returns an empty array.
        byte[] b = null;
        try {
            // The UTF-8 round trip returns the same text for well-formed strings, so the output
            // depends only on charsetName.
            byte[] utf8Bytes = text.getBytes(StandardCharsets.UTF_8);
            // 未设置编码时回退到 gbk
            if (charsetName == null || charsetName.isEmpty()) {
                // The fallback is stored back into the static field, so it persists for all later
                // callers.
                charsetName = "gbk";
            }
            b = new String(utf8Bytes, StandardCharsets.UTF_8).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

}
