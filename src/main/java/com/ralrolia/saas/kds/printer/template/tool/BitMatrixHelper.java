/*
 * Encodes text into ZXing bit matrices for printing, either as a QR code or as a CODE_128 barcode,
 * at the requested width and height. Both methods create a new MultiFormatWriter for each call and
 * use the same hints, which set UTF-8 as the character set and the margin to zero.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

//二维码、条码位图生成
public class BitMatrixHelper {

    /**
     * 生成二维码位图
     *
     * @param content 内容
     * @param width   宽
     * @param height  高
     */
    public static BitMatrix createQRCodeImage(String content, int width, int height) throws WriterException {
        return new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints());
    }

    /**
     * 生成条码(CODE_128)位图
     *
     * @param content 内容
     * @param width   宽
     * @param height  高
     */
    public static BitMatrix createBarCodeImage(String content, int width, int height) throws WriterException {
        return new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints());
    }

    private static Map<EncodeHintType, Object> hints() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A zero margin leaves no blank border in the matrix, so any white space around the code
        // has to come from the print layout.
        hints.put(EncodeHintType.MARGIN, 0);
        return hints;
    }
}
