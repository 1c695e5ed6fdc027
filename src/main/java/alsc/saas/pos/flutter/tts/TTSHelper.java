/*
 * Static bridge between the Flutter plugin and the TTS library. init registers one TTSAliEngine,
 * built from the caller's keys and a device id from SystemUtil.getMacAddress, and initializes
 * synchronously. speak checks a TTSSpeakParam and queues its text with the strategy's item type,
 * queue mode and priority, using a fresh UUID as the utterance id. unInit hands teardown to
 * TTS.destroy. The listener only logs, so playback progress and errors are never passed back to
 * the caller.
 */
package alsc.saas.pos.flutter.tts;

import alsc.saas.pos.android.tts.OnTTSListener;
import alsc.saas.pos.android.tts.TTS;
import alsc.saas.pos.android.tts.TTSUtils;
import alsc.saas.pos.android.tts.ali.TTSAliEngine;
import alsc.saas.pos.flutter.tts.utils.SystemUtil;

import android.content.Context;
import android.util.Log;

public class TTSHelper {
    private static final String TAG = "TTSHelper";

    /**
     * The three keys are passed through unchecked, so null values from a missing Flutter argument
     * reach the engine builder as they are.
     */
    public static int init(Context context, String ali_tts_app_key, String ali_tts_ak_secret, String ali_tts_ak_id) {
        TTS.InitBuilder initBuilder = new TTS.InitBuilder();
        int result = initBuilder.setLogEnable(true)
                .setLogger(null)
                .registerEngine(new TTSAliEngine.Builder()
                        .appKey(ali_tts_app_key)
                        .akSecret(ali_tts_ak_secret)
                        .akId(ali_tts_ak_id)
                        .deviceId(SystemUtil.getMacAddress(context))
                        .debug(false)
                        .build(context)).buildWithSync(context);
        // A library result of 0 becomes 1 and any other value becomes 0. This return value does
        // not use the ErrorCode scale, where SUCCESS is 0.
        return result == 0 ? 1 : 0;
    }

    public static void unInit() {
        TTS.destroy();
    }

    /**
     * Returns PARAM_INVALID for a null param, a null strategy, or null or empty text. Otherwise it
     * returns whatever TTS.speak returns.
     */
    public static int speak(TTSSpeakParam ttsSpeakParam) {
        if (ttsSpeakParam == null ||
                ttsSpeakParam.getStrategy() == null ||
                ttsSpeakParam.getTtsString() == null || ttsSpeakParam.getTtsString().isEmpty()) {
            return ErrorCode.PARAM_INVALID;
        }
        TTSSpeakStrategy strategy = ttsSpeakParam.getStrategy();
        // TTSUtils.genUUID gives each call its own utterance id, which is the value the listener
        // callbacks log.
        return TTS.speak(
                strategy.getQueueItemType(),
                TTSUtils.genUUID(),
                null,
                ttsSpeakParam.getTtsString(),
                null,
                strategy.getQueueMode(),
                strategy.getPriority(),
                new OnTTSListener() {
                    // All callbacks only log the utterance id. None of them changes state or
                    // reaches Flutter, and onError does not log its error code.
                    @Override
                    public void onStart(String utteranceId) {
                        Log.i(TAG, "tts onStart:" + utteranceId);
                    }

                    @Override
                    public void onCancel(String utteranceId) {
                        Log.i(TAG, "tts onCancel:" + utteranceId);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        Log.i(TAG, "tts onDOne:" + utteranceId);
                    }

                    @Override
                    public void onError(String utteranceId, int errorCode) {
                        Log.i(TAG, "tts onError:" + utteranceId);
                    }

                    @Override
                    public void onStop(String utteranceId, boolean interrupted) {
                        Log.i(TAG, "tts onStop:" + utteranceId);
                    }

                    @Override
                    public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
                        Log.i(TAG, "tts onBeginSynthesis:" + utteranceId);

                    }

                    @Override
                    public void onAudioAvailable(String utteranceId, byte[] bytes) {
                        Log.i(TAG, "tts onAudioAvailable:" + utteranceId);
                    }

                    @Override
                    public void onRangeStart(String utteranceId, int start, int end, int frame) {
                        Log.i(TAG, "tts onRangeStart:" + utteranceId);
                    }
                });
    }
}
