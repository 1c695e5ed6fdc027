/*
 * Checks that AppInfoBiz, given the app's own package name, measures the cache directory including
 * subfolders and then empties it. Files of 10 and 5 bytes measure 15, cleaning reports 2, and
 * afterwards the size is 0.
 */
package com.ralrolia.saas.pos.kds.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralrolia.device.biz.appinfo.AppInfoBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device SDK's app provider, declared in the manifest, measures and
 * clears the app's cache for AppInfoBiz.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSdkProviderTest {

    @Test
    public void appProviderMeasuresAndCleansCache() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        // One file sits at the top and one inside sub/, so the total of 15 holds only if nested
        // files are counted.
        write(new File(context.getCacheDir(), "a.tmp"), 10);
        write(new File(context.getCacheDir(), "sub/b.tmp"), 5);

        assertEquals(15, AppInfoBiz.getAppCacheSize(context, pkg));
        // The returned 2 equals the number of files written.
        assertEquals(2, AppInfoBiz.cleanAppCache(context, pkg));
        assertEquals(0, AppInfoBiz.getAppCacheSize(context, pkg));
    }

    private static void write(File file, int bytes) throws IOException {
        // The parent is created first because FileOutputStream does not create the sub/ directory.
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream, so both files have their full length before they
        // are measured.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
