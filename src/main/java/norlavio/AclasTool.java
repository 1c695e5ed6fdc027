/*
 * Gathers helpers for a device link: byte and hex conversions, decoding of backslash-u escapes, a
 * scan of /dev for serial ports, copying a content URI into app storage, and turning a Bitmap into
 * 1-bit print data. Images go from a Bitmap through getBitmapDotData (fixed threshold) or
 * getDitheredDotData (error diffusion) into getEscDataFromDot, which wraps the rows in GS v 0
 * raster commands; both steps must use the same width. There are no instance fields, and the
 * static bFlagLog switch gates showLog.
 */
package norlavio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.FutureThreadPool;

public class AclasTool {

    private static AclasTool alcasTool = null;
    /**
     * Off by default; both showLog overloads print only while this is true.
     */
    public static boolean bFlagLog;

    private AclasTool() {}

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AclasTool getInstance() {
        if (alcasTool == null) {
            alcasTool = new AclasTool();
        }
        return alcasTool;
    }

    /**
     * Null or empty input gives null; len is clamped to the array length and a negative len gives
     * an empty string. Each byte becomes two lowercase hex digits plus a space, so {0x0A,
     * (byte)0xFF} with len 5 gives "0a ff ", trailing space included.
     */
    public static String bytesToHexString(byte[] src, int len) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        if (len > src.length) {
            len = src.length;
        }
        for (int i = 0; i < len; i++) {
            String hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hex);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    public static void showLog(String tag, String msg) {
        if (bFlagLog) Log.d(tag, msg);
    }

    public static void showLog(String tag, byte[] byteArr, int len) {
        if (bFlagLog) Log.d(tag, bytesToHexString(byteArr, len));
    }

    //little-endian: the first byte is the least significant one
    public int bytesToInt(byte[] byteNum, int nLen) {
        int ret = 0;
        int temp = 0;
        if (byteNum == null || byteNum.length < nLen) {
            return -1;
        }
        // Null or an array shorter than nLen gives -1. The loop reads from the last byte down to
        // the first, shifting earlier results up: {0x01, 0x02} with nLen 2 gives 0x02, then 0x0201
        // = 513. With nLen above 4 the bytes read first are shifted out of the int.
        for (int n = 0; n < nLen; n++) {
            ret <<= 8;
            temp = byteToInt(byteNum[nLen - 1 - n]);
            ret += temp;
        }
        return ret;
    }

    /**
     * Returns the unsigned value 0..255 of b, the same as b & 0xFF: (byte)0x90 gives 128 + 0x10 =
     * 144.
     */
    public int byteToInt(byte b) {
        int ret = 0;
        if ((b & 0x80) != 0) {
            ret = 128;
        }
        ret += (b & 0x7f);
        return ret;
    }

    //"0001;0002;0003" -> "0001" "0002" "0003"
    public String[] getStringListByBytes(byte[] bytes, int nLen) {
        String strMacData = null;
        String[] arrPrintList = null;
        // Null or an array shorter than nLen gives null. The first nLen bytes are decoded with the
        // platform default charset, and split drops trailing empty pieces, so "01;02;" gives two
        // entries.
        if (bytes != null && bytes.length >= nLen) {
            strMacData = new String(bytes, 0, nLen);
            if (strMacData.contains(";")) {
                arrPrintList = strMacData.split(";");
            } else {
                arrPrintList = new String[1];
                arrPrintList[0] = strMacData;
            }
        }
        return arrPrintList;
    }

    /**
     * Expects text made only of backslash-u escapes: each piece after the split is parsed as one
     * hex code unit, so escapes 0041 and 0042 give "AB", while any other character in a piece
     * makes parseInt throw NumberFormatException. The length is logged whether or not bFlagLog is
     * set.
     */
    public static String unicode2String(String unicodeEscapeString) {
        StringBuffer buffer = new StringBuffer();
        String[] in = unicodeEscapeString.split("\\\\u");
        Log.d("AclasTool", "unicode2String len:" + in.length + " unicode len:" + unicodeEscapeString.length());
        for (int i = 0; i < in.length; i++) {
            // the split leaves an empty part before a leading "\\u"
            if (in[i].isEmpty()) {
                continue;
            }
            buffer.append((char) Integer.parseInt(in[i], 16));
        }
        return buffer.toString();
    }

