/*
 * Drives the performance-monitor plug-in through its Flutter method channel as Dart would, using
 * the shared channel and call helpers, and checks the replies. One test covers the platform
 * version, an unknown method, and a wrong argument type for init. The other needs a fixed order:
 * init, then startMonitor, then uninit. startMonitor answers -1 before init and 0 after it. That
 * test then waits for the monitor to write a sample file into its temporary log folder.
 */
package com.norravan.perf_mon_flutter;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import io.flutter.plugin.common.MethodChannel;

/**
 * Performance monitor plug-in on channel "alsc.saas.pos.plugin/perfmon" as the app registers it;
 * init takes its config only as a JSON string.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfMonFlutterPluginTest {

    @Test
    public void answersAndChecksArguments() {
        MethodChannel dart = channel("alsc.saas.pos.plugin/perfmon");

        // The expected string is built from Robolectric's Build.VERSION.RELEASE, so it follows
        // whatever SDK level the runner emulates.
        assertEquals("Android " + Build.VERSION.RELEASE, call(dart, "getPlatformVersion", null));
        assertEquals("notImplemented", call(dart, "noSuchMethod", null));
        // a map where a JSON string is expected fails before anything reaches the SDK
        Object reply = call(dart, "init", Collections.singletonMap("logDir", "/tmp"));
        assertTrue(String.valueOf(reply), String.valueOf(reply).startsWith("error"));
    }

    @Test
    public void monitorSamplesThisProcessIntoItsLogFolder() throws Exception {
        MethodChannel dart = channel("alsc.saas.pos.plugin/perfmon");
        File dir = Files.createTempDirectory("perfmon").toFile();

        // Called before init, so the plug-in has no config yet and answers -1 rather than 0.
        assertEquals(-1, call(dart, "startMonitor", null));
        assertEquals(0, call(dart, "init", "{\"logDir\":\"" + dir + "\",\"appName\":\"kds\"}"));
        assertTrue((Integer) call(dart, "cpuUsage", null) >= 0);
        assertTrue((Integer) call(dart, "memUsage", null) > 0);
        assertEquals(0, call(dart, "startMonitor", null));
        // The monitor writes on its own schedule, so the folder is polled every 50 ms for up to 10
        // s; if no file appears, listFiles()[0] below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (dir.list().length == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(0, call(dart, "uninit", null));
        // Only the first file in the folder is read; it must contain "app=kds cpu=", carrying the
        // appName that init was given.
        assertTrue(new String(Files.readAllBytes(dir.listFiles()[0].toPath())).contains("app=kds cpu="));
    }
}
