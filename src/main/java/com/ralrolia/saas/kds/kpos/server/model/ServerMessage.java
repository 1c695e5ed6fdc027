/*
 * Holds one protocol message and converts it to and from a binary frame: two header bytes 'K','B',
 * a 4-byte big-endian length, one byte each for version, format, env and type, then the body.
 * encode(ServerMessage) builds the frame in a heap ByteBuffer, encodeChunkPacket builds it in a
 * Netty ByteBuf, and encode(ctx, ...) writes only the part after the length. decode reads the full
 * frame and takes all remaining bytes as a UTF-8 body.
 */
package com.ralrolia.saas.kds.kpos.server.model;

import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ServerMessage {


    /**
     * Written first by encode and encodeChunkPacket; decode copies these two bytes into header
     * without checking them.
     */
    public static final byte[] DEFAULT_HEADER = new byte[]{'K','B'};

    private String header;
    /**
     * Set only by decode; counts the four type bytes plus the body, not the header or the length
     * field itself.
     */
    private long length;
    private int version = 1;

    /**
     * When non-null this wins over protostuffBody in convertMessageToBytes.
     */
    private String messageBody;

    private byte[] protostuffBody;
    /**
     * Defaults for messages that set no type, env or format; a null value here is encoded as -1,
     * the byte 0xFF.
     */
    private ServerMessageTypeEnum type = ServerMessageTypeEnum.API;
    private EnvTypeEnum env = EnvTypeEnum.NORMAL;
    private FormatTypeEnum format = FormatTypeEnum.RESTAURANT;

    public ServerMessage(){

    }

    /**
     * Used for control messages such as the keepalive, whose null body encodes as zero bytes.
     */
    public ServerMessage(ServerMessageTypeEnum messageTypeEnum,String messageBody){
        this.type = messageTypeEnum;
        this.messageBody = messageBody;
    }


    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public byte[] getProtostuffBody() {
        return protostuffBody;
    }

    public void setProtostuffBody(byte[] protostuffBody) {
        this.protostuffBody = protostuffBody;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ServerMessageTypeEnum getType() {
        return type;
    }

    public void setType(ServerMessageTypeEnum type) {
        this.type = type;
    }

    public EnvTypeEnum getEnv() {
        return env;
    }

    public void setEnv(EnvTypeEnum env) {
        this.env = env;
    }

    public FormatTypeEnum getFormat() {
        return format;
    }

    public void setFormat(FormatTypeEnum format) {
        this.format = format;
    }

    /**
     * Worked example: a 3-byte body gives contentSizeDetail 4 + 3 = 7, a 2 + 4 + 7 = 13 byte
     * buffer and length bytes 00 00 00 07. The buffer comes back with position 13, so it must be
     * flipped before reading.
     */
    public static ByteBuffer encode(ServerMessage serverMessage){
        byte[] messageByteArray = convertMessageToBytes(serverMessage);
        int contentSizeDetail = 1 + 1 + 1 + 1+ messageByteArray.length;
        ByteBuffer byteBuffer = ByteBuffer.allocate(2 + 4 + contentSizeDetail);
        byteBuffer.put(DEFAULT_HEADER);
        byteBuffer.put(intToByteArray(contentSizeDetail));
        byteBuffer.put((byte) (serverMessage.getVersion() & 0xFF));
        // & 0xFF keeps the low byte only, so -1 becomes 0xFF and 300 becomes 44.
        int formatType = serverMessage.getFormat() != null ? serverMessage.getFormat().getType() : -1;
        byteBuffer.put((byte) (formatType & 0xFF));
        int envType = serverMessage.getEnv()!=null ? serverMessage.getEnv().getType() : -1;
        byteBuffer.put((byte) (envType & 0xFF));
        int type = serverMessage.getType() != null ? serverMessage.getType().getType() : -1;
        byteBuffer.put((byte) (type & 0xFF));
        byteBuffer.put(messageByteArray);
        return byteBuffer;
    }

    /**
     * Same frame as encode(ServerMessage), in a reference-counted buffer from the channel's
     * allocator that must be written out or released.
     */
    public static ByteBuf encodeChunkPacket(ChannelHandlerContext ctx, ServerMessage serverMessage){
        byte[] messageByteArray = convertMessageToBytes(serverMessage);
        int contentSizeDetail = 1 + 1 + 1 + 1 + messageByteArray.length;
        ByteBuf buf = ctx.alloc().buffer(2 + 4 + contentSizeDetail);
        buf.writeBytes(DEFAULT_HEADER);
        buf.writeBytes(intToByteArray(contentSizeDetail));
        buf.writeByte(serverMessage.getVersion());
        int formatType = serverMessage.getFormat() != null ? serverMessage.getFormat().getType() : -1;
        buf.writeByte(formatType);
        int envType = serverMessage.getEnv()!=null ? serverMessage.getEnv().getType() : -1;
        buf.writeByte(envType);
        int type = serverMessage.getType() != null ? serverMessage.getType().getType() : -1;
        buf.writeByte(type);
        buf.writeBytes(messageByteArray);
        return buf;
    }

    /**
     * Writes no header or length, so a 3-byte body gives a 7-byte buffer that decode cannot read,
     * since decode expects six leading bytes.
     */
    public static ByteBuf encode(ChannelHandlerContext ctx, ServerMessage serverMessage){
        byte[] messageByteArray = convertMessageToBytes(serverMessage);
        int contentSizeDetail = 1 + 1 + 1 + 1+ messageByteArray.length;
        ByteBuf buf = ctx.alloc().buffer(contentSizeDetail);
        buf.writeByte(serverMessage.getVersion());
        int formatType = serverMessage.getFormat() != null ? serverMessage.getFormat().getType() : -1;
        buf.writeByte(formatType);
        int envType = serverMessage.getEnv()!=null ? serverMessage.getEnv().getType() : -1;
        buf.writeByte(envType);
        int type = serverMessage.getType() != null ? serverMessage.getType().getType() : -1;
        buf.writeByte(type);
        buf.writeBytes(messageByteArray);
        return buf;
    }

    /**
     * Body bytes: UTF-8 of messageBody, else protostuffBody as is, else an empty array so callers
     * can always take length.
     */
    private static byte[] convertMessageToBytes(ServerMessage serverMessage) {
        byte[] result = null;
        if(serverMessage.getMessageBody()!=null){
            result = serverMessage.getMessageBody().getBytes(StandardCharsets.UTF_8);
        } else if(serverMessage.getProtostuffBody() != null){
            result = serverMessage.getProtostuffBody();
        }
        return result == null ? new byte[0] : result;
    }

    /**
     * Starts at the reader index and assumes the whole frame is present; a short buffer makes
     * readBytes or readInt throw IndexOutOfBoundsException, and the length field is not used to
     * bound the body.
     */
    public static ServerMessage decode(ByteBuf buf){
        // header,align byte[] one by one
        byte[] header = new byte[2];
        buf.readBytes(header,0,2);

        //read content length,(int)
        int length = buf.readInt();

        //content version
        byte version = buf.readByte();

        //content format
        byte format = buf.readByte();

        //content env
        byte env = buf.readByte();

        //content type
        byte type = buf.readByte();


        // The type bytes are signed here, so wire value 0xFF reads as -1 and a version of 200 is
        // stored as -56.
        ServerMessage result = new ServerMessage();
        result.setHeader(new String(header));
        result.setLength(length);
        result.setVersion(version);
        result.setType(ServerMessageTypeEnum.getByType(type));
        result.setEnv(EnvTypeEnum.getByType(env));
        result.setFormat(FormatTypeEnum.getByType(format));

        // toString reads from reader index to writer index without moving the reader index.
        result.setMessageBody(buf.toString(StandardCharsets.UTF_8));
        return result;
    }

    /**
     * Big-endian, most significant byte first: 7 gives 00 00 00 07 and 300 gives 00 00 01 2C,
     * which matches readInt in decode.
     */
    private static byte[] intToByteArray(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value>>24) & 0xFF);
        src[1] = (byte) ((value>>16) & 0xFF);
        src[2] = (byte) ((value>>8)  & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

}
