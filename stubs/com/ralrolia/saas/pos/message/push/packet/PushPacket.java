/*
 * Stand-in for the push library's packet (the library cannot be had here). It is the project's own
 * copy of the packet, com.ralrolia.saas.pos.component.message.dto.PushPacket (headers
 * "name=value&..." and a body, framed as int total length, int header length, header, body), with
 * a decoder that gives this type.
 */
package com.ralrolia.saas.pos.message.push.packet;

import java.io.DataInputStream;
import java.io.IOException;

public class PushPacket extends com.ralrolia.saas.pos.component.message.dto.PushPacket {

    /**
     * Reads one frame: int total length (header length field + header + body), int header length,
     * header bytes, body bytes.
     */
    public static PushPacket read(DataInputStream input) throws IOException {
        int total = input.readInt();
        int headerLength = input.readInt();
        if (headerLength < 0 || total < headerLength + 4) {
            throw new IOException("bad push frame: total=" + total + " header=" + headerLength);
        }
        byte[] header = new byte[headerLength];
        input.readFully(header);
        PushPacket packet = new PushPacket();
        packet.decodeHeader(header);
        int bodyLength = total - 4 - headerLength;
        if (bodyLength > 0) {
            byte[] body = new byte[bodyLength];
            input.readFully(body);
            packet.setBody(body);
        }
        return packet;
    }
}
