// Stand-in for the offline speech SDK's asset helper (com.alibaba.idst.nui; the SDK can't be had):
// the "workspace" folder the engine reads its configuration from, created under the app's files.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    /**
     * The real SDK copies its configuration assets into the workspace; this stand-in has none, so
     * it only makes the folder.
     */
    public static boolean copyTtsAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