    public static String unicodeStr2String(String strIn) {
        if (strIn == null) return null;
        int end = 0;
        int unicodeLength = 0;
        String strRet = null;
        int strInLength = strIn.length();
        String regex = "\\\\u[a-f0-9A-F]{1,4}";
        String unicodeAssic = null;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(strIn);
        StringBuffer retBuffer = new StringBuffer();
        // The regex takes at most four hex digits, so a fifth stays plain text. For each match,
        // the text from the end of the previous match (unicodeLength) to this match's start is
        // copied first, then the decoded character; "a", escape 0041, "b" becomes "aAb", and with
        // no match the whole input is copied.
        while (matcher.find()) {
            unicodeAssic = matcher.group();
            strRet = unicode2String(unicodeAssic);
            end = matcher.start();
            retBuffer.append(strIn.substring(unicodeLength, end));
            retBuffer.append(strRet);
            unicodeLength = end + unicodeAssic.length();
        }
        retBuffer.append(strIn.substring(unicodeLength, strInLength));
        return retBuffer.toString();
    }

    /**
     * Returns full paths of /dev entries starting with one of the serial-port prefixes below,
     * sorted case-insensitively; a missing or unreadable /dev gives an empty list.
     */
    public List<String> getAvailableUartList() {
        List<String> resultList = new ArrayList<String>();
        File path = new File("/dev");
        String[] DEVICE_LIST = null;
        if (path.isDirectory()) {
            DEVICE_LIST = path.list();
        }
        if (DEVICE_LIST != null && DEVICE_LIST.length > 0) {
            for (String file_name : DEVICE_LIST) {
                if((file_name.startsWith("ttyS")) || (file_name.startsWith("ttyMFD")) ||
                        (file_name.startsWith("ttyUS")) || (file_name.startsWith("ttyHSL")) ||
                        (file_name.startsWith("ttyACM"))) {
                    resultList.add("/dev/" + file_name);
                }
            }
        }
        Collections.sort(resultList, String.CASE_INSENSITIVE_ORDER);
        return resultList;
    }

