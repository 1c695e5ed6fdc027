// Stand-in for the Flutter embedding (can't be had): a stream of events to the Dart side.
// The Dart side sends "listen" / "cancel" method calls on the channel; events go back as
// success envelopes on the same channel name.
package io.flutter.plugin.common;

import android.util.Log;

import java.nio.ByteBuffer;

public class EventChannel {

    private static final String TAG = "EventChannel";

    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public EventChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingStreamRequestHandler(handler));
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /**
     * Only success is declared here, while Flutter's EventSink also has error and endOfStream, so
     * a handler cannot fail or close the stream through this sink.
     */
    public interface EventSink {
        void success(Object event);
    }

    private final class IncomingStreamRequestHandler implements BinaryMessenger.BinaryMessageHandler {
        private final StreamHandler handler;
        private Sink activeSink;

        IncomingStreamRequestHandler(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            MethodCall call = codec.decodeMethodCall(message);
            if ("listen".equals(call.method)) {
                if (activeSink != null) {
                    activeSink.ended = true;
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException e) {
                        Log.e(TAG + "#" + name, "Failed to close existing event stream", e);
                    }
                }
                activeSink = new Sink();
                try {
                    handler.onListen(call.arguments, activeSink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    activeSink = null;
                    Log.e(TAG + "#" + name, "Failed to open event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else if ("cancel".equals(call.method)) {
                if (activeSink == null) {
                    reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                    return;
                }
                activeSink.ended = true;
                activeSink = null;
                try {
                    handler.onCancel(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    Log.e(TAG + "#" + name, "Failed to close event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else {
                reply.reply(null);
            }
        }
    }

    private final class Sink implements EventSink {
        private volatile boolean ended;

        @Override
        public void success(Object event) {
            if (!ended) {
                messenger.send(name, codec.encodeSuccessEnvelope(event));
            }
        }
    }
}
