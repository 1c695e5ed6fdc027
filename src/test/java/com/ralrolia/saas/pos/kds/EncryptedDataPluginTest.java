package com.ralrolia.saas.pos.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;

/**
 * Job 5: the encrypted data channel, registered by MainActivity: boot times, environment, keys.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedDataPluginTest {

    @Test
    public void bootTimesEnvAndKeysAnswer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MethodChannel dart = new MethodChannel(controller.get().getFlutterEngine().getDartExecutor().getDartSideMessenger(),
                "alsc.saas.pos.plugin/encrypted_data_provider");
        RecordingResult result = new RecordingResult();
        List<Object> got = result.got;

        dart.invokeMethod("uploadBootTime", null, result);
        List<?> boot = (List<?>) got.get(0);
        assertEquals(TimeUtils.sColdTime, ((Number) boot.get(0)).longValue());
        assertEquals(TimeUtils.sHotTime, ((Number) boot.get(1)).longValue());

        // nothing stored: a build that is not debuggable runs against PROD
        dart.invokeMethod("getEnv", null, result);
        assertEquals("prod", got.get(1));
        // switchEnv is left out: through the device provider it ends the process a second later (the app restarts)

        // the security store stand-in holds no keys
        dart.invokeMethod("getValueByKey", "access_key", result);
        assertNull(got.get(2));
        controller.destroy();
    }
}
