package com.ralrolia.saas.pos.kds;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.MethodChannel;

/**
 * The encrypted data channel, registered by MainActivity: boot times, environment, keys.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedDataPluginTest {

    @Test
    public void bootTimesEnvAndKeysAnswer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MethodChannel dart = new MethodChannel(controller.get().getFlutterEngine().getDartExecutor().getDartSideMessenger(),
                "alsc.saas.pos.plugin/encrypted_data_provider");
        List<?> boot = (List<?>) RecordingResult.call(dart, "uploadBootTime", null);
        assertEquals(TimeUtils.sColdTime, ((Number) boot.get(0)).longValue());
        assertEquals(TimeUtils.sHotTime, ((Number) boot.get(1)).longValue());
        // nothing stored: a build that is not debuggable runs against PROD
        assertEquals("prod", RecordingResult.call(dart, "getEnv", null));
        // switchEnv is left out: through the device provider it ends the process a second later (the app restarts)
        // the security store stand-in holds no keys
        RecordingResult none = new RecordingResult();
        dart.invokeMethod("getValueByKey", "access_key", none);
        assertEquals(Collections.singletonList(null), none.got);
        controller.destroy();
    }
}
