package com.ralrolia.saas.pos.kds.device;

import com.ralrolia.saas.pos.kds.RecordingResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralrolia.saas.pos.kds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;

/**
 * Job 2: the device plug-in, registered at the app's
 * start, answers on its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginTest {

    @Test
    public void devicePluginAnswersFromTheAppStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MethodChannel dart = new MethodChannel(controller.get().getFlutterEngine().getDartExecutor().getDartSideMessenger(),
                "com.ralrolia.saas.pos.kds.device/device");
        RecordingResult result = new RecordingResult();
        List<Object> got = result.got;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();

        dart.invokeMethod("getPlatformVersion", null, result);
        dart.invokeMethod("isInstalledPackage", pkg, result);
        dart.invokeMethod("isInstalledPackage", "com.example.absent", result);
        dart.invokeMethod("getVersionCode", pkg, result);
        dart.invokeMethod("openBrower", "http://127.0.0.1/kds", result);
        dart.invokeMethod("noSuchMethod", null, result);

        assertEquals("Android 1000", got.get(0));
        assertEquals(true, got.get(1));
        assertEquals(false, got.get(2));
        assertEquals(2330206, got.get(3));
        assertEquals(true, got.get(4));
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/kds", browser.getDataString());
        assertEquals("notImplemented", got.get(5));
        assertTrue(controller.get().getFlutterEngine().getPlugins().has(KdsDevicePlugin.class));

        // through the KDS device provider (registered here until it is in the manifest)
        Robolectric.setupContentProvider(KdsDeviceProvider.class, "com.ralrolia.saas.pos.kds.device");
        dart.invokeMethod("getEnvironmentInfo", null, result);
        dart.invokeMethod("getDeviceList", null, result);
        assertEquals("PROD", got.get(6));
        // not activated: no device list yet (the JSON of none)
        assertEquals("null", got.get(7));
        controller.destroy();
    }
}