    /**
     * hexStrin must not be null. Fewer than two characters give null and an odd last character is
     * dropped, so "ABC" gives the single byte 0xAB; a pair that is not hex is printed and leaves
     * that byte 0.
     */
    public byte[] stringToHexBytes(String hexStrin) {
        byte[] bStrRet = null;
        int nLen;
        String str = null;
        if (hexStrin.isEmpty() || (hexStrin.length() <= 1)) {
            return null;
        }
        nLen = hexStrin.length() / 2;
        bStrRet = new byte[nLen];
        for (int i = 0; i < hexStrin.length() / 2; i++) {
            str = hexStrin.substring(i * 2, i*2 + 2);
            try {
                bStrRet[i] = (byte) Integer.valueOf(str, 16).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bStrRet;
    }

    /**
     * Thresholds the bitmap to one bit per pixel, leftmost pixel in the most significant bit, set
     * meaning a printed dot; widthPixel 384 and height 100 give 48 * 100 = 4800 bytes. Pixels past
     * widthPixel are cut, and for a narrower bitmap the remaining bytes of each row stay 0. Only 0
     * (transparent) and -1 (opaque white) count as blank, so any grey pixel prints.
     */
    public byte[] getBitmapDotData(final Bitmap bitmap, int widthPixel) {

        if (null == bitmap) return null;

        /* 每个点都要一个bit来描述, 一个byte有8位, 计算每一行需要多少个byte来描述 */
        int widthByte = (widthPixel + 7) / 8;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        if (width > widthPixel) width = widthPixel;

        byte[] oneColorArr = new byte[widthByte];
        int[] colorArr = new int[width + 8]; // 为了防止数组越界, 增加8位
        byte[] dotArr = new byte[widthByte * height];

        /* 一行一行取点, 然后转化成bit */
        for (int i = 0; i < height; i++) {

            bitmap.getPixels(colorArr, 0, width, 0, i, width, 1);

            for (int j = 0; j < width; j += 8) {
                for (int k = 0; k < 8; k++) {
                    // Padding entries past width are never written by getPixels and stay 0, so the
                    // bits after the last real pixel are cleared.
                    if (colorArr[j + k] == 0 || colorArr[j + k] == -1) { // 透明或白色的点不打印
                        oneColorArr[j / 8] &= ~(0x80 >> k);
                    } else {
                        oneColorArr[j / 8] |= 0x80 >> k;
                    }
                }
            } 
            System.arraycopy(oneColorArr, 0, dotArr, i * widthByte, widthByte);
        }
        return dotArr;
    }

    /**
     * BIT[m] selects the bit for the m-th pixel of a byte, leftmost pixel in the most significant
     * bit.
     */
    private static final byte[] BIT = new byte[]{ // bit mask
            (byte) 0x80, 0x40, 0x20, 0x10, // 1000 0000, 0100 0000, 0010 0000, 0001 0000,
            0x08, 0x04, 0x02, 0x01 // 0000 1000, 0000 0100, 0000 0010, 0000 0001
    };

    /**
     * Dithers a mutable ARGB_8888 copy, leaving the caller's bitmap as it was, then packs it into
     * rows of (n + 7) / 8 bytes with bit 1 for a dark pixel. t holds carried darkness indexed
     * [x][y]; a side of twice the larger dimension covers both coordinates.
     */
    private byte[] getDitheredDotData(final Bitmap bitmap, int n) {
        Bitmap image = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = image.getWidth();
        int height = image.getHeight();
        if (width > n) width = n;
        int size = 2 * ((height > width) ? height : width);
        int t[][] = new int[size][size];
        for (int i = 0; i < size; i++)
            for (int j = 0; j < size; j++)
                t[i][j] = 0;
        for (int i = 0; i < height; ++i) { /* 抖动 */
            // Rows alternate direction, even rows left to right and odd rows right to left, with
            // the weights mirrored so the error always lands on pixels not yet visited.
            if ((i & 1) == 0) { /* 正向 */
                for (int j = 0; j < width; ++j) {
                    int e; /* 误差 */
                    int g = getGrayLevel(image.getPixel(j, i), 1.0f); /* 取平均数灰度化 */
                    // Darkness 255 - g is added to the error already carried here; at 255 or more
                    // a dot is set (TRANSPARENT, grey 0) and 255 removed, else the pixel becomes
                    // WHITE. Example: g = 200 adds 55, stays white, and e = 55 / 16 = 3 sends 21,
                    // 15, 9 and 3 to the next, below, below-behind and below-ahead pixels.
                    t[j][i] += 255 - g;
                    if (t[j][i] >= 255) {
                        t[j][i] -= 255;
                        image.setPixel(j, i, Color.TRANSPARENT);
                    } else {
                        image.setPixel(j, i, Color.WHITE);
                    }
                    e = t[j][i] / 16;
                    if (j < (width - 1)) {
                        t[j + 1][i] += e * 7;
                    }
                    if (i < (height - 1)) {
                        t[j][i + 1] += e * 5;
                        if (j > 0) {
                            t[j - 1][i + 1] += e * 3;
                        }
                        if (j < (width - 1)) {
                            t[j + 1][i + 1] += e;
                        }
                    }
                }
            } else { /* 逆向 */
                for (int j = (width - 1); j >= 0; --j) {
                    int e; /* 误差 */
                    int g = getGrayLevel(image.getPixel(j, i), 1.0f); /* 取平均数灰度化 */
                    t[j][i] += 255 - g;
                    if (t[j][i] >= 255) {
                        t[j][i] -= 255;
                        image.setPixel(j, i, Color.TRANSPARENT);
                    } else {
                        image.setPixel(j, i, Color.WHITE);
                    }
                    e = t[j][i] / 16;
                    if (j > 0) {
                        t[j - 1][i] += e * 7;
                    }
                    if (i < (height - 1)) {
                        t[j][i + 1] += e * 5;
                        if (j < (width - 1)) {
                            t[j + 1][i + 1] += e * 3;
                        }
                        if (j > 0) {
                            t[j - 1][i + 1] += e;
                        }
                    }
                }
            }
        }
        /* 将抖动后的图片转化成点阵数据. */
        int bw = (n + 7) >> 3;
        // pw is the bytes the clamped width covers and nMod the pixels in its last partial byte:
        // width 100 gives pw 13 and nMod 4, so the last byte reads only 4 pixels and getPixel
        // stays inside the image; with n 384, bytes 13 to 47 of each row stay 0.
        int pw = (width + 7) >> 3;
        int nMod = width & 0x7;
        byte[] arr = new byte[bw];
        byte[] data = new byte[bw * height];
        Arrays.fill(data, (byte) 0);
        int k = 0;
        for (int i = 0; i < height; ++i) {
            Arrays.fill(arr, (byte) 0);
            for (int j = 0; j < pw; ++j) {
                int n8 = (j == pw - 1 && nMod != 0) ? nMod : 8;
                for (int m = 0; m < n8; ++m) {
                    int pixel = image.getPixel((j << 3) + m, i);
                    int g = getGrayLevel(pixel, 1.0f); /* 取平均数灰度化 */
                    if (g < 127) {
                        arr[j] |= BIT[m];
                    }
                }
            }
            System.arraycopy(arr, 0, data, k, bw);
            k += bw;
        }
        return data;
    }

    /**
     * Plain average of red, green and blue with alpha ignored; three values of 0..255 never
     * average above 255.
     */
    private static int getGrayLevel(int pixel, float gamma) {
        int g = (int)((Color.red(pixel) * 1f + Color.green(pixel) * 1f + Color.blue(pixel) * 1f) / 3.0f);
        return (g > 255) ? 255 : g;
    }

    public byte[] getEscDataFromBmp(final Bitmap bit, int bitWidth) {
        final byte[] dot = getBitmapDotData(bit, bitWidth);
        return getEscDataFromDot(dot, bitWidth);
    }

    public byte[] getEscDataFromBmp1(final Bitmap bit, int bitWidth) {
        final byte[] dot = getDitheredDotData(bit, bitWidth);
        return getEscDataFromDot(dot, bitWidth);
    }

    /* 在线程池中计算抖动后的点阵数据并等待结果 */
    public byte[] getBitmapDotData1(final Bitmap bitmap, final int widthPixel) {
        // Runs the dithering on FutureThreadPool and blocks this thread in get until it ends; any
        // failure or interruption is printed and gives null.
        Future future = FutureThreadPool.getInstance().executeTask(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return getDitheredDotData(bitmap, widthPixel);
            }
        });
        byte[] dotData;
        try {
            dotData = (byte[]) future.get();
        } catch (Exception e) {
            e.printStackTrace();
            dotData = null;
        }
        return dotData;
    }

