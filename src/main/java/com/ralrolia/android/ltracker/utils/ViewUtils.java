/*
 * Resolves the Activity or Context behind a page object.
 */
package com.ralrolia.android.ltracker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ViewUtils {

    /**
     * view 所在的 Activity，view 为空或不在 Activity 中时为 null
     */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // A view's context may be a wrapper such as ContextThemeWrapper, so base contexts are
        // unwrapped until an Activity appears or a non-wrapper ends the walk.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 页面对象（View、Activity 或其它 Context）的 Context，其它对象为 null
     */
    public static Context getContext(Object page) {
        if (page instanceof View) {
            // This may be a wrapper rather than the Activity itself.
            return ((View) page).getContext();
        }
        if (page instanceof Context) {
            return (Context) page;
        }
        return null;
    }
}
