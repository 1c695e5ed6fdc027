package com.ralrolia.saas.pos.kds.device;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralrolia.saas.pos.kds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import io.flutter.plugin.common.MethodChannel;

/**
 * The device plug-in, registered at the app's
 * start, answers on its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginTest {

    @Test
    public void devicePluginAnswersFromTheAppStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MethodChannel dart = new MethodChannel(controller.get().getFlutterEngine().getDartExecutor().getDartSideMessenger(),
                "com.ralrolia.saas.pos.kds.device/device");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals("Android 1000", call(dart, "getPlatformVersion", null));
        assertEquals(true, call(dart, "isInstalledPackage", pkg));
        assertEquals(false, call(dart, "isInstalledPackage", "com.example.absent"));
        assertEquals(2330206, call(dart, "getVersionCode", pkg));
        assertEquals(true, call(dart, "openBrower", "http://127.0.0.1/kds"));
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/kds", browser.getDataString());
        assertEquals("notImplemented", call(dart, "noSuchMethod", null));

        // through the KDS device provider (registered here until it is in the manifest)
        Robolectric.setupContentProvider(KdsDeviceProvider.class, "com.ralrolia.saas.pos.kds.device");
        assertEquals("PROD", call(dart, "getEnvironmentInfo", null));
        // not activated: no device list yet (the JSON of none)
        assertEquals("null", call(dart, "getDeviceList", null));
        controller.destroy();
    }

    @Test
    public void failingHandlerCallStillAnswers() {
        MethodChannel dart = channel("com.ralrolia.saas.pos.kds.device/device");
        // a scale command sent without its JSON: the scale handler fails, and the Dart side gets an error answer
        assertEquals("error dispatchTargetMethod", call(dart, "weight_scale_control_device", ""));
    }
}