    /**
     * dotData must hold rows of (bitWidth + 7) / 8 bytes, as both dot builders produce for the
     * same width; null dotData gives null.
     */
    public byte[] getEscDataFromDot(final byte[] dotData, int bitWidth) {
        byte[] bmpEscArr = null;
        if (null != dotData) {
            /* 要打印的点阵数据, GS v 0命令 */
            byte[] escHeadArr = new byte[]{0x1d, 0x76, 0x30, 0x00, 0x00, 0x00, 0x18, 0x00};

            // The header follows the GS v 0 layout m, xL, xH, yL, yH: bytes 4 and 5 hold the width
            // in bytes low byte first, and bytes 6 and 7 start at 24 (0x18) rows per band.
            int viewWidth = (bitWidth + 7) / 8;
            escHeadArr[4] = (byte) viewWidth;
            escHeadArr[5] = (byte) (viewWidth >> 8);

            /* 点阵数据每n行为一个escLineArr, 由8字节的escHeadArr和n*viewWidth字节的数据组成 */
            byte[] escLineArr = new byte[8 + viewWidth * 24];

            /* 点阵数据要截断成n行的图片, 最后1个图片的高度可能小于n */
            int cur = 0;
            // Adds 8 header bytes per band with the band count rounded up: bitWidth 384 gives
            // viewWidth 48 and 1152-byte bands, so 4800 bytes of dots make 5 bands and 4800 + 40 =
            // 4840 bytes.
            int totalLen = dotData.length + ((dotData.length + viewWidth * 24 - 1) / (viewWidth * 24) << 3);
            int end = 0;
            int len = 0;
            int outPutPos = 0;

            System.arraycopy(escHeadArr, 0, escLineArr, 0, 8); /* 8字节命令 */

            bmpEscArr = new byte[totalLen];
            for (cur = 0; cur < dotData.length; cur += len) {

                end = cur + viewWidth * 24;

                if (end <= dotData.length) {
                    len = viewWidth * 24;
                } else {
                    len = dotData.length - cur;
                }

                // Only the last band can be short; its height is the remaining bytes over
                // viewWidth rounded up, 192 / 48 = 4 rows in the example above, while earlier
                // bands keep 24 from the shared header.
                if (len < (viewWidth * 24)) {
                    escLineArr[6] = (byte) ((len + viewWidth - 1) / viewWidth);
                    escLineArr[7] = (byte) (((len + viewWidth - 1) / viewWidth) >> 8);
                }

                System.arraycopy(dotData, cur, escLineArr, 8, len);

                System.arraycopy(escLineArr, 0, bmpEscArr, outPutPos, len + 8);
                outPutPos += (len + 8);
            }
            return bmpEscArr;
        } else {
            return null;
        }
    }


