/*
 * Adapts the NUI offline speech SDK, reached through the NativeNui singleton, to the TTSEngine
 * interface. synthesizeText initializes the SDK on first use, applies speed and volume from the
 * request extras, starts synthesis, and then blocks its calling thread on a one-slot queue until
 * the SDK reports end or error or stop() is called. Audio and events arrive on TtsCallback, which
 * forwards them to the SynthesisCallback saved by the latest synthesizeText call, so that field is
 * shared between the calling thread and SDK callbacks.
 */
package alsc.saas.pos.android.tts.ali;

import alsc.saas.pos.android.tts.TTSUtils;
import alsc.saas.pos.android.tts.core.SynthesisCallback;
import alsc.saas.pos.android.tts.core.SynthesisRequest;
import alsc.saas.pos.android.tts.core.TTSEngine;
import alsc.saas.pos.android.tts.logger.TTSLogger;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class TTSAliEngine implements TTSEngine {

    private static final int SAMPLE_RATE = 24000;

    private static final String SDK_CODE = "software_nls_tts_offline";
    private static final String FONT_NAME = "aijia";
    public static final String ENGINE_ID = "ali_offline_tts";

    /**
     * Passed to the SDK as authspace only below Android R, and initSDK creates the directory if it
     * is missing.
     */
    private static final String AUTH_SPACE = Environment.getExternalStorageDirectory() + "/tts/auth/";

    /**
     * Directory the voice package asset is copied into; initSDK points extend_font_name at
     * FONT_PATH plus FONT_NAME.
     */
    private final String FONT_PATH;
    private final String deviceId;
    private final String akId;
    private final String akSecret;
    private final String appKey;
    private final boolean debug;
    private final Context context;
    private SynthesisCallback synthesisCallback;
    private boolean sdkInitialized = false;

    /**
     * With capacity one, offer returns false instead of blocking when a token is already queued,
     * so SDK callbacks and stop() never wait here and extra tokens are dropped.
     */
    private final BlockingQueue<Integer> blockingQueue = new LinkedBlockingDeque<>(1);

    private TTSAliEngine(Context context, String deviceId, String akId,
            String akSecret, String appKey, boolean debug) {
        this.context = context;
        this.deviceId = deviceId;
        this.akId = akId;
        this.akSecret = akSecret;
        this.appKey = appKey;
        this.debug = debug;
        FONT_PATH = context.getExternalFilesDir("").getAbsolutePath() + "/idst/res/";
        // The version lookup is only logged; any exception from it is swallowed so construction
        // still succeeds.
        try {
            String sdkVersion = NativeNui.GetInstance().GetVersion();
            Log.i("TTSAliEngine", "current sdk version: " + sdkVersion);
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getId() {
        return ENGINE_ID;
    }

    @Override
    public void stop(SynthesisRequest request) {
        // The SDK's cancel event only logs, so the token offered here is what releases a
        // synthesizeText thread waiting in take().
        NativeNui.GetInstance().cancelTts(request.utteranceId);
        blockingQueue.offer(1);
    }

    @Override
    public void synthesizeText(SynthesisRequest request, SynthesisCallback synthesisCallback) {
        // Stored before initialization so that TtsCallback, which reads this field on SDK threads,
        // delivers this request's audio and events.
        this.synthesisCallback = synthesisCallback;
        boolean initSuccess = initSDK();
        // On failure the caller receives error(-1) followed by done(), the same pair used on every
        // failure path in this method.
        if (!initSuccess) {
            synthesisCallback.error(-1);
            synthesisCallback.done();
            return;
        }
        if (request.extras != null) {
            try {
                // Defaults to 1 when the key is absent; zero or a negative value ends the request
                // with an error before anything is spoken, and any exception while setting it
                // falls back to speed_level 1.0.
                float speedLevel = request.extras.getFloat("extra_key_speed_level", 1f);
                if (speedLevel <= 0) {
                    synthesisCallback.error(-1);
                    synthesisCallback.done();
                    TTSLogger.e("ali tts set speed value error: $d", speedLevel);
                    return;
                }
                int result = NativeNui.GetInstance().setparamTts("speed_level", String.valueOf(speedLevel));
                TTSLogger.e("ali tts set speed=%speed,result=%d", speedLevel, result);
            } catch (Exception e) {
                NativeNui.GetInstance().setParam("speed_level", "1.0");
            }
            try {
                // Same pattern for volume, with a default of 1.2 and a fallback value of 1.2.
                float volume = request.extras.getFloat("extra_key_volume", 1.2f);
                if (volume <= 0) {
                    synthesisCallback.error(-1);
                    synthesisCallback.done();
                    TTSLogger.e("ali tts set volume value error: $d", volume);
                    return;
                }
                int result = NativeNui.GetInstance().setparamTts("volume", String.valueOf(volume));
                TTSLogger.e("ali tts set volume=%speed,result=%d", volume, result);
            } catch (Exception e) {
                NativeNui.GetInstance().setParam("volume", "1.2");
            }
        } else {
            // Without extras only volume is reset to 1.2; speed_level keeps whatever value the SDK
            // last received.
            NativeNui.GetInstance().setParam("volume", "1.2");
        }
        // Drops a token left over from an earlier stop or event before this utterance can offer
        // its own, so that take() waits for this utterance.
        blockingQueue.clear();
        // A non-zero return means synthesis never started, so no end event will come and the
        // method reports the error without waiting.
        int ret = NativeNui.GetInstance().startTts("1", request.utteranceId, request.text.toString());
        if (ret != 0) {
            TTSLogger.e("ali tts start error: %d", ret);
            synthesisCallback.error(-1);
            synthesisCallback.done();
        } else {
            try {
                // Blocks until the END or ERROR event or stop() offers a token; on interrupt the
                // utterance is cancelled and the thread's interrupt flag is restored for the
                // caller.
                Integer state = blockingQueue.take();
                TTSLogger.i("ali tts blocking queue result $s", state);
            } catch (InterruptedException ignored) {
                NativeNui.GetInstance().cancelTts(request.utteranceId);
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing the flag makes the next synthesizeText run the full initialization again.
        NativeNui.GetInstance().tts_release();
        sdkInitialized = false;
    }

    /**
     * Checks the device id, copies the voice package, copies the SDK assets, then initializes with
     * the ticket JSON; any failure returns false and leaves sdkInitialized unset, so the next
     * request retries from the start, skipping the voice file if it already exists.
     */
    private boolean initSDK() {
        if (sdkInitialized) {
            return true;
        }
        if (deviceId.isEmpty()) {
            TTSLogger.e("device id is empty");
            return false;
        }
        TTSLogger.i("开始拷贝语音包");

        // 拷贝音色文件
        if (!copyTtsVoicePackage()) {
            TTSLogger.i("语音包拷贝失败");
            return false;
        } else {
            TTSLogger.i("语音包拷贝完成");
        }
        TTSLogger.i("开始拷贝sdk配置");
        // 拷贝资源文件
        if (!CommonUtils.copyTtsAssetsData(context)) {
            TTSLogger.i("sdk配置拷贝失败");
            return false;
        } else {
            TTSLogger.i("sdk配置拷贝完成");
        }

        // 执行初始化操作
        try {
            JSONObject jsonObject = getTicket();
            TTSLogger.i("开始初始化sdk");
            // The ticket from getTicket gets the workspace path and mode_type added before it is
            // serialized for tts_initialize.
            jsonObject.put("workspace", CommonUtils.getModelPath(context));
            jsonObject.put("mode_type", "0");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                File file = new File(AUTH_SPACE);
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        TTSLogger.i("认证目录文件夹创建失败");
                    }
                }
                jsonObject.put("authspace", AUTH_SPACE);
            }
            TTSLogger.i("sdk开始初始化");
            // debug selects verbose SDK logging, otherwise none; a return of 0 is success, and any
            // other code is logged together with the SDK's error_msg parameter.
            int ret = NativeNui.GetInstance().tts_initialize(new TtsCallback(), jsonObject.toString(), debug ? Constants.LogLevel.LOG_LEVEL_VERBOSE : Constants.LogLevel.LOG_LEVEL_NONE, debug);
            if (ret == 0) {
                NativeNui.GetInstance().setparamTts("extend_font_name", FONT_PATH + FONT_NAME);
                NativeNui.GetInstance().setparamTts("volume", "1.2");
                sdkInitialized = true;
                TTSLogger.i("sdk初始化完成");
                return true;
            } else {
                String errMsg = NativeNui.GetInstance().getparamTts("error_msg");
                TTSLogger.i("sdk初始化失败: code=" + ret + ", errMsg=" + errMsg);
                return false;
            }
        } catch (Throwable throwable) {
            TTSLogger.e(throwable, "sdk初始化异常");
            return false;
        }
    }

    /**
     * Returns true at once when the final file exists; the asset is copied to a .tmp file and only
     * renamed afterwards, so an interrupted copy never leaves a partial file under the final name
     * that this check would accept.
     */
    private boolean copyTtsVoicePackage() {
        File file = new File(FONT_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        File name = new File(file, FONT_NAME);
        if (name.exists()) {
            return true;
        }
        File tmp = new File(file, FONT_NAME + ".tmp");
        if (!TTSUtils.copyAsset(context.getApplicationContext().getAssets(), FONT_NAME, tmp.getPath())) {
            return false;
        }
        return tmp.renameTo(name);
    }

    /**
     * 合成回调
     */
    private class TtsCallback implements INativeTtsCallback {

        @Override
        public void onTtsEventCallback(TtsEvent event, String task_id, int ret) {
            resolveTtsEvent(event, task_id, ret);
        }

        @Override
        public void onTtsDataCallback(String taskId, int ret, byte[] buffer) {
            if (!TextUtils.isEmpty(taskId)) {
                TTSLogger.i(taskId);
            }
            // Empty buffers are skipped; the callback is read into a local once so the null check
            // and the call use the same object, and a non-zero audioAvailable return is logged as
            // a failed write.
            if (buffer.length > 0) {
                SynthesisCallback callback = synthesisCallback;
                if (callback != null) {
                    if (callback.audioAvailable(buffer, 0, buffer.length) != 0) {
                        TTSLogger.i("写入数据失败");
                    } else {
                        TTSLogger.i("写入数据量： " + buffer.length);
                    }
                }
            }
        }

        @Override
        public void onTtsVolCallback(int vol) {
            TTSLogger.i("音量： " + vol);
        }
    }

    private void resolveTtsEvent(INativeTtsCallback.TtsEvent event, String task_id, int ret) {
        TTSLogger.i("tts event:" + event + " task id " + task_id + " ret " + ret);
        // START calls start with SAMPLE_RATE and the fixed values 2 and 1; END calls done; ERROR
        // calls error(-1) then done; END and ERROR also offer the token that releases
        // synthesizeText; CANCEL only logs.
        if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
            TTSLogger.i("tts 启动");
            SynthesisCallback synthesisCallback = this.synthesisCallback;
            if (synthesisCallback != null) {
                synthesisCallback.start(SAMPLE_RATE, 2, 1);
            }
        } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
            TTSLogger.i("tts 结束");
            SynthesisCallback synthesisCallback = this.synthesisCallback;
            if (synthesisCallback != null) {
                synthesisCallback.done();
            }
            blockingQueue.offer(1);
        } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
            SynthesisCallback synthesisCallback = this.synthesisCallback;
            TTSLogger.e("tts 异常" + ret);
            if (synthesisCallback != null) {
                synthesisCallback.error(-1);
                synthesisCallback.done();
            }
            blockingQueue.offer(1);
        } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL) {
            TTSLogger.i("tts 已被取消");
        }
    }

    /**
     * Holds the credentials, device id and SDK_CODE; initSDK adds the remaining fields.
     */
    private JSONObject getTicket() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("ak_id", akId);
        object.put("ak_secret", akSecret);
        object.put("app_key", appKey);
        object.put("device_id", deviceId);
        object.put("sdk_code", SDK_CODE);
        return object;
    }

    /**
     * Fields left unset are passed as null, except debug, which defaults to false; an empty
     * deviceId is rejected only later, when initSDK runs.
     */
    public static class Builder {

        private String deviceId;
        private String akId;
        private String akSecret;
        private String appKey;
        private boolean debug;

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder akId(String akId) {
            this.akId = akId;
            return this;
        }

        public Builder akSecret(String akSecret) {
            this.akSecret = akSecret;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTSEngine build(Context context) {
            return new TTSAliEngine(context, deviceId, akId, akSecret, appKey, debug);
        }

    }


}
