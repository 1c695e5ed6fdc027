/*
 * Image helpers that convert between Base64 text, PNG data and bitmaps, save bitmaps to disk, fill
 * a background, scale, and stack bitmaps vertically. They also reduce images to pure black and
 * white, either by a plain threshold or by Floyd-Steinberg error diffusion. The Base64 and file
 * methods work on the image held by WinBitmap, while the drawing and pixel methods go through
 * CompatibleBitmap, CompatibleBitmapFactory and CompatibleCanvas.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.codec.Base64Encoder;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.color.ColorUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

public class CompatibleBitmapUtil {
    /**
     * base64 转成 BufferedImage
     *
     * @param base64 base64
     * @return CompatibleBitmap
     */
    public static CompatibleBitmap base64ToBufferedImage(final String base64) {
        ByteArrayInputStream in = null;
        try {
            // The whole string is decoded with Hutool's Base64 before ImageIO reads it into a
            // WinBitmap; an IOException while reading yields null rather than an exception.
            byte[] bytes = Base64.decode(base64);
            in = new ByteArrayInputStream(bytes);
            return new WinBitmap(ImageIO.read(in));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Close errors are swallowed so they never replace the returned value.
                in.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * CompatibleBitmap 转成 base64
     *
     * @param bufferedImage CompatibleBitmap
     * @return base64
     */
    public static String ImageToBase64(CompatibleBitmap bufferedImage) {
        // A null bitmap and an IOException while encoding both give an empty string.
        if (bufferedImage == null) {
            return "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The image is always encoded as PNG before its bytes are Base64 encoded.
            ImageIO.write(((WinBitmap) bufferedImage).getImage(), "png", bos);
            byte[] data = bos.toByteArray();
            return Base64Encoder.encode(data);
        } catch (IOException e) {
            return "";
        } finally {
            try {
                bos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 文件存储
     *
     * @param bufferedImage CompatibleBitmap
     * @param targetDir     目标目录
     * @param fileName      文件名
     * @return 路径
     */
    public static String saveBitmap(CompatibleBitmap bufferedImage, final String targetDir, final String fileName) {
        if (bufferedImage == null) {
            return null;
        }
        if (targetDir == null) {
            return null;
        }
        if (fileName == null) {
            return null;
        }
        File file = new File(targetDir);
        // Directory creation is synchronized on the class, so concurrent saves into the same new
        // directory do not race on mkdirs.
        synchronized (CompatibleBitmapUtil.class) {
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        System.out.println(file.getPath());
        String fmt = "png";
        // The text after the last dot picks the ImageIO format. For example, "logo.jpg" gives
        // index 4 and format jpg, and the name is kept. "logo" gives index -1 and is saved as
        // logo.png. A leading dot (index 0) counts as no extension, so ".tmp" becomes ".tmp.png".
        int index = fileName.lastIndexOf(".");
        String localFileName = fileName;
        if (index > 0) {
            fmt = localFileName.substring(index + 1);
        } else {
            fmt = "png";
            localFileName = localFileName + ".png";
        }


        String filepath = null;
        File tf = new File(targetDir, localFileName);
        try {
            // ImageIO.write returns false when it has no writer for the format, which leaves
            // filepath null. The absolute path is returned only after a successful write, and an
            // IOException also returns null.
            if (ImageIO.write(((WinBitmap) bufferedImage).getImage(), fmt, tf)) {
                filepath = tf.getAbsolutePath();
            }
            return filepath;
        } catch (IOException e) {
            e.printStackTrace();
            return filepath;
        }

    }

    /**
     * BufferedImage的背景
     *
     * @param w      the width of bitmap
     * @param h      the height of bitmap
     * @param color  color
     * @param radius radius
     * @return a bitmap filled with color
     */
    public static CompatibleBitmap createBufferedImage(final double w, final double h, final int color, int radius) {
        // Both sizes are truncated toward zero, so 99.9 becomes 99. A single rounded rectangle
        // covering the whole bitmap is drawn in the given color.
        int width = (int) w;
        int height = (int) h;
        CompatibleBitmap img = CompatibleBitmapFactory.create(width, height, CompatibleBitmap.TYPE_INT_RGB);
        CompatibleCanvas graphics = img.getCanvas();
        graphics.setNextColor(color);
        graphics.drawRoundRect(0, 0, width, height, radius);
        graphics.dispose();
        return img;
    }


    /**
     * image缩放
     *
     * @param image   CompatibleBitmap
     * @param scaleWX float
     * @param scaleHY float
     * @return CompatibleBitmap
     */
    public static CompatibleBitmap scaleImage(CompatibleBitmap image, float scaleWX, float scaleHY) {
        // A zero factor on either axis returns the input unchanged, and so do factors of exactly 1
        // on both axes. For example, (2, 1) doubles only the width through the bitmap's own scale.
        if (scaleWX == 0) {
            return image;
        }
        if (scaleHY == 0) {
            return image;
        }
        if (scaleWX != 1 || scaleHY != 1) {
            image = image.scale(scaleWX, scaleHY);
        }
        return image;
    }

    /**
     * 灰化算法
     *
     * @param image CompatibleBitmap
     * @return CompatibleBitmap
     */
    public static CompatibleBitmap toGrayImage(CompatibleBitmap image) {
        // Thresholds the image in place and returns the same object. Luminance is a weighted sum
        // of the red, green and blue channels, clamped to 0..255; values above 127 become white,
        // and the rest become black.
        if (image == null) {
            return null;
        }
        final int width = image.getWidth();
        final int height = image.getHeight();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int color = image.getRGB(i, j);
                // Example: red 200, green 100 and blue 50 give 59.78 + 58.7 + 5.7 = 124.18. That
                // truncates to 124, which is not above 127, so the pixel turns black.
                double whiteGray = (ColorUtils.red(color) * 0.2989 + ColorUtils.green(color) * 0.5870 + ColorUtils.blue(color) * 0.1140);
                // 范围校对
                int gray = Math.max((int) whiteGray, 0);
                gray = Math.min(gray, 255);
                image.setRGB(i, j, gray > 127 ? 0xFFFFFF : 0x000000);
            }
        }
        return image;
    }

    /**
     * 实现Floyd-Steinberg 图像二值化抖动算法
     *
     * @param image CompatibleBitmap
     * @return CompatibleBitmap
     */
    public static CompatibleBitmap applyFloydSteinbergDithering(CompatibleBitmap image) {
        try {
            // Pixels are copied into a new bitmap first, so the input stays unmodified and is
            // returned as is if any step throws.
            CompatibleBitmap res = CompatibleBitmapFactory.create(image.getWidth(), image.getHeight(), CompatibleBitmap.TYPE_INT_RGB);
            for (int i = 0; i < image.getWidth(); i++) {
                for (int j = 0; j < image.getHeight(); j++) {
                    int rgb = image.getRGB(i, j);
                    res.setRGB(i, j, rgb);
                }
            }
            int pixel;
            int error;
            int width = image.getWidth();
            int height = image.getHeight();
            // Rows are scanned top to bottom and left to right. Error flows only to the right
            // neighbour and the next row, so pixels already set to pure black or white are never
            // revisited.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixel = res.getRGB(x, y);
                    double whiteGray = (ColorUtils.red(pixel) * 0.2989 + ColorUtils.green(pixel) * 0.5870 + ColorUtils.blue(pixel) * 0.1140);
                    int gray = Math.max((int) whiteGray, 0);
                    gray = Math.min(gray, 255);

                    int target;
                    if (gray > 127) {
                        res.setRGB(x, y, 0xFFFFFF);
                        target = 255;
                    } else {
                        res.setRGB(x, y, 0x000000);
                        target = 0;
                    }
                    // 误差
                    error = gray - target;
                    // Neighbours outside the bitmap are skipped, so error at the right edge and on
                    // the last row is dropped.
                    if (x + 1 < width) {
                        adjustPixel(res, x + 1, y, (int) (error * 7.0 / 16));
                    }
                    if (y + 1 < height) {
                        adjustPixel(res, x, y + 1, (int) (error * 5.0 / 16));
                        if (x > 0) {
                            adjustPixel(res, x - 1, y + 1, (int) (error * 3.0 / 16));
                        }
                        if (x + 1 < width) {
                            adjustPixel(res, x + 1, y + 1, (int) (error * 1.0 / 16));
                        }
                    }
                }
            }
            return res;
        } catch (Exception e) {
            return image;
        }
    }

    /**
     * Reads the neighbour as gray, adds the diffused error, clamps the result to 0..255 and stores
     * it back as a gray with equal channels.
     */
    private static void adjustPixel(CompatibleBitmap image, int x, int y, int diffuse) {
        int pixel = image.getRGB(x, y);
        double whiteGray = (ColorUtils.red(pixel) * 0.2989 + ColorUtils.green(pixel) * 0.5870 + ColorUtils.blue(pixel) * 0.1140);
        int gray = Math.max((int) whiteGray + diffuse, 0);
        gray = Math.min(gray, 255);
        image.setRGB(x, y, ColorUtils.color(gray, gray, gray));
    }


    /**
     * 垂直合并图片
     *
     * @param images 图片List集合
     * @return 合并后图片
     */
    public static CompatibleBitmap verticalMergeBitmap(List<CompatibleBitmap> images) {
        if (images == null || images.size() == 0) {
            return null;
        }
        // The output width comes from the first image only, while the height is the sum of all
        // heights.
        int width = images.get(0).getWidth();
        int height = 0;
        for (CompatibleBitmap b : images) {
            height += b.getHeight();
        }
        CompatibleBitmap result = CompatibleBitmapFactory.create(width, height, CompatibleBitmap.TYPE_INT_RGB);

        CompatibleCanvas resultGraphics = result.getCanvas();
        int heightI = 0;
        // Each image is drawn at the running y offset. Heights 100 and 50 give a result 150 high,
        // with the second image starting at y 100.
        for (CompatibleBitmap image : images) {
            resultGraphics.drawBitmap(image, 0, heightI);
            heightI += image.getHeight();
        }
        resultGraphics.dispose();
        return result;
    }

}
