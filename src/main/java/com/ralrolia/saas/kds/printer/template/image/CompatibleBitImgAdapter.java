/*
 * Adapts CompatibleBitmap images, loaded from a file path or a byte array, to the BitImg
 * interface, optionally rescaling to a target width. Every path goes through wrap. Wrap turns a
 * null bitmap into a null BitImg, and otherwise exposes the width, height, pixel colour and pixel
 * count of the bitmap.
 */
package com.ralrolia.saas.kds.printer.template.image;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.File;

//位图适配器: 图片经跨平台Bitmap(Android / Java2D)解码, 由 META-INF/services 注册给 BitImgFactory
public class CompatibleBitImgAdapter implements BitImgAdapter {

    @Override
    public BitImg getBitImg(File file) {
        return wrap(file == null ? null : CompatibleBitmapFactory.create(file.getPath()));
    }

    //按内容宽度缩放; 二维码图片按整数倍缩放, 模块保持方正
    @Override
    public BitImg getBitImg(File file, int width, boolean isZxing) {
        CompatibleBitmap bitmap = file == null ? null : CompatibleBitmapFactory.create(file.getPath());
        if (bitmap == null || width <= 0 || bitmap.getWidth() == width) {
            return wrap(bitmap);
        }
        // For example, a 100-pixel image at width 250 gives a scale of 2.5. For a QR image, floor
        // makes it 2, so the result is 200 pixels wide, narrower than requested. A QR scale below
        // 1 becomes 1, so QR images are never shrunk.
        double scale = (double) width / bitmap.getWidth();
        if (isZxing) {
            scale = Math.max(1, Math.floor(scale));
        }
        return wrap(bitmap.scale(scale, scale));
    }

    @Override
    public BitImg getBitImg(byte[] data) {
        return wrap(data == null ? null : CompatibleBitmapFactory.create(new ByteArrayInputStream(data)));
    }

    private static BitImg wrap(CompatibleBitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitImg() {
            @Override
            public int getWidth() {
                return bitmap.getWidth();
            }

            @Override
            public int getHeight() {
                return bitmap.getHeight();
            }

            @Override
            public int getRGB(int x, int y) {
                return bitmap.getRGB(x, y);
            }

            @Override
            public int size() {
                // Pixel count computed as the int product of width and height, read fresh from the
                // bitmap on each call.
                return bitmap.getWidth() * bitmap.getHeight();
            }
        };
    }
}
