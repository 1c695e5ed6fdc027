package com.ralrolia.saas.pos.kds;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Dart side's reply to a method call: records each answer in {@link #got}, an error as
 * "error CODE" and a missing method as "notImplemented".
 */
public final class RecordingResult implements MethodChannel.Result {

    public final List<Object> got = new ArrayList<>();

    @Override
    public void success(Object value) {
        got.add(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        got.add("error " + code);
    }

    @Override
    public void notImplemented() {
        got.add("notImplemented");
    }

    /** The Dart side of a plug-in channel on an engine with every plug-in registered as the app does. */
    public static MethodChannel channel(String name) {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
        return new MethodChannel(engine.getDartExecutor().getDartSideMessenger(), name);
    }

    /** Sends one call from the Dart side and returns its answer (null when none came). */
    public static Object call(MethodChannel dart, String method, Object args) {
        RecordingResult result = new RecordingResult();
        dart.invokeMethod(method, args, result);
        return result.got.isEmpty() ? null : result.got.get(0);
    }
}
