package alsc.saas.pos.android.tts;

import alsc.saas.pos.android.tts.core.TTSEngine;
import alsc.saas.pos.android.tts.core.TTSThreadUtils;
import alsc.saas.pos.android.tts.logger.TTSLogAdapter;
import alsc.saas.pos.android.tts.logger.TTSLogcatAdapter;
import alsc.saas.pos.android.tts.logger.TTSLogger;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Static facade over one TTSService. Every call except setLogAdapter locks TTS.class. Until a
 * build stores the service, calls return TTS_NOT_INIT, return false, or do nothing.
 */
public class TTS {

    private static TTSService service;

    private TTS() {
    }

    /**
     * 注册一个 Engine 到引擎列表中
     *
     * @param engine 引擎
     * @return 注册结果
     */
    public static synchronized int registerEngine(TTSEngine engine) {
        if (service == null) {
            return TTSCode.TTS_NOT_INIT;
        }
        service.registerEngine(engine);
        return TTSCode.SUCCESS;
    }

    /**
     * 播报内容（默认优先级）
     *
     * @param text 待播报内容
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(CharSequence text) {
        return speak(text, 1);
    }

    /**
     * 播报内容（可指定优先级）
     *
     * @param text     待播报内容
     * @param priority 优先级
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(CharSequence text, int priority) {
        // Each call gets a fresh UUID, so repeated calls never share an utterance id. Delay is 0
        // and channelId is null.
        return speak(TTSUtils.genUUID(), null, text, 0, priority);
    }

    /**
     * 播报内容（可指定优先级）
     *
     * @param text     待播报内容
     * @param priority 优先级
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(Object callerId, CharSequence text, int priority) {
        // The callerId is kept so that cancelForCallerId can later stop these utterances.
        return speak(callerId, TTSUtils.genUUID(), null, text, null, 0, priority, null);
    }

    /**
     * 播报内容，可指定 UtteranceId（同一种播报内容在同一时刻只要存在一个）
     *
     * @param utteranceId 播报 ID
     * @param text        待播报内容
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, CharSequence text) {
        return speak(utteranceId, null, text);
    }

    /**
     * 播报内容（可指定业务标记）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, String channelId, CharSequence text) {
        return speak(utteranceId, channelId, text, 0, 1);
    }

    /**
     * 播报内容（可延迟执行）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @param delayMills  延迟时间
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, String channelId, CharSequence text,
                                         int delayMills) {
        return speak(null, utteranceId, channelId, text, null, delayMills, 1, null);
    }

    /**
     * 播报内容（可延迟执行，可指定优先级）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @param delayMills  延迟时间
     * @param priority    优先级
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, String channelId, CharSequence text,
                                         int delayMills, int priority) {
        return speak(null, utteranceId, channelId, text, null, delayMills, priority, null);
    }

    /**
     * 播报语句（扩展字段）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @param extras      附加信息：影响播报内容，具体支持的字段见 {@link TTSExtraKeys}
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, String channelId, CharSequence text, Bundle extras) {
        return speak(null, utteranceId, channelId, text, extras, 0, 1, null);
    }

    /**
     * 播报内容（可延迟执行）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @param delayMills  延迟时间
     * @param listener    播报监听
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(String utteranceId, String channelId, CharSequence text, Bundle extras,
                                         int delayMills, OnTTSListener listener) {
        return speak(null, utteranceId, channelId, text, extras, delayMills, 1, listener);
    }

    /**
     * 播报内容（可延迟执行）
     *
     * @param utteranceId 播报 ID
     * @param channelId   引擎 ID，指定该业务标记需要在指定的引擎进行播报；
     *                    null（不指定）则为全局播报，所有引擎都需要进行播报
     * @param text        待播报内容
     * @param delayMills  延迟时间
     * @param priority    优先级
     * @param listener    播报监听
     * @param callerId    调用者标志，用于分类
     * @return 提交到播报给引擎的结果
     */
    public static synchronized int speak(Object callerId, String utteranceId, String channelId, CharSequence text, Bundle extras,
                                         int delayMills, int priority, OnTTSListener listener) {

        // Every speak overload ends here. Default priority elsewhere is 1 and default delay is 0.
        if (service == null) {
            return TTSCode.TTS_NOT_INIT;
        }
        return service.speak(callerId, utteranceId, channelId, text, extras, delayMills, priority, listener);
    }

    /**
     * 是否正在播放
     *
     * @return true：正在播放
     */
    public static synchronized boolean isSpeaking() {
        if (service == null) {
            return false;
        }
        return service.isSpeaking();
    }

    /**
     * 添加全局监听
     *
     * @param listener 监听对象
     */
    public static synchronized void addGlobalTTSListener(OnTTSListener listener) {
        if (service == null) {
            return;
        }
        service.addTTSListener(listener);
    }

    public static synchronized void removeGlobalTTSListener(OnTTSListener listener) {
        if (service == null) {
            return;
        }
        service.removeTTSListener(listener);
    }

