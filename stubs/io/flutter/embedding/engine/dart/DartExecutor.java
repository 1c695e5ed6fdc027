// Stand-in for the Flutter embedding (can't be had). There is no Dart VM: this messenger links
// the platform side (plug-ins: this object) with a Dart side (getDartSideMessenger()) that a
// caller, e.g. a test, plays. A message sent on one side reaches the handler the other side
// registered for that channel, on the caller's thread; a channel without a handler answers null.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private static final String TAG = "DartExecutor";

    private final Side platform = new Side();
    private final Side dart = new Side();

    public DartExecutor() {
        platform.peer = dart;
        dart.peer = platform;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The messenger of the Dart side: what it sends reaches the plug-ins' handlers. */
    public BinaryMessenger getDartSideMessenger() {
        return dart;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        platform.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        platform.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platform.setMessageHandler(channel, handler);
    }

    private static final class Side implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
        private Side peer;

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, final BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            final AtomicBoolean replied = new AtomicBoolean();
            BinaryReply once = new BinaryReply() {
                @Override
                public void reply(ByteBuffer reply) {
                    if (!replied.compareAndSet(false, true)) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    if (callback != null) {
                        callback.reply(reply);
                    }
                }
            };
            if (handler == null) {
                once.reply(null);
                return;
            }
            try {
                handler.onMessage(message, once);
            } catch (RuntimeException e) {
                Log.e(TAG, "Uncaught exception in binary message listener of " + channel, e);
                if (!replied.get()) {
                    once.reply(null);
                }
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }
}
