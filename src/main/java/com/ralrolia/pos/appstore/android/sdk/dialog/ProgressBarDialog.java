/*
 * Wraps an Android Dialog built from the dialog_progress layout, which shows a title, a tips
 * message, a progress bar and one action button. The constructor inflates the layout, caches the
 * four child views, then creates a Dialog in the chosen style that starts non-cancelable. Callers
 * configure it through setters that each return this, call show(), push progress with setMax and
 * setProgress, and close it with dismiss() or the static close helper. The cached views and the
 * dialog are created once in the constructor and are shared by every setter.
 */
package com.ralrolia.pos.appstore.android.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolia.pos.appstore.android.sdk.R;

public class ProgressBarDialog {
    /**
     * Kept so getContext() can resolve color resources in the color setters; it is the same
     * context the layout was inflated with.
     */
    public Context context;
    /**
     * Created once in initDialog and never replaced; the cancel and listener setters write
     * straight to it, so they rely on construction having completed.
     */
    public Dialog dialog;
    /**
     * Filled by findViews from the inflated layout. The text, color, size, visibility and
     * background setters use these views directly, so dialog_progress must provide every id looked
     * up there.
     */
    public TextView titleView;
    public TextView tipsView;
    public TextView downloadOptButton;
    public ProgressBar progressBar;

    /**
     * 默认样式显示
     */
    public ProgressBarDialog(Context context) {
        // Delegates with the library's ProgressDialogTheme style, so both constructors share one
        // setup path.
        this(context, R.style.ProgressDialogTheme);
    }

    /**
     * 自定义样式显示
     */
    public ProgressBarDialog(Context context, int styleResId) {
        this.context = context;
        // Inflated with a null parent because the view becomes the dialog's content view in
        // initDialog rather than joining an existing hierarchy.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        // Both calls run inside the constructor, so every view field and the dialog exist before
        // any setter can be called on the instance.
        findViews(convertView);
        initDialog(context, styleResId, convertView);
    }

