/*
 * Adapts a java.awt.image.BufferedImage to the CompatibleBitmap API for desktop use, in parallel
 * with the Android wrapper. Pixel reads and writes go straight to the image, getCanvas hands out
 * an antialiased Graphics2D wrapped in WinCanvas, and scale redraws into a new TYPE_INT_RGB image.
 * Crop and split use getSubimage, whose pieces share the parent's pixel data, so drawing on a
 * piece changes the whole image. getBytes returns the image's own byte array or that of a
 * converted copy, depending on how the raster stores pixels.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.win.WinCanvas;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WinBitmap extends CompatibleBitmap {
    /**
     * getWidth and getHeight read this image directly.
     */
    private BufferedImage image;

    public BufferedImage getImage() {
        return image;
    }

    public WinBitmap(int width, int height, int imageType) {
        super(width, height, imageType);
        image = new BufferedImage(width, height, imageType);
    }

    public WinBitmap(BufferedImage bufferedImage) {
        super(bufferedImage.getWidth(), bufferedImage.getHeight(), bufferedImage.getType());
        image = bufferedImage;
    }

    @Override
    public CompatibleCanvas getCanvas() {
        // Each call makes a new Graphics2D on the image with shape and text antialiasing on; this
        // method does not dispose it.
        Graphics2D g = (Graphics2D) image.getGraphics();

        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        return new WinCanvas(g);

    }


    @Override
    public CompatibleBitmap scale(double scaleX, double scaleY) {
        // 创建目标位图
        int w = (int) (image.getWidth() * scaleX);
        // Sizes truncate toward zero, e.g. 385 wide at 0.5 gives 192.
        int h = (int) (image.getHeight() * scaleY);

        // 创建一个图片缩放器
        Image resultingImage = image.getScaledInstance(w, h, Image.SCALE_SMOOTH);

        // 在中间图片outputImage上绘制缩放后的目标图片
        BufferedImage outputImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The output is TYPE_INT_RGB whatever the source type, so any alpha channel is not kept.
        Graphics2D g2d = (Graphics2D) outputImage.getGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.drawImage(resultingImage, 0, 0, null);
        g2d.dispose();


        return new WinBitmap(outputImage);
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }


    @Override
    public int getRGB(int x, int y) {
        return image.getRGB(x, y);
    }

    @Override
    public int[] getRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        // Unlike the Android version, this fills and returns the caller's array, or allocates one
        // when it is null, as BufferedImage.getRGB does.
        return image.getRGB(startX, startY, w, h, rgbArray, offset, scansize);
    }


    @Override
    public void setRGB(int x, int y, int rgb) {
        image.setRGB(x, y, rgb);
    }

    @Override
    public void setRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {



        Graphics2D g = (Graphics2D) image.getGraphics();

        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g.setRenderingHint(RenderingHints.KEY_RENDERING,
                        RenderingHints.VALUE_RENDER_QUALITY);

        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // 在image上修改像素值
        image.setRGB(startX, startY, w, h, rgbArray, offset, scansize);
        g.dispose();
    }

    @Override
    public byte[] getBytes() {
        // 获取 BufferedImage 的数据缓冲区
        DataBuffer buffer = image.getRaster().getDataBuffer();
        // Int-backed images, such as the TYPE_INT_RGB results of scale and of the BitMatrix
        // factory, have no byte buffer, so they are redrawn into a byte image: A,B,G,R per pixel
        // with alpha, else B,G,R, e.g. 10x4 without alpha gives 120 bytes.
        if (!(buffer instanceof DataBufferByte)) {
            // 整型像素的图片先转换为字节型图片
            int type = image.getColorModel().hasAlpha()
                    ? BufferedImage.TYPE_4BYTE_ABGR : BufferedImage.TYPE_3BYTE_BGR;
            BufferedImage byteImage = new BufferedImage(image.getWidth(), image.getHeight(), type);
            Graphics2D g = byteImage.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
            buffer = byteImage.getRaster().getDataBuffer();
        }
        // For a byte-backed image this is the live pixel array, so writing to it changes the
        // image; for a converted one it belongs to the temporary copy.
        DataBufferByte dataBuffer = (DataBufferByte) buffer;

        // 获取数据缓冲区中的像素数据数组
        return dataBuffer.getData();
    }

    /**
     * 拆分图片，若当前的图片高度不大于最大高度，就返回仅包含自身的列表
     *
     * @param maxHeight 拆分后图片的最大高度
     */
    @Override
    public List<WinBitmap> splitBitmapWithHeight(int maxHeight) {

        int height = image.getHeight();
        // Returns this object itself, not a copy, when no cut is needed.
        if (height <= maxHeight) {
            return Collections.singletonList(this);
        }

        // Ceiling division: height 250 with maxHeight 100 gives 3 parts, the last one 50 rows.
        int partCount = (height + maxHeight - 1) / maxHeight;
        List<WinBitmap> partList = new ArrayList<>(partCount);

        for (int i = 0; i < partCount; i++) {
            BufferedImage subImage;
            if (i < partCount - 1) {
                subImage = image.getSubimage(0, i * maxHeight, getWidth(), maxHeight);
            } else {
                subImage = image.getSubimage(0, i * maxHeight, getWidth(), height - i * maxHeight);
            }
            partList.add(new WinBitmap(subImage));

        }


        return partList;
    }

    @Override
    public CompatibleBitmap cropBitmap(int x,int y,int maxWidth,int maxHeight) {

        // Both edges must stay inside the image, e.g. width 384 with x 300 and maxWidth 100
        // reaches 400 and is rejected.
        if(x>getWidth()|| x+maxWidth>getWidth()){
            throw new IllegalArgumentException("x is out of range");
        }

        if(y>getHeight()|| y+maxHeight>getHeight()){
            throw new IllegalArgumentException("y is out of range");
        }
        BufferedImage subImage = image.getSubimage(x, y, maxWidth, maxHeight);
        return new WinBitmap(subImage);
    }

    @Override
    public void recycle() {
        // nothing need to do
    }
}
