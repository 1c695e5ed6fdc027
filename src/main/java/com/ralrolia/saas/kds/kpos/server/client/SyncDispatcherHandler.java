/*
 * Turns Netty's asynchronous channel into a blocking request-reply call for one KoubeiClient.
 * channelActive saves the context and opens the latch. sendMessage waits for that, writes the
 * request, then blocks on a promise that channelRead0 completes when an API-type reply arrives.
 * The reply is passed through the shared response field, so the handler carries one outstanding
 * request at a time.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class SyncDispatcherHandler extends SimpleChannelInboundHandler<ServerMessage> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SyncDispatcherHandler.class);
    /**
     * Opened once by channelActive and never reset, so later sends do not wait on it.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(1);
    private ChannelHandlerContext ctx;
    private ChannelPromise promise;
    private ServerMessage response;
    private KoubeiClient koubeiClient;

    public SyncDispatcherHandler(KoubeiClient koubeiClient) {
        this.koubeiClient = koubeiClient;
    }

   @Override
    protected void channelRead0(ChannelHandlerContext ctx, ServerMessage msg) throws Exception {
        // Replies of any other type are dropped and do not wake the waiting sender.
        if (msg.getType() == ServerMessageTypeEnum.API) {
            this.response = msg;
            this.promise.setSuccess();
        }
    }

    public ServerMessage sendMessage(ServerMessage req) throws RuntimeException {
        // wait until the channel is active
        try {
            countDownLatch.await(koubeiClient.getWriteTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("write message time out", e);
        }

        // send message
        try {
            // Cleared first, so a null after the wait means no reply arrived within the read
            // timeout.
            response = null;
            promise = ctx.newPromise();
            ctx.writeAndFlush(req).await(koubeiClient.getWriteTimeout(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw new RuntimeException("write message time out", e);
        }

        // get response
        try {
            // Waits at most the read timeout in milliseconds. await returns either way, so the
            // null check below decides the outcome.
            promise.await(koubeiClient.getReadTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("read message time out", e);
        }
        ServerMessage response = this.response;
        if (response == null) {
            throw new RuntimeException("read message time out");
        }
        return response;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        this.ctx = ctx;
        countDownLatch.countDown();
        super.channelActive(ctx);
    }
}
