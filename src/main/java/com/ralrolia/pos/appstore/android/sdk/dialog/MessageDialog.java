/*
 * Builds a reusable alert dialog from the dialog_message layout. The constructor inflates the
 * view, caches its children in public fields, wraps them in a Dialog that starts non-cancelable,
 * sets default title and button texts, and wires the three button click handlers. Callers then
 * chain the fluent setters, each returning this, to restyle the title, message and buttons or to
 * add extra views to the container, and finally call show(). Each button handler first dismisses
 * when isClickedAutoDismiss is true, then forwards to the listener stored in leftClick, rightClick
 * or singleClick. Whether the single button or the left/right pair is visible is switched only by
 * showSingle and hideSingle.
 */
package com.ralrolia.pos.appstore.android.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolia.pos.appstore.android.sdk.R;
import com.ralrolia.pos.appstore.android.sdk.widget.MaxHeightScrollView;

public class MessageDialog {

    public static final String TAG = "MessageDialog";
    /**
     * When true, each of the three button handlers dismisses the dialog before running its stored
     * listener; when false, a click only runs the listener and the dialog stays open.
     */
    public boolean isClickedAutoDismiss = true;
    public TextView titleView;
    public TextView messageView;
    public View divider;
    public View horizontalDivider;
    public LinearLayout container;
    public LinearLayout coupleOptionLayout;
    public TextView singleButton;
    public TextView leftButton;
    public TextView rightButton;
    public Context context;
    public Dialog dialog;
    public MaxHeightScrollView scrollView;

    /**
     * Uses COMPLEX_UNIT_DIP, so applyDimension scales dpValue by the display density.
     */
    public static float dp2px(float dpValue) {
        // Density comes from Resources.getSystem(), not from the dialog's Context; at a density of
        // 2.0, dp2px(48) returns 96.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }


    /**
     * Delegates with the library's MessageDialogTheme style.
     */
    public MessageDialog(Context context) {
        this(context, R.style.MessageDialogTheme);
    }

    /**
     * The order matters: findViews must fill the view fields before initDialog attaches the layout
     * and before the bind methods, which dereference titleView and the buttons.
     */
    public MessageDialog(Context context, int dialogStyle) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        findViews(view);
        initDialog(context, dialogStyle, view);
        bindInitValues();
        bindLeftButtonListener();
        bindRightButtonListener();
        bindSingleButtonListener();
    }

    private void findViews(View view) {
        this.titleView = view.findViewById(R.id.titleView);
        messageView = view.findViewById(R.id.messageView);
        // ScrollingMovementMethod lets long message text scroll inside the TextView;
        // message(SpannableString) later replaces it with LinkMovementMethod.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        divider = view.findViewById(R.id.divider);
        horizontalDivider = view.findViewById(R.id.horizontalDivider);
        coupleOptionLayout = view.findViewById(R.id.coupleOptionLayout);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        singleButton = view.findViewById(R.id.singleButton);
        container = view.findViewById(R.id.container);
        scrollView = view.findViewById(R.id.scrollView);
    }