    /**
     * Copies 2048-byte chunks until end of stream and returns the byte count; output is flushed
     * before returning, and the finally block closes both buffered wrappers, and with them the
     * streams passed in, printing close errors instead of throwing them.
     */
    private static int copyStream(InputStream paramInputStream,
                                  OutputStream paramOutputStream) throws Exception, IOException
    {
        int bufferSize = 2048;
        BufferedInputStream localBufferedInputStream = null;
        BufferedOutputStream localBufferedOutputStream = null;
        try {
            byte[] arrayOfByte = new byte[bufferSize];

            localBufferedInputStream = new BufferedInputStream(paramInputStream, bufferSize);
            localBufferedOutputStream = new BufferedOutputStream(paramOutputStream, bufferSize);

            int i = 0;
            while (true) {
                int k = localBufferedInputStream.read(arrayOfByte, 0, bufferSize);
                if (k == -1) {
                    localBufferedOutputStream.flush();
                    return i;
                }
                localBufferedOutputStream.write(arrayOfByte, 0, k);
                i += k;
            }
        }
        finally {
            if (localBufferedOutputStream != null)
                try {
                    localBufferedOutputStream.close();
                } catch (IOException localIOException2) {
                    localIOException2.printStackTrace();
                }
            if (localBufferedInputStream != null)
                try {
                    localBufferedInputStream.close();
                } catch (IOException localIOException3) {
                    localIOException3.printStackTrace();
                }
        }
    }
    
    /**
     * Copies the content behind uri into the app's external files directory under the last segment
     * of its path, replacing any file of that name, and returns the copy's absolute path. A null
     * uri, or a path with no '/' or ending in '/', gives null. Open or copy failures are only
     * printed and the path is still returned.
     */
    public String getFilePathFromURI(Context mContext, Uri uri){
        File pictdir = mContext.getExternalFilesDir(null);
        String fileName = null;
        if(uri != null) {
            String path = uri.getPath();
            int start = path.lastIndexOf('/');
            if(start != -1) {
                fileName = path.substring(start+1);
            }
        } else {
            fileName = null;
        }

        if(!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(pictdir, fileName);
            try {
                InputStream in = mContext.getContentResolver().openInputStream(uri);
                if(in != null) {
                    try {
                        OutputStream out = new FileOutputStream(copyFile);
                        copyStream(in, out);
                        out.close();
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return copyFile.getAbsolutePath();
        }
        return null;
    }
}
