/*
 * ScrollView whose height can be capped by the maxHeight layout attribute. The constructor reads
 * the attribute, and onMeasure turns it into an AT_MOST limit.
 */
package com.ralrolia.pos.appstore.android.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.ralrolia.pos.appstore.android.sdk.R;

/**
 * 设置显示的最大高度
 */
public class MaxHeightScrollView extends ScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // maxHeight is still 0 at this point, so a missing attribute leaves it at 0. Any value of
        // zero or below means no cap.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        ta.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined: with maxHeight 300 and a parent
        // offering EXACTLY 500, the view is measured at most 300.
        heightMeasureSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight,
                View.MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
