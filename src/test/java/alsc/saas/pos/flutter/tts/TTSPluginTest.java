package alsc.saas.pos.flutter.tts;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import alsc.saas.pos.android.tts.TTS;
import alsc.saas.pos.android.tts.TTSCode;
import io.flutter.plugin.common.MethodChannel;

/**
 * TTS plug-in through channel "alsc_saas_pos_flutter_tts/action" as the app registers it: init,
 * speak, uninit, and the speak argument checks.
 */
@RunWith(RobolectricTestRunner.class)
public class TTSPluginTest {

    private final MethodChannel dart = channel("alsc_saas_pos_flutter_tts/action");

    @After
    public void tearDown() {
        TTS.destroy();
    }

    @Test
    public void initSpeakUninit() {
        Map<String, Object> keys = new HashMap<>();
        keys.put("ali_tts_app_key", "app");
        keys.put("ali_tts_ak_secret", "secret");
        keys.put("ali_tts_ak_id", "id");
        assertEquals(1, code(call(dart, "alsc_saas_pos_flutter_tts_init", keys)));
        String speak = "{\"strategy\":{\"queueItemType\":1,\"queueMode\":0,\"priority\":1},\"ttsString\":\"3号桌出餐\"}";
        assertEquals(TTSCode.SUCCESS, code(call(dart, "alsc_saas_pos_flutter_tts_speak", speak)));
        assertEquals(ErrorCode.SUCCESS, code(call(dart, "alsc_saas_pos_flutter_tts_uninit", null)));
        assertEquals(TTSCode.TTS_NOT_INIT, code(call(dart, "alsc_saas_pos_flutter_tts_speak", speak)));
    }

    @Test
    public void speakRejectsBadArguments() {
        Map<String, Object> asMap = new HashMap<>();
        asMap.put("ttsString", "hi");
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", asMap)));
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak",
                "{\"strategy\":{\"priority\":1},\"ttsString\":\"\"}")));
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", "{\"ttsString\":\"hi\"}")));
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", "not json")));
    }

    private static int code(Object reply) {
        return JsonParser.parseString((String) reply).getAsJsonObject().get("code").getAsInt();
    }
}
