/*
 * Describes a nine-patch style bitmap: a source image plus a stretchable band on each axis, given
 * by a start point and a length, with Lombok generating the accessors and both constructors.
 * point9BitmapScale first checks isValid and the target size. It then splits the source at the
 * band edges into a three-by-three grid and draws the grid onto a new bitmap of the requested
 * size. The four corners keep their size, the top and bottom strips stretch only horizontally, the
 * left and right strips stretch only vertically, and the centre stretches both ways.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Point9Bitmap {
    /**
     * 原图
     */
    private CompatibleBitmap source;
    /**
     * 左侧宽不缩放
     */
    private int paddingLeft;
    /**
     * 右侧不缩放
     */
    private int paddingRight;
    /**
     * 上侧不缩放
     */
    private int paddingTop;
    /**
     * 底侧不缩放
     */
    private int paddingBottom;
    /**
     * 缩放水平起点
     */
    private int scaleXPoint;
    /**
     * 缩放垂直方向起点
     */
    private int scaleYPoint;
    /**
     * 水平可缩放宽度
     */
    private int scalableXWidth;
    /***
     * 垂直可缩放高度
     */
    private int scalableYHeight;


    /**
     * 判断有效性
     */
    public boolean isValid() {
        // Requires a source, no negative values, paddings that fit within the source on each axis,
        // and a stretch band that ends inside the source. With width 30, a start of 10 and a
        // length of 20 is valid, but a start of 15 and a length of 20 is not.
        if (source == null) {
            return false;
        }
        if (paddingLeft < 0) {
            return false;
        }
        if (paddingRight < 0) {
            return false;
        }
        if (paddingTop < 0) {
            return false;
        }
        if (paddingBottom < 0) {
            return false;
        }

        if (source.getWidth() < paddingLeft + paddingRight) {
            return false;
        }
        if (source.getHeight() < paddingTop + paddingBottom) {
            return false;
        }
        if (scaleXPoint < 0) {
            return false;
        }

        if (scaleYPoint < 0) {
            return false;
        }

        if (scalableXWidth < 0) {
            return false;
        }
        if (scalableYHeight < 0) {
            return false;
        }
        if (source.getWidth() < scaleXPoint + scalableXWidth) {
            return false;
        }
        if (source.getHeight() < scaleYPoint + scalableYHeight) {
            return false;
        }
        return true;
    }


    public CompatibleBitmap point9BitmapScale(int scaleWidth, int scaleHeight) {

        if (!isValid()) {
            throw new IllegalArgumentException("point9Bitmap is  invalid");
        }
        if (scaleWidth <= 0 || scaleHeight <= 0) {
            throw new IllegalArgumentException("width or height is 0");
        }
        CompatibleBitmap image = getSource();
        if (image == null) {
            throw new IllegalArgumentException("source is null");
        }
        // Rejecting a target smaller than the source on either axis ensures that every band is
        // drawn at least at its natural size.
        if (scaleWidth < image.getWidth() || scaleHeight < image.getHeight()) {
            throw new IllegalArgumentException("width or height is less than source width or height");
        }
        //先计算出居具体的大小
        //右侧的宽度
        int rightWidth = image.getWidth() - getScaleXPoint() - getScalableXWidth();
        //底侧的高度
        int bottomHeight = image.getHeight() - getScaleYPoint() - getScalableYHeight();
        CompatibleBitmap result = CompatibleBitmapFactory.create(scaleWidth, scaleHeight, CompatibleBitmap.TYPE_INT_RGB);

        // Each drawBitmap call passes the destination corners followed by the source corners. With
        // the source above and a target width of 50, the top-right corner lands at x 40..50 from
        // source 20..30. The top strip maps source 10..20 onto 10..40, three times wider.
        CompatibleCanvas resultGraphics = result.getCanvas();

        // 左上角不缩放
        resultGraphics.drawBitmap(image, 0, 0, getScaleXPoint(), getScaleYPoint(), 0, 0, getScaleXPoint(), getScaleYPoint());

        //右上角不缩放
        resultGraphics.drawBitmap(image, scaleWidth - rightWidth, 0, scaleWidth, getScaleYPoint(), image.getWidth() - rightWidth, 0, image.getWidth(), getScaleYPoint());
        //左下角不缩放
        resultGraphics.drawBitmap(image, 0, scaleHeight - bottomHeight, getScaleXPoint(), scaleHeight, 0, image.getHeight() - bottomHeight, getScaleXPoint(), image.getHeight());
        //右下角不缩放
        resultGraphics.drawBitmap(image, scaleWidth - rightWidth, scaleHeight - bottomHeight, scaleWidth, scaleHeight, image.getWidth() - rightWidth, image.getHeight() - bottomHeight, image.getWidth(), image.getHeight());
        //第一步
        //上侧：仅水平缩放
        resultGraphics.drawBitmap(image, getScaleXPoint(), 0, scaleWidth - rightWidth, getScaleYPoint(), getScaleXPoint(), 0, getScaleXPoint() + getScalableXWidth(), getScaleYPoint());
        //底侧：仅水平缩放
        resultGraphics.drawBitmap(image, getScaleXPoint(), scaleHeight - bottomHeight, scaleWidth - rightWidth, scaleHeight, getScaleXPoint(), image.getHeight() - bottomHeight, getScaleXPoint() + getScalableXWidth(), image.getHeight());

        //第二步缩放
        // 左侧垂直缩放
        resultGraphics.drawBitmap(image, 0, getScaleYPoint(), getScaleXPoint(), scaleHeight - bottomHeight, 0, getScaleYPoint(), getScaleXPoint(), getScaleYPoint() + getScalableYHeight());
        //右侧垂直缩放
        resultGraphics.drawBitmap(image, scaleWidth - rightWidth, getScaleYPoint(), scaleWidth, scaleHeight - bottomHeight, image.getWidth() - rightWidth, getScaleYPoint(), image.getWidth(), image.getHeight() - bottomHeight);
        //第三步
        //中间区域双向缩放
        resultGraphics.drawBitmap(image, getScaleXPoint(), getScaleYPoint(), scaleWidth - rightWidth, scaleHeight - bottomHeight, getScaleXPoint(), getScaleYPoint(), getScaleXPoint() + getScalableXWidth(), getScaleYPoint() + getScalableYHeight());
        // Releases the canvas once all nine regions are drawn.
        resultGraphics.dispose();
        return result;
    }


}
