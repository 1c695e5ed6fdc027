/*
 * Starts the app under Robolectric and checks the application object, the installed crash handler
 * and the activity's Flutter engine, then has one plug-in channel answer a set followed by a get
 * from the Dart side, and finally that destroying the activity removes the plug-ins.
 */
package com.ralrolia.saas.pos.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.component_tools_collection.ComponentToolsCollectionPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app starts from its manifest: KdsApplication, then MainActivity with every plug-in
 * registered on its engine, reachable by a method call from the Dart side.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appAndActivityStartAndPluginsAnswer() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof KdsApplication);
        assertSame(RuntimeEnvironment.getApplication(), KdsApplication.getApp());
        assertEquals("KDS", KdsApplication.getApp().getString(R.string.app_name));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // setup drives the activity through create, start and resume, after which its engine holds
        // the plug-ins.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = controller.get().getFlutterEngine();
        assertTrue(engine.getPlugins().has(ComponentToolsCollectionPlugin.class));
        assertTrue(TimeUtils.sColdTime >= 0);

        MethodChannel dart = new MethodChannel(engine.getDartExecutor().getDartSideMessenger(),
                "com.ralrolia.saas.pos.flutter.catering/MEM_CACHE_CHANNEL");
        Map<String, Object> args = new HashMap<>();
        args.put("key", "k");
        args.put("value", 42);
        // The value stored by set must come back from get under the same key k, so both calls
        // reach the same cache.
        RecordingResult.call(dart, "set", args);
        assertEquals(42, RecordingResult.call(dart, "get", args));

        controller.destroy();
        // Once the activity is destroyed the engine no longer reports the plug-in.
        assertTrue(!engine.getPlugins().has(ComponentToolsCollectionPlugin.class));
    }
}
