/*
 * Adapts a Netty Channel to the Connection interface. It captures the peer host and port once, at
 * construction. It writes each Message by encoding it with MessageUtil into a buffer from the
 * channel's allocator and flushing it.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.Address;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

public class TCPConnection implements Connection {
    private final Channel channel;

    private final TCPAddress address;

    /**
     * Casts remoteAddress to InetSocketAddress, so the channel must already be connected over an
     * IP socket when it is wrapped.
     */
    public TCPConnection(Channel channel) {
        this.channel = channel;
        InetSocketAddress remoteSocketAddress = (InetSocketAddress) channel.remoteAddress();
        this.address = new TCPAddress(remoteSocketAddress.getHostString(), remoteSocketAddress.getPort());
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public Address getRemoteAddress() {
        return address;
    }

    @Override
    public void write(Message message) {
        // writeAndFlush is asynchronous and its future is not kept, so this returns before the
        // bytes are sent.
        channel.writeAndFlush(MessageUtil.encode(channel.alloc().buffer(), message));
    }

    @Override
    public String toString() {
        return "TCPConnection{" +
                "address=" + address +
                ", channel=" + channel +
                '}';
    }
}