    /**
     * 实例化dialog
     *
     * @param context  上下文
     * @param style    样式
     * @param render   视图渲染
     */
    private void initDialog(Context context, int style, View render) {
        this.dialog = new Dialog(context, style);
        this.dialog.setContentView(render);
        // Both start false, so neither the back key nor a touch outside closes the progress dialog
        // until cancelable or canceledOnTouchOutside turns them on.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 找到所有的view
     * @param view 根视图
     */
    private void findViews(View view) {
        // Ids are looked up on the inflated root; an id missing from the layout leaves its field
        // null.
        this.titleView = view.findViewById(R.id.titleView);
        this.tipsView = view.findViewById(R.id.tipsView);
        this.downloadOptButton = view.findViewById(R.id.downloadOptButton);
        this.progressBar = view.findViewById(R.id.progressBar);
    }

    ////////////////////////////////////// Formal【for close】 //////////////////////////////////////

    /**
     * 关闭弹层
     */
    public static void close(ProgressBarDialog... progressBarDialogs) {
        // A null varargs array, or a call with no arguments, returns at once.
        if (progressBarDialogs == null || progressBarDialogs.length == 0) {
            return;
        }
        for (ProgressBarDialog progressBarDialog : progressBarDialogs) {
            // Null entries are skipped. For example, close(a, null, b) dismisses a and b and
            // ignores the gap, so callers can pass dialogs that were never built.
            if (progressBarDialog != null) {
                progressBarDialog.dismiss();
            }
        }
    }

    ////////////////////////////////////// Formal【outExpose】 //////////////////////////////////////

    /**
     * 显示到Window上
     */
    public void show() {
        try {
            // The isShowing check keeps repeated calls from showing the window twice. Any
            // exception from Dialog.show is printed and swallowed instead of reaching the caller.
            if (!dialog.isShowing()) {
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dialog是否正在展示
     *
     * @return {@code true}-展示中；{@code false}-没有展示
     */
    public boolean isShowing() {
        // Returns false when dialog is null, otherwise the window's own showing state.
        return dialog != null && dialog.isShowing();
    }

    /**
     * 弹层关闭
     */
    public void dismiss() {
        // Exceptions are printed and swallowed, so close() keeps going through the remaining
        // dialogs even if one dismiss fails.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // Measured against the maximum set by setMax, and ProgressBar clamps the value into its
        // range. For example, setMax(200) then setProgress(50) fills a quarter of the bar.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 设置进度最大值
     *
     * @param max 最大值
     */
    public void setMax(int max) {
        // Call this before reporting progress once the total is known, because every later
        // setProgress value is read as a share of this maximum.
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    ////////////////////////////// Formal【root】 //////////////////////////////

    /**
     * 是否可以通过点击返回键取消
     *
     * @param cancelable {@code true}-可以关闭；{@code false}-不可以关闭
     */
    public ProgressBarDialog cancelable(boolean cancelable) {
        // Overrides the false set in initDialog; with true, the back key cancels the dialog and
        // fires any listener given to cancelListen.
        this.dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 触摸窗口外区域时，是否应该取消此对话框
     *
     * @param canceledOnTouchOutside {@code true}-触摸外区域可以关闭；{@code false}-触摸外区域不关闭
     */
    public ProgressBarDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Overrides the false set in initDialog for touches outside the window; it only has an
        // effect on a dialog that can be cancelled.
        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    ////////////////////////////// Formal【title】 //////////////////////////////

    /**
     * 标题文本
     *
     * @param title 文本内容
     */
    public ProgressBarDialog title(String title) {
        // Each text setter writes to a view cached in the constructor and returns this, so calls
        // chain: new ProgressBarDialog(ctx).title(t).tips(m).show().
        this.titleView.setText(title);
        return this;
    }

    /**
     * @param titleResId 文本内容
     */
    public ProgressBarDialog title(int titleResId) {
        // The id must name a string resource.
        this.titleView.setText(titleResId);
        return this;
    }

    /**
     * 标题文本颜色
     *
     * @param titleColorResId 颜色
     */
    public ProgressBarDialog titleColor(int titleColorResId) {
        // Takes a color resource id, not a color value, and resolves it through the stored context
        // with ContextCompat.getColor.
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), titleColorResId));
        return this;
    }

    /**
     * 标题字体大小
     *
     * @param titleSize 字体大小
     */
    public ProgressBarDialog titleSize(float titleSize) {
        // TextView.setTextSize(float) reads the value as scaled pixels.
        this.titleView.setTextSize(titleSize);
        return this;
    }

    /**
     * 显示标题视图
     *
     * @param visibility 状态
     */
    public ProgressBarDialog titleVisible(int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        this.titleView.setVisibility(visibility);
        return this;
    }

    /**
     * 标题视图背景
     *
     * @param titleBackgroundColorResId 颜色
     */
    public ProgressBarDialog titleBackground(int titleBackgroundColorResId) {
        // Any drawable or color resource id is accepted and set as the background.
        this.titleView.setBackgroundResource(titleBackgroundColorResId);
        return this;
    }

    ////////////////////////////// Formal【tips】 //////////////////////////////

    /**
     * 主要消息文本
     *
     * @param tips 文本内容
     */
    public ProgressBarDialog tips(String tips) {
        // The tips setters match the title setters one for one but act on tipsView.
        this.tipsView.setText(tips);
        return this;
    }

    /**
     * @param tipsResId 文本内容
     */
    public ProgressBarDialog tips(int tipsResId) {
        this.tipsView.setText(tipsResId);
        return this;
    }


    /**
     * 主要消息文本颜色
     *
     * @param tipsColorResId 颜色
     */
    public ProgressBarDialog tipsColor(int tipsColorResId) {
        // Resolved from a color resource id through the stored context, as for the title.
        this.tipsView.setTextColor(ContextCompat.getColor(getContext(), tipsColorResId));
        return this;
    }

    /**
     * 主要消息文本字体大小
     *
     * @param tipsSize 字体大小
     */
    public ProgressBarDialog tipsSize(float tipsSize) {
        this.tipsView.setTextSize(tipsSize);
        return this;
    }

    /**
     * 显示消息视图
     *
     * @param tipsVisibility 状态
     */
    public ProgressBarDialog tipsVisible(int tipsVisibility) {
        this.tipsView.setVisibility(tipsVisibility);
        return this;
    }

    /**
     * 消息视图背景
     *
     * @param tipsBackgroundColorResId 颜色
     */
    public ProgressBarDialog tipsBackground(int tipsBackgroundColorResId) {
        this.tipsView.setBackgroundResource(tipsBackgroundColorResId);
        return this;
    }

    ////////////////////////////// Formal【download】 //////////////////////////////

    /**
     * 下载操作按钮文本
     *
     * @param downloadOptButtonText 文本
     */
    public ProgressBarDialog downloadOpt(String downloadOptButtonText) {
        // The button setters follow the same pattern and act on downloadOptButton.
        this.downloadOptButton.setText(downloadOptButtonText);
        return this;
    }

    /**
     * @param downloadOptButtonResId 文本
     */
    public ProgressBarDialog downloadOpt(int downloadOptButtonResId) {
        this.downloadOptButton.setText(downloadOptButtonResId);
        return this;
    }

    /**
     * 下载操作按钮文本的颜色
     *
     * @param downloadOptButtonColorResId 颜色
     */
    public ProgressBarDialog downloadOptColor(int downloadOptButtonColorResId) {
        this.downloadOptButton.setTextColor(ContextCompat.getColor(getContext(), downloadOptButtonColorResId));
        return this;
    }

    /**
     * 下载操作按钮文本的字体大小
     *
     * @param downloadOptButtonSize 字体大小
     */
    public ProgressBarDialog downloadOptSize(float downloadOptButtonSize) {
        this.downloadOptButton.setTextSize(downloadOptButtonSize);
        return this;
    }

    /**
     * 显示下载操作按钮
     *
     * @param downloadOptButtonVisibility 状态
     */
    public ProgressBarDialog downloadOptVisible(int downloadOptButtonVisibility) {
        this.downloadOptButton.setVisibility(downloadOptButtonVisibility);
        return this;
    }

    /**
     * 下载操作按钮背景
     *
     * @param downloadOptButtonBackgroundColorResId 颜色
     */
    public ProgressBarDialog downloadOptBackground(int downloadOptButtonBackgroundColorResId) {
        this.downloadOptButton.setBackgroundResource(downloadOptButtonBackgroundColorResId);
        return this;
    }

    /**
     * 下载操作按钮添加点击事件
     *
     * @param downloadOptButtonClick 点击事件
     */
    public ProgressBarDialog downloadOptClick(View.OnClickListener downloadOptButtonClick) {
        // Tapping the button only runs this listener and does not dismiss the dialog, so the
        // listener has to call dismiss() if the dialog should close.
        this.downloadOptButton.setOnClickListener(downloadOptButtonClick);
        return this;
    }

    /**
     * 获取 Dialog
     *
     * @return {@link #dialog}
     */
    public Dialog getDialog() {
        // Gives access to the Dialog for settings these setters do not cover.
        return dialog;
    }

    ////////////////////////////// Formal【showListen】 //////////////////////////////

    /**
     * 展示监听
     *
     * @param showListener 监听事件
     */
    public ProgressBarDialog showListen(DialogInterface.OnShowListener showListener) {
        // Dialog keeps one listener of each kind, so each listen setter replaces any listener set
        // before.
        this.dialog.setOnShowListener(showListener);
        return this;
    }

    ////////////////////////////// Formal【dismissListen】 //////////////////////////////

    /**
     * 关闭监听
     *
     * @param dismissListener 监听事件
     */
    public ProgressBarDialog dismissListen(DialogInterface.OnDismissListener dismissListener) {
        // Runs on every dismissal: dismiss(), close(), and a cancel once cancelling is enabled.
        this.dialog.setOnDismissListener(dismissListener);
        return this;
    }

    ////////////////////////////// Formal【cancelListen】 //////////////////////////////


    /**
     * 取消监听
     *
     * @param cancelListener 监听事件
     */
    public ProgressBarDialog cancelListen(DialogInterface.OnCancelListener cancelListener) {
        // Fires only when the dialog is cancelled, which needs cancelable(true) or
        // canceledOnTouchOutside(true) first, because both start false.
        this.dialog.setOnCancelListener(cancelListener);
        return this;
    }


    ////////////////////////////////////// Formal【inner】 //////////////////////////////////////

    /**
     * 获取dialog上下文
     *
     * @return {@link #context}
     */
    public Context getContext() {
        // Returns the context passed to the constructor.
        return context;
    }
}
