/*
 * Models a push packet as ordered string headers plus a raw byte body, and converts it to and from
 * a length-prefixed binary frame. Encoding joins the headers as name=value pairs separated by &,
 * then writes a 4-byte total length, a 4-byte header length, the header bytes and the body.
 * Decoding starts at the header-length field and splits the header text back into the map. JSON
 * helpers serialize the same object through JsonUtil.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Push Packet
 */
public class PushPacket {

    private byte[] body;
    /**
     * Insertion-ordered, so headers are encoded in the order they were set; getHeaders returns
     * this live map.
     */
    private final Map<String,String> headers = new LinkedHashMap<String,String>();

    /**
     * A null value is skipped rather than stored, so an existing entry under that name keeps its
     * old value.
     */
    public void setHeader(String name, String value){
        if( value!=null ){
            headers.put(name, value);
        }
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public byte[] getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Example: headers a=1 and b=2 give the 7-byte header a=1&b=2; with a 10-byte body the total
     * field is 7 + 4 + 10 = 21, which counts the header-length field but not itself, and the whole
     * frame is 25 bytes.
     */
    byte[] toByteArray() {
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            header.append(entry.getKey());
            header.append("=");
            header.append(entry.getValue());
            header.append("&");
        }
        int hesize = header.length();
        if (hesize > 0) {
            // Drops the trailing & left after the last pair; with no headers the header text is
            // empty and hlen is 0.
            header.setLength(hesize - 1);
        }
        byte[] heb = header.toString().getBytes();
        int hlen = heb.length;
        int dlen = body == null ? 0 : body.length;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            DataOutputStream ou = new DataOutputStream(bo);
            // 总长度
            ou.writeInt(hlen + 4 + dlen);
            // 头部长度
            ou.writeInt(hlen);
            // 写入头部
            ou.write(heb);
            if (body != null) {
                ou.write(body);
            }
            ou.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bo.toByteArray();
    }

    protected void decodeHeader(byte[] bytes) {
        String value;
        try {
            value = new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            value = new String(bytes);
        }
        Map<String, String> map = decodeUrlParameters(value);
        headers.putAll(map);
    }

    public String toJson(){
        return JsonUtil.toJSONString(this);
    }

    public static <T extends PushPacket> T create(String json, Class<T> cls){
        return JsonUtil.jsonToObject(json, cls);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("header: ").append(headers);
        sb.append(", body: ").append(body!=null ? new String(body) : null);
        return sb.toString();
    }

    /**
     * 将 name=value&name=value 形式的头部解析为有序Map
     */
    private static Map<String,String> decodeUrlParameters(String query){
        final String[] pairs = query.split("[&]");
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (String pair : pairs) {
            // Only the first = splits a pair, so a=b=c gives a mapped to b=c. Pieces without = are
            // dropped, including the single empty piece produced by an empty header, and a
            // repeated name keeps its last value.
            int idx = pair.indexOf('=');
            if (idx != -1) {
                String name = pair.substring(0, idx);
                String value = pair.substring(idx + 1);
                params.put(name, value);
            }
        }
        return params;
    }

    public static byte[] encode(PushPacket packet) {
        return packet.toByteArray();
    }

    /**
     * Expects the frame without its leading total-length field: for the 21 bytes that follow it in
     * the earlier example, hlen is 7 and dlen = 21 - 7 - 4 = 10; when dlen is 0 the body stays
     * null.
     */
    public static PushPacket decode(byte[] bytes) throws IOException {
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes));
        PushPacket packet = new PushPacket();
        int hlen = input.readInt();
        byte[] bs = new byte[hlen];
        input.readFully(bs);
        packet.decodeHeader(bs);
        int dlen = bytes.length - hlen - 4;
        if (dlen > 0) {
            bs = new byte[dlen];
            input.readFully(bs);
            packet.setBody(bs);
        }
        return packet;
    }

    public boolean isPacketValid(){
        return true;
    }
}
