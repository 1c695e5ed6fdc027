/*
 * Background decoration for a ticket: a Point9Bitmap background plus a list of custom text
 * entries, with the four padding values read from the bitmap.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.Point9Bitmap;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 背景余量
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateBackground {

    private Point9Bitmap background;

    private List<DecorateCustomText> customText;

    /**
     * Each padding getter returns 0 when no background is set, so callers can add padding without
     * checking for null.
     */
    public int getPaddingLeft() {
        return background == null ? 0 : background.getPaddingLeft();
    }

    public int getPaddingRight() {
        return background == null ? 0 : background.getPaddingRight();
    }

    public int getPaddingTop() {
        return background == null ? 0 : background.getPaddingTop();
    }

    public int getPaddingBottom() {
        return background == null ? 0 : background.getPaddingBottom();
    }

}