    /**
     * 中断指定调用者调用的播报
     */
    public static synchronized void cancelForCallerId(Object callerId) {
        if (service == null) {
            return;
        }
        service.cancelForCallerId(callerId);
    }

    /**
     * 中断指定播报
     *
     * @param utteranceId 播报 ID
     */
    public static synchronized void cancelSpeak(String utteranceId) {
        if (service == null) {
            return;
        }
        service.cancelSpeak(utteranceId);
    }

    /**
     * 销毁播报引擎
     */
    public static synchronized void destroy() {
        // Afterwards, calls return TTS_NOT_INIT until a builder succeeds again.
        if (service != null) {
            service.destroy();
        }
        service = null;
    }

    /**
     * 设置日志适配器
     *
     * @param adapter 适配器
     */
    public static void setLogAdapter(TTSLogAdapter adapter) {
        // This is not synchronized and does not need a service; it replaces the global logger
        // directly.
        TTSLogger.setAdapter(adapter);
    }


    public interface OnInitListener {
        void onInitComplete();

        void onInitError(Throwable e);
    }

    /**
     * 引擎初始化构造器
     */
    public static class InitBuilder {
        private boolean logEnable = false;
        private TTSLogAdapter logAdapter;
        private OnInitListener onInitListener;
        /**
         * These are sets, so an engine or listener added twice (by equals) is kept once.
         */
        private final Set<TTSEngine> engines = new HashSet<>();
        private final Set<OnTTSListener> ttsListeners = new HashSet<>();

        /**
         * 是否开启引擎的日志
         * 开启情况下，引擎日志才会进行打印
         */
        public InitBuilder setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        /**
         * 设置日志打印器，默认为 LogcatAdapter 打印器
         */
        public InitBuilder setLogger(TTSLogAdapter adapter) {
            this.logAdapter = adapter;
            return this;
        }

        /**
         * 注册引擎
         */
        public InitBuilder registerEngine(TTSEngine engine) {
            engines.add(engine);
            return this;
        }

        /**
         * 添加一层全局监听
         */
        public InitBuilder addGlobalTTSListener(OnTTSListener listener) {
            ttsListeners.add(listener);
            return this;
        }

        /**
         * 设置初始化监听
         */
        public InitBuilder setInitListener(OnInitListener onInitListener) {
            this.onInitListener = onInitListener;
            return this;
        }

        /**
         * 同步构建
         *
         * @param context Application 对象
         * @return 构建结果码
         */
        public int buildWithSync(Context context) {
            // This holds the lock on TTS.class for the whole init.
            synchronized (TTS.class) {
                // A second build while a service exists reports TTS_INITIALIZED to the listener
                // but returns ERROR to the caller.
                if (service != null) {
                    callbackCode(TTSCode.TTS_INITIALIZED);
                    return TTSCode.ERROR;
                }

                // Logging is configured before the service is created, so init logs use the chosen
                // adapter.
                TTSLogger.setLogEnable(logEnable);

                // The Logcat default is stored on the builder, so building again reuses the same
                // adapter.
                if (logAdapter == null) {
                    this.logAdapter = new TTSLogcatAdapter();
                }
                TTS.setLogAdapter(logAdapter);

                // The static service is assigned only after init returns SUCCESS. A failed or
                // throwing init leaves TTS uninitialised, so the build can be retried.
                TTSService tempService = new TTSService();
                try {
                    // The service is given the application context rather than the caller's
                    // context.
                    int code = tempService.init(context.getApplicationContext(), engines, ttsListeners);
                    if (code == TTSCode.SUCCESS) {
                        service = tempService;
                    }
                    // The listener is notified before the result is returned, for both success and
                    // failure codes.
                    callbackCode(code);
                    if (code != TTSCode.SUCCESS) {
                        return TTSCode.ERROR;
                    }
                    return TTSCode.SUCCESS;
                } catch (Exception e) {
                    // Exceptions from init are not rethrown. They reach the listener's onInitError
                    // on the main thread, and the caller gets ERROR.
                    if (onInitListener != null) {
                        TTSThreadUtils.executeMainTask(() -> {
                            onInitListener.onInitError(e);
                        });
                    }
                    return TTSCode.ERROR;
                }
            }
        }

        /**
         * 异步构建
         *
         * @param context Application 对象
         */
        public void build(Context context) {
            // Init runs on a new thread named "TTS.init". The result reaches the caller only
            // through the init listener.
            new Thread(() -> buildWithSync(context), "TTS.init").start();
        }

        /**
         * Callbacks are posted to the main thread. Any code other than SUCCESS is wrapped in a
         * TTSBizException.
         */
        private void callbackCode(int code) {
            if (onInitListener != null) {
                if (code == TTSCode.SUCCESS) {
                    TTSThreadUtils.executeMainTask(() -> {
                        onInitListener.onInitComplete();
                    });
                } else {
                    TTSThreadUtils.executeMainTask(() -> {
                        onInitListener.onInitError(new TTSBizException(code));
                    });
                }
            }
        }

    }
}
