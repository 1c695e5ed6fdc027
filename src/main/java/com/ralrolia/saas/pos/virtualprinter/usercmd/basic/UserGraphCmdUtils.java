/*
 * Converts a CompatibleBitmap into monochrome dot data for printers, either wrapped in ESC/POS
 * commands (ESC * bands, GS v 0 raster blocks, GS * download) or as bare bitmap definitions. Every
 * method turns a pixel into gray with the weights 0.2989, 0.5870 and 0.1140, clamps it to 0..255
 * and treats gray above 127 as light. The ESC methods set a bit for each dark pixel, while
 * toLabelBitmap sets it for light pixels and padding. Bits are packed with the first pixel in the
 * most significant bit, and sizes are rounded up to whole bytes. A null bitmap yields an empty
 * array, and a mode outside the accepted list throws IllegalStateException.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.basic;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.color.ColorUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt.EscCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.util.ArrayList;
import java.util.List;

public class UserGraphCmdUtils {

    /**
     * Shared zero-length result for null input, so callers get the same array each time.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * 生成图片的esc指令(esc:选择位图模式)
     *
     * @return esc指令
     */
    public static byte[] toEscSelectBitmapMode(CompatibleBitmap compatibleBitmap, int mode) {
        if (compatibleBitmap == null) {
            return EMPTY_BYTES;
        }

        int width = compatibleBitmap.getWidth();
        int heightBitValue;

        // Modes 0x00 and 0x01 are 8-dot bands and 0x20 and 0x21 are 24-dot bands. The mode byte is
        // also copied into each band header.
        switch (mode) {
            case 0x00:
            case 0x01:
                heightBitValue = 8;
                break;
            case 0x20:
            case 0x21:
                heightBitValue = 24;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        // Each band is sent as the header ESC * m nL nH, then its column data, then a
        // print-and-feed. nL and nH split the width into low and high bytes, e.g. width 300 gives
        // 44 and 1.
        List<byte[]> commands = new ArrayList<>();
        // 指令说明
        byte[] rastere = {
                0x1B, 0x2A, (byte) mode,
                (byte) (width % 256),
                (byte) (width / 256),
        };

        //循环每heightBitValue个像素高度一层
        int maxPxHeight = (compatibleBitmap.getHeight() + heightBitValue - 1) / heightBitValue * heightBitValue;
        //循环一共进行多少层
        byte[] data;
        // Height is rounded up to whole bands. Height 50 in 24-dot mode gives 72, so three layers,
        // the last holding 2 real rows and 22 blank ones.
        for (int layer = 0; layer < maxPxHeight / heightBitValue; layer++) {
            // Each column takes heightBitValue / 8 bytes (1 or 3), and the columns are laid out
            // one after another.
            data = new byte[width * heightBitValue / 8];
            //每次循环填充数据
            for (int x = 0; x < width; x++) {
                //每层heightBitValue个像素
                for (int pxOnLayer = 0; pxOnLayer < heightBitValue; pxOnLayer++) {
                    int pxOnBitmap = layer * heightBitValue + pxOnLayer;
                    // Rows past the bottom of the bitmap are skipped, leaving their bits 0, so no
                    // dot is printed there.
                    if (pxOnBitmap >= compatibleBitmap.getHeight()) {
                        break;
                    }
                    int color = compatibleBitmap.getRGB(x, pxOnBitmap);
                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);
                    // Luminance weights; after clamping, anything above 127 counts as light, so
                    // only darker pixels print.
                    int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b); //灰度值计算公式
                    gray = Math.min(Math.max(gray, 0), 255);              //255最小底色(白色)
                    boolean is = gray > 127;

                    if (!is) {
                        // Column x starts at byte x*heightBitValue/8, and pixel pxOnLayer sits in
                        // byte pxOnLayer/8 at bit 7 - pxOnLayer%8, since the shift binds after the
                        // subtraction. Each bit is added only once, so += acts like OR, even for
                        // the high bit, which is -128 as a byte.
                        data[x * heightBitValue / 8 + pxOnLayer / 8] += ((byte) (1 << 7 - pxOnLayer % 8));
                    }
                }
            }

            // The same header array is added for every layer, and printAndFeedLine closes each
            // band before the next header.
            commands.add(rastere);
            commands.add(data);
            commands.add(EscCommand.printAndFeedLine());
        }

        return CmdUtils.byteMerger(commands);
    }

    /**
     * 生成图片的esc指令(esc:光栅模式)
     *
     * @return esc指令
     */
    public static byte[] toEscRasterBitmap(CompatibleBitmap compatibleBitmap, int mode) {
        if (compatibleBitmap == null) {
            return EMPTY_BYTES;
        }

        int width = compatibleBitmap.getWidth();
        int height = compatibleBitmap.getHeight();

        // Accepted modes are 0 to 3 and their ASCII-digit forms 48 to 51. The value goes into the
        // header unchanged.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 48:
            case 49:
            case 50:
            case 51:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        //计算超出部分8像素及以下部分
        int extra = 8;
        // Rows are padded to whole bytes: width 203 gives maxWidth 208, so 26 bytes per row, sent
        // as xL and xH. Height is split into yL and yH the same way, e.g. 600 gives 88 and 2.
        int maxWidth = (width + extra - 1) / extra * extra;

        List<byte[]> data = new ArrayList<>();
        // 指令说明
        byte[] rastere = {
                0x1d, 0x76, 0x30,//指令
                (byte) mode,
                (byte) (maxWidth / 8 % 256), (byte) (maxWidth / 8 / 256),
                (byte) (height % 256), (byte) (height / 256),
        };


        byte[] bitmapData = new byte[maxWidth / 8 * height];

        // Here col walks the pixel rows (y) and row walks the columns (x). Padding columns at or
        // past width are left 0.
        for (int col = 0; col < height; col++) {
            for (int row = 0; row < maxWidth; row++) {
                if (row < width) {
                    int color = compatibleBitmap.getRGB(row, col);
                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);
                    int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b); //灰度值计算公式
                    gray = Math.min(Math.max(gray, 0), 255);              //255最小底色(白色)
                    boolean is = gray > 127;

                    if (!is) {
                        int index1 = col * maxWidth / 8;
                        int index2 = row / 8;
                        // Row-major packing: each pixel row starts at col*maxWidth/8, and x lands
                        // in byte x/8 at bit 7 - x%8, with the leftmost pixel as the high bit.
                        bitmapData[index1 + index2] += ((byte) (1 << 7 - row % 8));
                    }
                }
            }
        }
        // One GS v 0 header is followed by all rows, so the whole image is a single raster block.
        data.add(rastere);
        data.add(bitmapData);   //data[1]
        return CmdUtils.byteMerger(data);
    }


    /**
     * 生成图片的esc指令(esc:光栅模式, 切分成小块)
     * pageLimitPxRows: 每块的像素行数, 0表示不切分
     *
     * @return esc指令
     */
    public static byte[] toEscRasterBitmap(CompatibleBitmap compatibleBitmap, int mode, int pageLimitPxRows) {
        if (compatibleBitmap == null) {
            return EMPTY_BYTES;
        }

        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 48:
            case 49:
            case 50:
            case 51:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        int width = compatibleBitmap.getWidth();
        int height = compatibleBitmap.getHeight();
        //计算超出部分8像素及以下部分
        int extra = 8;
        int maxWidth = (width + extra - 1) / extra * extra;
        //分页
        if (pageLimitPxRows == 0 || pageLimitPxRows >= height) {
            // A limit of 0, or one not below the height, makes a single block of the whole image.
            pageLimitPxRows = height;
        }

        // Every block reuses one header whose yL and yH hold pageLimitPxRows, so every block, the
        // last included, is declared that tall.
        List<byte[]> datas = new ArrayList<>();
        // 指令说明
        byte[] rastere = {
                0x1d, 0x76, 0x30,//指令
                (byte) mode,//0x00正常，0x01双倍宽打印，0x02双倍高打印，0x03∶双倍宽双倍高打印
                (byte) (maxWidth / 8 % 256), (byte) (maxWidth / 8 / 256),
                (byte) (pageLimitPxRows % 256), (byte) (pageLimitPxRows / 256),
        };


        // Buffer for one block. Rows are written at col - y, their offset inside the current
        // block.
        byte[] bitmapData = new byte[maxWidth / 8 * pageLimitPxRows];

        int y = 0;
        for (int col = 0; col < height; col++) {
            for (int row = 0; row < maxWidth; row++) {
                if (row < width) {
                    int color = compatibleBitmap.getRGB(row, col);
                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);
                    int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b); //灰度值计算公式
                    gray = Math.min(Math.max(gray, 0), 255);              //255最小底色(白色)
                    boolean is = gray > 127;

                    if (!is) {
                        int index1 = (col - y) * maxWidth / 8;
                        int index2 = row / 8;
                        bitmapData[index1 + index2] += ((byte) (1 << 7 - row % 8));
                    }
                }
            }

            /* 分页 */
            if ((col + 1) % pageLimitPxRows == 0) {
                // Example: height 250 and limit 100 close blocks after rows 99 and 199, leaving y
                // at 200.
                y += pageLimitPxRows;

                datas.add(rastere);
                datas.add(bitmapData);   //data[1]

                // 继续初始化
                bitmapData = new byte[maxWidth / 8 * pageLimitPxRows];
            }
        }

        // Leftover rows (200 to 249 in the example) go out in a last full-size block whose unused
        // rows stay blank. When the height is a multiple of the limit, y equals the height and
        // nothing more is added.
        if (y < height) {
            datas.add(rastere);
            datas.add(bitmapData);  //data[1]
        }

        return CmdUtils.byteMerger(datas);
    }

    /**
     * flash方式定义
     */
    public static byte[] toEscDefinedFlashBitmap(CompatibleBitmap c) {
        if (c == null) {
            return EMPTY_BYTES;
        }

        int width = c.getWidth();
        int height = c.getHeight();
        //计算超出8像素部分以下
        int extra = 8;
        // Both sides round up to multiples of 8. A 20 by 10 image gives maxWidth 24 and maxHeight
        // 16, so the parameters are 3, 0, 2, 0 and data has 48 bytes.
        int maxHeight = (height + extra - 1) / extra * extra;
        int maxWidth = (width + extra - 1) / extra * extra;

        //生成图片参数(单位字节)
        byte[] picParm = new byte[]{
                (byte) (maxWidth / 8 % 256),
                (byte) (maxWidth / 8 / 256),
                (byte) (maxHeight / 8 % 256),
                (byte) (maxHeight / 8 / 256)
        };

        // 按列存储, 每字节纵向8个点
        byte[] data = new byte[maxHeight * maxWidth / 8];
        //y表示图片的y坐标
        for (int y = 0; y < maxHeight; y++) {
            // Columns at or past width and rows at or past height are never written, so the
            // padding stays blank.
            for (int x = 0; x < width; x++) {
                if (y < height) {
                    int color = c.getRGB(x, y);
                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);
                    int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b); //灰度值计算公式
                    gray = Math.min(Math.max(gray, 0), 255);              //255最小底色(白色)
                    boolean is = gray > 127;

                    if (!is) {
                        // Column-major packing: column x occupies maxHeight/8 consecutive bytes
                        // from x*maxHeight/8 (2x in the example). Pixel y goes in byte y/8 at bit
                        // 7 - y%8, with the top pixel as the high bit.
                        int index1 = x * maxHeight / 8;
                        int index2 = y / 8;
                        data[index1 + index2] += ((byte) (1 << 7 - y % 8));
                    }
                }
            }
        }

        // Only the four size bytes and the data are returned, with no command bytes in front.
        return CmdUtils.byteMerger(picParm, data);
    }

    /**
     * 生成图片的esc指令(esc:下载到RAM, 用来生成图片的定义)
     *
     * @return esc指令
     */
    public static byte[] toEscDefinedDownloadBitmap(CompatibleBitmap compatibleBitmap) {
        if (compatibleBitmap == null) {
            return EMPTY_BYTES;
        }

        int width = compatibleBitmap.getWidth();
        int height = compatibleBitmap.getHeight();
        //要生成图片的指令
        int extra = 8;
        int maxHeight = (height + extra - 1) / extra * extra;
        // xL counts groups of 8 columns and yL groups of 8 rows, and each is cast to one byte in
        // the header GS * xL yL. Width 20 and height 10 give xL 3 and yL 2.
        int xL = (width + extra - 1) / extra;
        int yL = maxHeight / 8;
        /*GS * [x][y][d1]...[dk]*/
        byte[] rastere = new byte[]{
                0x1D, 0x2A, (byte) xL, (byte) yL
        };

        // Holds xL*8 columns of maxHeight/8 bytes each, the same column-major layout as
        // toEscDefinedFlashBitmap; 48 bytes in the 20 by 10 example.
        byte[] data = new byte[maxHeight * xL];

        for (int y = 0; y < maxHeight; y++) {
            for (int x = 0; x < width; x++) {
                if (y < height) {
                    int color = compatibleBitmap.getRGB(x, y);
                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);
                    int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b); //灰度值计算公式
                    gray = Math.min(Math.max(gray, 0), 255);              //255最小底色(白色)
                    boolean is = gray > 127;

                    if (!is) {
                        int index1 = x * maxHeight / 8;
                        int index2 = y / 8;
                        data[index1 + index2] += ((byte) (1 << 7 - y % 8));
                    }
                }
            }
        }

        return CmdUtils.byteMerger(rastere, data);
    }


    /** 标签指令 **/


    public static byte[] toLabelBitmap(CompatibleBitmap bitmap) {
        if (bitmap == null)
            return EMPTY_BYTES;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Width rounds up to whole bytes: width 10 gives realWidth 16 and widthBytes 2. The rows
        // are stored one after another with no header.
        int realWidth = (width + 7) / 8 * 8;

        int widthBytes = realWidth / 8;

        byte[] data = new byte[widthBytes * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < realWidth; x++) {
                int loc = x / 8 + y * widthBytes;

                // Padding pixels (x 10 to 15 in the example) are set to 1, the same value a light
                // pixel gets, while dark pixels stay 0. This is the opposite polarity to the ESC
                // methods.
                if (x >= width) {
                    data[loc] = (byte) (data[loc] | (byte) (1 << 7 - x % 8));
                } else {
                    int color = bitmap.getRGB(x, y);

                    int r = ColorUtils.red(color);
                    int g = ColorUtils.green(color);
                    int b = ColorUtils.blue(color);

                    double v0 = 0.2989 * r + 0.5870 * g + 0.1140 * b;

                    // The gray value is truncated to int, clamped, and then mapped to 1 for light
                    // and 0 for dark.
                    v0 = Math.min(Math.max((int) v0, 0), 255);
                    v0 = v0 > 127 ? 1 : 0;

                    if (v0 != 0) {
                        // OR sets the bit for x at 7 - x%8 in byte x/8 of the row, with the
                        // leftmost pixel as the high bit.
                        data[loc] = (byte) (data[loc] | (byte) (1 << 7 - x % 8));
                    }
                }
            }
        }

        return data;
    }
}
