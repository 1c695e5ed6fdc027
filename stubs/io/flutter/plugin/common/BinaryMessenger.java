// Stand-in for the Flutter embedding (can't be had): the byte-message link between the
// platform side and the Dart side. Messages are ByteBuffers, encoded by a codec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** A null reply means no handler, or the handler does not implement the call. */
        void reply(ByteBuffer reply);
    }
}
