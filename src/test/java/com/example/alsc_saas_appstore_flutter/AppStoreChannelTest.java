package com.example.alsc_saas_appstore_flutter;

import com.ralrolia.saas.pos.kds.RecordingResult;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralrolia.saas.pos.kds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

/**
 * #15 jobs 1 and 6: init without activation info (and no gateway) answers, and the store-installed question comes back as an event.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStoreChannelTest {

    @Test
    public void initThenAskWhetherTheStoreIsInstalled() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = controller.get().getFlutterEngine();
        if (!engine.getPlugins().has(AlscSaasAppstoreFlutterPlugin.class)) {
            engine.getPlugins().add(new AlscSaasAppstoreFlutterPlugin());
        }
        BinaryMessenger dartSide = engine.getDartExecutor().getDartSideMessenger();
        List<Object> events = new ArrayList<>();
        dartSide.setMessageHandler("alsc_saas_appstore_flutter/onEvent",
                (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        dartSide.send("alsc_saas_appstore_flutter/onEvent",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)), reply -> { });

        MethodChannel dart = new MethodChannel(dartSide, "alsc_saas_appstore_flutter/action");
        RecordingResult result = new RecordingResult();
        List<Object> got = result.got;
        dart.invokeMethod("init", "{\"env\":1,\"appId\":\"com.ralrolia.saas.pos.kds\"}", result);
        for (int i = 0; i < 600 && got.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // no activation info at hand and no gateway to ask: init answers that activation failed
        assertTrue(String.valueOf(got), String.valueOf(got.get(0)).contains("ACTIVATION_FAILURE"));

        dart.invokeMethod("isInstalledAppStore", null, result);
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String event = String.valueOf(events.get(0));
        assertTrue(event, event.contains("ASIsInstalledAppStore::onResult") && event.contains("false"));
        controller.destroy();
    }

    private final List<Object> events = new ArrayList<>();

    private MethodChannel channel() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        if (!engine.getPlugins().has(AlscSaasAppstoreFlutterPlugin.class)) {
            engine.getPlugins().add(new AlscSaasAppstoreFlutterPlugin());
        }
        BinaryMessenger dartSide = engine.getDartExecutor().getDartSideMessenger();
        dartSide.setMessageHandler("alsc_saas_appstore_flutter/onEvent",
                (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        dartSide.send("alsc_saas_appstore_flutter/onEvent",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)), reply -> { });
        return new MethodChannel(dartSide, "alsc_saas_appstore_flutter/action");
    }

    private String awaitEvent(String name) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Object e : new ArrayList<>(events)) {
                if (String.valueOf(e).contains(name)) {
                    return String.valueOf(e);
                }
            }
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError(name + " not in " + events);
    }

    /** job 2: with the gateway never initialised (init failed, no activation) the update check answers a failure event. */
    @Test
    public void updateCheckIsRefusedWithoutActivation() throws Exception {
        channel().invokeMethod("checkAppUpgrade", "{\"appId\":\"com.ralrolia.saas.pos.kds\"}", null);
        assertTrue(awaitEvent("ASAppUpgrade::onFailure").contains("UPDATE_APP_FAILURE"));
    }

    /** job 4: an install whose host app info is incomplete (no target) answers with an install failure event. */
    @Test
    public void incompleteInstallRequestIsRefused() throws Exception {
        channel().invokeMethod("installApp", "{\"hostAppPath\":\"/nonexistent/app.apk\"}", null);
        awaitEvent("ASAppInstall::onFailure");
    }
}
