package alsc.saas.pos.flutter.android.keyboard.alsc_saas_pos_android_keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ralrolia.saas.pos.kds.GeneratedPluginRegistrant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

/**
 * Keyboard height plug-in as the app registers it: a listener on "alsc_saas_pos_android_keyboard/event"
 * gets the height the visible frame lost when it shrinks by more than 200 px, and 0 when it grows back.
 */
@RunWith(RobolectricTestRunner.class)
public class AlscSaasPosAndroidKeyboardPluginTest {

    private static final String CHANNEL = "alsc_saas_pos_android_keyboard/event";

    @Test
    public void sendsKeyboardHeightEvents() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> events = listen(engine, activity);

        View root = activity.getWindow().getDecorView();
        layout(root, 1920); // baseline
        layout(root, 1200); // keyboard up: 720
        layout(root, 1100); // a change of 100 or less is no event
        layout(root, 1920); // keyboard down: 0
        assertEquals(2, events.size());
        assertEquals(720, events.get(0));
        assertEquals(0, events.get(1));
    }

    @Test
    public void newActivityStartsNewBaseline() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> events = listen(engine, activity);

        layout(activity.getWindow().getDecorView(), 1920);
        Activity rotated = Robolectric.buildActivity(Activity.class).setup().get();
        engine.attachToActivity(rotated); // the old activity is detached first
        layout(rotated.getWindow().getDecorView(), 1080); // the new baseline, not a keyboard
        assertEquals(0, events.size());
    }

    /** Registers the plug-ins, attaches the activity and listens on the event channel. */
    private static List<Object> listen(FlutterEngine engine, Activity activity) {
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(activity);
        BinaryMessenger dart = engine.getDartExecutor().getDartSideMessenger();
        List<Object> events = new ArrayList<>();
        dart.setMessageHandler(CHANNEL, (message, reply) ->
                events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        dart.send(CHANNEL, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)), reply -> { });
        return events;
    }

    private static void layout(View root, int visibleHeight) {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setHeight(visibleHeight);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }
}
