/*
 * Wraps ZXing to turn text into QR codes and one-dimensional barcodes as CompatibleBitmap images,
 * and to read text back out of such images. Encoding builds a hint map (UTF-8 character set, zero
 * margin, and an optional error-correction level and version). MultiFormatWriter then produces a
 * BitMatrix, which is handed to CompatibleBitmapFactory.create. Decoding copies the bitmap's
 * pixels into an RGBLuminanceSource, binarizes them with HybridBinarizer and runs a reader.
 * encodeBarcode first sizes the symbol through barcodeWidth from its module count, and
 * getQrcodeVersionCode with getQrcodeWidth give the same kind of sizing for QR codes. The class
 * holds no state, and several methods print a caught exception and return null instead of
 * throwing.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.zxing;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CompatibleZxingUtil {

    /**
     * Delegates with no error-correction level and no version, so ZXing chooses both, and the
     * image is requested as size by size pixels.
     */
    public static CompatibleBitmap encodeQrCodeBitmap(String content, int size) {
        return encodeQrCodeBitmap(content, size, null, null);
    }


    /**
     * 生成二维码
     *
     * @param content 内容
     * @return 二维码bitmap
     */
    public static CompatibleBitmap encodeQrCodeBitmap(String content, int size, ErrorCorrectionLevel errorCorrectionLevel, Version qrVersion) {
        // Only non-null options go into the map, so a null level or version leaves that choice to
        // ZXing.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (errorCorrectionLevel != null)
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        if (qrVersion != null)
            hints.put(EncodeHintType.QR_VERSION, qrVersion);
        // A margin of 0 asks ZXing to add no quiet zone around the symbol.
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 保证生成的时候一直, 解析的时候也一致.

        try {
            // 生成二维码MATRIX类型对象
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // 转换成图片
            return CompatibleBitmapFactory.create(bitMatrix);

        } catch (WriterException e) {
            // A WriterException, for example when the content is too large for the chosen version
            // and level, is printed and turned into a null result.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 自动获取版本号
     *
     * @param content
     * @param errorCorrectionLevel
     * @return
     * @throws WriterException
     */
    public static int getQrcodeVersionCode(String content, ErrorCorrectionLevel errorCorrectionLevel) throws WriterException {
        // Encoder.encode picks a version that fits the content at the given level. Reading its
        // number lets a caller size the image with getQrcodeWidth before rendering.
        QRCode qrCode = Encoder.encode(content, errorCorrectionLevel);
        return qrCode.getVersion().getVersionNumber();
    }

    /**
     * 编码条码
     *
     * @param content 内容
     * @param width   条码宽
     * @param height  条码高
     * @return
     */
    public static CompatibleBitmap encodeBarCode(String content, int width, int height) throws WriterException {
        // The format is fixed to CODE_128 and the width is used as given rather than derived from
        // the module count. A WriterException reaches the caller instead of becoming null.
        Map<EncodeHintType, Object> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 保证生成的时候一直, 解析的时候也一致.
        map.put(EncodeHintType.MARGIN, 0);

        BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, map);

        //  转换成图片
        return CompatibleBitmapFactory.create(bitMatrix);
    }

    public static CompatibleBitmap encodeBarcode(String content, BarcodeFormat barcodeFormat, int minWidth, int singleBarcodeWidth, int height, Map<EncodeHintType, Object> hints) {
        try {
            // The width passed to ZXing is the symbol's module count times singleBarcodeWidth, or
            // minWidth when that is wider.
            int barcodeWidth = barcodeWidth(barcodeFormat, content, minWidth, singleBarcodeWidth, hints);

            // Width 0 means a null format, one not handled in barcodeWidth such as QR_CODE, or no
            // size at all, so the result is null.
            if (barcodeWidth <= 0 || height <= 0)
                return null;

            // barcodeWidth is a whole multiple of the module count unless minWidth won, so ZXing
            // can scale the pattern evenly to this width.
            BitMatrix m = new MultiFormatWriter().encode(content, barcodeFormat, barcodeWidth, height, hints);

            return CompatibleBitmapFactory.create(m);
        } catch (Exception e) {
            // Any exception, including ZXing rejecting content the format cannot hold, ends in a
            // null result.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解码条码
     *
     * @param bitmap 原始编码
     * @return
     */
    public static String decodeBarcode(CompatibleBitmap bitmap) {
        try {
            // 获得像素数组
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one int per pixel. Offset 0 and stride width lay the rows end to end, which is
            // the layout RGBLuminanceSource reads.
            int[] pixels = new int[width * height];
            bitmap.getRGB(0, 0, width, height, pixels, 0, width);

            // 设置位图数据源
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // MultiFormatReader tries all the formats it supports, QR codes included. Only
            // NotFoundException is caught, so a null bitmap throws NullPointerException to the
            // caller.
            MultiFormatReader multiFormatReader = new MultiFormatReader();

            return multiFormatReader.decode(binaryBitmap).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解码二维码
     *
     * @param bitmap 位图
     * @return
     */
    public static String decodeQrcode(CompatibleBitmap bitmap) {
        try {
            // 获得像素数组
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getRGB(0, 0, width, height, pixels, 0, width);

            // 设置位图数据源
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            // Unlike decodeBarcode, only QR codes are tried. Every exception, including
            // NullPointerException for a null bitmap, yields null.
            QRCodeReader reader = new QRCodeReader();
            return reader.decode(binaryBitmap).getText();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the symbol width in modules times singleBarcodeWidth, at least minWidth, or 0 for null
     * or unlisted formats.
     */
    private static int barcodeWidth(BarcodeFormat barcodeFormat, String content, int minWidth, int singleBarcodeWidth, Map<EncodeHintType, Object> hints) {
        if (barcodeFormat == null) return 0;

        OneDimensionalCodeWriter w;
        switch (barcodeFormat) {
            case CODABAR:
                w = new CodaBarWriter();
                break;
            case CODE_39:
                w = new Code39Writer();
                break;
            case CODE_93:
                w = new Code93Writer();
                break;
            case CODE_128:
                w = new Code128Writer();
                break;
            case EAN_8:
                w = new EAN8Writer();
                break;
            case EAN_13:
                w = new EAN13Writer();
                break;
            case ITF:
                w = new ITFWriter();
                break;
            case UPC_E:
                w = new UPCEWriter();
                break;
            // Formats with no one-dimensional writer listed here, such as QR_CODE, UPC_A or
            // PDF_417, give 0, so encodeBarcode returns null.
            default:
                w = null;
        }

        if (w == null) {
            return 0;
        }

        int barcodeWidth;
        try {
            // Reflection looks up Code128Writer's declared encode(String, Map), whose boolean
            // array has one entry per module. For a writer of any other class, invoke throws
            // IllegalArgumentException, so those formats take the catch branch.
            Method m = Code128Writer.class.getDeclaredMethod("encode", String.class, Map.class);
            m.setAccessible(true);
            boolean[] encoders = (boolean[]) m.invoke(w, content, null);
            barcodeWidth = encoders.length;

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            e.printStackTrace();
            // Fallback: the public one-argument encode also returns one boolean per module, e.g.
            // 67 for an EAN-8 symbol.
            barcodeWidth = w.encode(content).length;
        }

        // Example: 67 modules with singleBarcodeWidth 3 give 201 pixels, and a minWidth of 250
        // raises the result to 250.
        return Math.max(barcodeWidth * singleBarcodeWidth, minWidth);
    }

    /**
     * 二维码版本所在宽度
     *
     * @param version    版本号
     * @param singlePart 单个部分大小
     * @return
     */
    public static int getQrcodeWidth(int version, int singlePart) {
        // A version-1 symbol is 21 modules wide and each later version adds 4. So version 3 with
        // singlePart 4 gives (21 + 8) * 4 = 116 pixels, with no margin added, matching the zero
        // margin used when encoding.
        return (21 +  (version - 1) * 4) * singlePart;
    }



}
