/*
 * Stand-in for the file-upload SDK's global settings (com.uploader; the SDK and its upload
 * service cannot be had here): it takes the context, the app keys by environment slot and the
 * dependency; nothing is uploaded.
 */
package com.uploader.export;

import android.content.Context;

public class UploaderGlobal {

    public static void setContext(Context context) {
    }

    public static void putElement(int env, String appKey) {
    }

    public static void putDependency(Object dependency) {
    }
}
