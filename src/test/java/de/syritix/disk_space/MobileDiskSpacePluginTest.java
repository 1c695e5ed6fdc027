package de.syritix.disk_space;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import io.flutter.plugin.common.MethodChannel;

/**
 * Disk space plug-in on channel "method/mobile_disk_space" as the app registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDiskSpacePluginTest {

    @Test
    public void answersFreeAndTotalSpace() {
        MethodChannel dart = channel("method/mobile_disk_space");

        // 1024 blocks of 4 KB on the data partition, 256 of them free: 4 MB in all, 1 MB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024, 256, 256);
        assertEquals(1.0, (Double) call(dart, "getFreeDiskSpace", null), 1e-9);
        assertEquals(4.0, (Double) call(dart, "getTotalDiskSpace", null), 1e-9);
        assertEquals("notImplemented", call(dart, "getUsedDiskSpace", null));
    }
}
