/*
 * Calls the TTS plug-in's action channel the way Dart would, and decodes each JSON reply's "code".
 * The first test initialises with a key map, adds a global listener, speaks two texts and waits
 * for two onDone calls. After uninit, a further speak must answer TTS_NOT_INIT. The second test
 * sends malformed speak arguments and expects PARAM_INVALID for each. TTS is static, so tearDown
 * destroys it between tests.
 */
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import alsc.saas.pos.android.tts.OnTTSListener;
import alsc.saas.pos.android.tts.TTS;
import alsc.saas.pos.android.tts.TTSCode;
import io.flutter.plugin.common.MethodChannel;

/**
 * TTS plug-in through channel "alsc_saas_pos_flutter_tts/action" as the app registers it: init,
 * speak (each utterance runs through the engine to onDone, with the voice pack from the app's
 * assets), uninit, and the speak argument checks.
 */
@RunWith(RobolectricTestRunner.class)
public class TTSPluginTest {

    /**
     * Both tests share this channel; it is created once per test instance.
     */
    private final MethodChannel dart = channel("alsc_saas_pos_flutter_tts/action");

    @After
    public void tearDown() {
        TTS.destroy();
    }

    @Test
    public void initSpeakUninit() throws Exception {
        Map<String, Object> keys = new HashMap<>();
        keys.put("ali_tts_app_key", "app");
        keys.put("ali_tts_ak_secret", "secret");
        keys.put("ali_tts_ak_id", "id");
        // Init takes a map of three keys, and a code of 1 counts as success.
        assertEquals(1, code(call(dart, "alsc_saas_pos_flutter_tts_init", keys)));
        List<String> ends = new CopyOnWriteArrayList<>();
        // The listener is added after init and records only how each utterance ends, as "done" or
        // "error" with its code.
        TTS.addGlobalTTSListener(new OnTTSListener() {
            @Override public void onStart(String id) { }
            @Override public void onDone(String id) { ends.add("done"); }
            @Override public void onError(String id, int errorCode) { ends.add("error " + errorCode); }
            @Override public void onCancel(String id) { }
            @Override public void onStop(String id, boolean interrupted) { }
            @Override public void onBeginSynthesis(String id, int rate, int format, int channels) { }
            @Override public void onAudioAvailable(String id, byte[] audio) { }
            @Override public void onRangeStart(String id, int start, int end, int frame) { }
        });
        // The speak argument is a JSON string with a strategy object and the text. The second call
        // changes only the text, so its id differs.
        String speak = "{\"strategy\":{\"queueItemType\":1,\"queueMode\":0,\"priority\":1},\"ttsString\":\"3号桌出餐\"}";
        assertEquals(TTSCode.SUCCESS, code(call(dart, "alsc_saas_pos_flutter_tts_speak", speak)));
        assertEquals(TTSCode.SUCCESS, code(call(dart, "alsc_saas_pos_flutter_tts_speak", speak.replace("3号", "5号"))));
        // This polls up to 250 times at 20 ms, about 5 seconds, for both endings.
        for (int i = 0; i < 250 && ends.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of("done", "done"), ends);
        // Uninit's code is checked against ErrorCode.SUCCESS, while speak's is checked against
        // TTSCode.SUCCESS.
        assertEquals(ErrorCode.SUCCESS, code(call(dart, "alsc_saas_pos_flutter_tts_uninit", null)));
        assertEquals(TTSCode.TTS_NOT_INIT, code(call(dart, "alsc_saas_pos_flutter_tts_speak", speak)));
    }

    @Test
    public void speakRejectsBadArguments() {
        Map<String, Object> asMap = new HashMap<>();
        asMap.put("ttsString", "hi");
        // Arguments given as a map instead of a JSON string are rejected.
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", asMap)));
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak",
                "{\"strategy\":{\"priority\":1},\"ttsString\":\"\"}")));
        // The cases are an empty text, a missing strategy and text that is not JSON, and each
        // answers PARAM_INVALID.
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", "{\"ttsString\":\"hi\"}")));
        assertEquals(ErrorCode.PARAM_INVALID, code(call(dart, "alsc_saas_pos_flutter_tts_speak", "not json")));
    }

    private static int code(Object reply) {
        // Every reply is expected to be a JSON string with an integer "code". Any other reply
        // fails the cast.
        return JsonParser.parseString((String) reply).getAsJsonObject().get("code").getAsInt();
    }
}
