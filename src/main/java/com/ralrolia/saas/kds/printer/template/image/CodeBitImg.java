/*
 * Presents a ZXing BitMatrix as a BitImg. Width and height come from the matrix, set bits read as
 * opaque black and clear bits as opaque white, and size is width times height.
 */
package com.ralrolia.saas.kds.printer.template.image;

import com.google.zxing.common.BitMatrix;

//位图(二维码)
public class CodeBitImg implements BitImg {

    private BitMatrix bitMatrix;

    public CodeBitImg(BitMatrix bitMatrix) {
        this.bitMatrix = bitMatrix;
    }

    @Override
    public int getWidth() {
        return bitMatrix.getWidth();
    }

    @Override
    public int getHeight() {
        return bitMatrix.getHeight();
    }

    //黑白两色
    @Override
    public int getRGB(int x, int y) {
        return bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
    }

    @Override
    public int size() {
        return bitMatrix.getWidth() * bitMatrix.getHeight();
    }
}