    /**
     * The dialog starts closed to both back-press cancel and outside touches, so only a button or
     * dismiss() closes it unless cancelable or canceledOnTouchOutside turn them back on.
     */
    private void initDialog(Context context, int dialogStyle, View view) {
        dialog = new Dialog(context, dialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void bindInitValues() {
        // Default texts come from string resources; the single button gets no default here and
        // keeps whatever text the layout gives it.
        this.titleView.setText(R.string.tips_title);
        this.leftButton.setText(R.string.cancel_text);
        this.rightButton.setText(R.string.sure_text);
    }

    private void bindLeftButtonListener() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so a listener that calls show() again reopens
                // the dialog instead of having it closed afterwards.
                if (isClickedAutoDismiss) {
                    dismiss();
                }
                // leftClick is read at click time, so assigning it any time after construction
                // takes effect.
                if (leftClick != null) {
                    leftClick.onClick(v);
                }
            }
        });
    }

    private void bindRightButtonListener() {
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickedAutoDismiss) {
                    dismiss();
                }
                if (rightClick != null) {
                    rightClick.onClick(v);
                }
            }
        });
    }

    /**
     * Same dismiss-then-notify order as the left and right buttons, for the single-button layout.
     */
    private void bindSingleButtonListener() {
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickedAutoDismiss) {
                    dismiss();
                }
                if (singleClick != null) {
                    singleClick.onClick(v);
                }
            }
        });
    }

    //==============================================================================================
    public static void close(MessageDialog... dialogs) {
        if (dialogs != null && dialogs.length > 0) {
            for (MessageDialog dialog : dialogs) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    //==============================================================================================

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Any exception thrown by Dialog.dismiss is caught and printed, so callers, including the
     * button handlers, never receive it.
     */
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isShowing guard makes repeated calls do nothing while the dialog is open; exceptions
     * from Dialog.show are printed rather than thrown.
     */
    public void show() {
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isClickedAutoDismiss() {
        return isClickedAutoDismiss;
    }

    public MessageDialog setClickedAutoDismiss(boolean clickedAutoDismiss) {
        isClickedAutoDismiss = clickedAutoDismiss;
        return this;
    }

    //***********************************************************************************
    // dialog相关
    //***********************************************************************************

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * These setters go straight to the underlying Dialog, which keeps one listener of each kind,
     * so a later call replaces the earlier listener.
     */
    public MessageDialog onDismiss(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public MessageDialog showListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
        return this;
    }

    public MessageDialog cancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    /**
     * Overrides the non-cancelable default set in initDialog.
     */
    public MessageDialog cancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog canceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    //***********************************************************************************
    // 标题相关
    //***********************************************************************************
    public MessageDialog title(int id) {
        this.titleView.setText(id);
        return this;
    }

    public MessageDialog title(String title) {
        this.titleView.setText(title);
        return this;
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public MessageDialog titleSize(float size) {
        this.titleView.setTextSize(size);
        return this;
    }

    public MessageDialog titleColor(int colorId) {
        // colorId is a color resource id resolved through the dialog's Context, not a packed ARGB
        // value.
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public MessageDialog titleBackground(int resId) {
        this.titleView.setBackgroundResource(resId);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public MessageDialog titleVisible(int visible) {
        this.titleView.setVisibility(visible);
        return this;
    }

    //***********************************************************************************
    // 正文相关
    //***********************************************************************************
    public MessageDialog message(int id) {
        this.messageView.setText(id);
        return this;
    }

    public MessageDialog message(String message) {
        this.messageView.setText(message);
        return this;
    }

    public MessageDialog messageWithHtml(String messageHtml) {
        // The string is parsed as HTML markup, so tags become styling instead of being shown as
        // text.
        this.messageView.setText(Html.fromHtml(messageHtml));
        return this;
    }

    public MessageDialog message(SpannableString spannable) {
        this.messageView.setText(spannable);
        // LinkMovementMethod makes clickable spans in the text respond to taps while still
        // scrolling, and it stays in effect for later message() calls.
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public MessageDialog messageGravity(int gravity) {
        this.messageView.setGravity(gravity);
        return this;
    }

    public MessageDialog messageSize(float textPx) {
        // setTextSize(float) interprets textPx in sp units, so 14 means 14sp.
        this.messageView.setTextSize(textPx);
        return this;
    }

    public MessageDialog messageColor(int colorId) {
        this.messageView.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public MessageDialog messageBackground(int resId) {
        this.messageView.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog messagePadding(int l, int t, int r, int b) {
        // A negative side keeps that side's current padding; messagePadding(-1, 20, -1, -1)
        // changes only the top padding to 20. Values are raw pixels and are not passed through
        // dp2px.
        if (l < 0) {
            l = messageView.getPaddingLeft();
        }
        if (t < 0) {
            t = messageView.getPaddingTop();
        }
        if (r < 0) {
            r = messageView.getPaddingRight();
        }
        if (b < 0) {
            b = messageView.getPaddingBottom();
        }
        messageView.setPadding(l, t, r, b);
        return this;
    }

    public MessageDialog messageVisible(int visible) {
        this.messageView.setVisibility(visible);
        return this;
    }

    public MessageDialog messageLineSpacing(float lineSpacingExtra, float lineSpacingMultiplier) {
        messageView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        return this;
    }

    //***********************************************************************************
    // message部分之外的View
    //***********************************************************************************
    public MessageDialog addView(View view) {
        // Extra views are appended to the container layout; a null view is ignored and the chain
        // still continues.
        if (view != null) {
            container.addView(view);
        }
        return this;
    }

    public MessageDialog addView(View view, LinearLayout.LayoutParams layoutParams) {
        if (view != null) {
            container.addView(view, layoutParams);
        }
        return this;
    }

    public MessageDialog addView(View view, int width, int height) {
        if (view != null) {
            // width and height are raw layout sizes such as pixels or MATCH_PARENT, not converted
            // from dp.
            container.addView(view, width, height);
        }
        return this;
    }

    //***********************************************************************************
    /* 左边按钮相关 */
    //***********************************************************************************
    public MessageDialog leftText(int id) {
        this.leftButton.setText(id);
        return this;
    }

    public MessageDialog leftText(String text) {
        this.leftButton.setText(text);
        return this;
    }

    /**
     * Listener run by the left button's handler after any auto-dismiss; when null, a click only
     * dismisses, and only if auto-dismiss is on.
     */
    public View.OnClickListener leftClick;

    public MessageDialog leftClick(View.OnClickListener leftClick) {
        this.leftClick = leftClick;
        return this;
    }

    public MessageDialog leftTextColor(int colorId) {
        this.leftButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }


    public MessageDialog leftTextSize(float size) {
        this.leftButton.setTextSize(size);
        return this;
    }

    public MessageDialog leftBackground(int resId) {
        this.leftButton.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog leftVisible(boolean visible) {
        // The divider takes the same visibility as the left button, so GONE removes both from the
        // layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        leftButton.setVisibility(visibility);
        divider.setVisibility(visibility);
        return this;
    }


    //***********************************************************************************
    /* 右边按钮相关 */
    //***********************************************************************************
    public MessageDialog rightText(int id) {
        this.rightButton.setText(id);
        return this;
    }

    public MessageDialog rightText(String text) {
        this.rightButton.setText(text);
        return this;
    }

    public View.OnClickListener rightClick;

    public MessageDialog rightClick(View.OnClickListener rightClick) {
        this.rightClick = rightClick;
        return this;
    }

    public MessageDialog rightTextColor(int colorId) {
        this.rightButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public MessageDialog rightTextSize(float size) {
        this.rightButton.setTextSize(size);
        return this;
    }

    public MessageDialog rightBackground(int resId) {
        this.rightButton.setBackgroundResource(resId);
        return this;
    }

    //***********************************************************************************
    /* 单按钮相关 */
    //***********************************************************************************
    public MessageDialog singleText(int id) {
        this.singleButton.setText(id);
        return this;
    }

    public MessageDialog singleText(String text) {
        this.singleButton.setText(text);
        return this;
    }

    public View.OnClickListener singleClick;

    public MessageDialog singleClick(View.OnClickListener singleClick) {
        this.singleClick = singleClick;
        return this;
    }

    public MessageDialog singleTextColor(int colorId) {
        this.singleButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public MessageDialog singleTextSize(float size) {
        this.singleButton.setTextSize(size);
        return this;
    }

    public MessageDialog singleBackground(int resId) {
        this.singleButton.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog singleSize(int width, int height, int topMargin, int bottomMargin) {
        // All four arguments are in dp and go through dp2px; at a density of 1.5, singleSize(200,
        // 40, 8, 8) gives a 300 x 60 px button with 12 px margins. When the button has no layout
        // params, new ones are created, and their width and height are then overwritten by the
        // converted values. Existing params must be LinearLayout.LayoutParams for the cast to
        // succeed.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) singleButton.getLayoutParams();
        if (param == null) {
            param = new LinearLayout.LayoutParams(width, height);
        }
        param.width = (int) dp2px(width);
        param.height = (int) dp2px(height);
        param.topMargin = (int) dp2px(topMargin);
        param.bottomMargin = (int) dp2px(bottomMargin);
        singleButton.setLayoutParams(param);
        return this;
    }

    public MessageDialog hideSingle() {
        // hideSingle and showSingle keep the single button and the left/right pair mutually
        // exclusive; neither one changes horizontalDivider.
        singleButton.setVisibility(View.GONE);
        coupleOptionLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog showSingle() {
        singleButton.setVisibility(View.VISIBLE);
        coupleOptionLayout.setVisibility(View.GONE);
        return this;
    }
    //***********************************************************************************
}
