/*
 * Turns each aggregated HTTP request body into an internal Message with a fresh random id, the
 * current time and type MESSAGE_TYPE_NONE, then runs it through the BizRpcHandlerManager singleton
 * and writes the result as JSON. Any exception during dispatch becomes a SYSTEM_ERROR result body,
 * and the status is 200 in both cases. Responses are only written in channelRead0 and flushed in
 * channelReadComplete, so responses produced in one read batch leave in a single flush. Pipeline
 * exceptions print the stack trace and close the connection.
 */
package com.ralrolia.saas.kds.common.server.http;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.rpc.BizRpcHandlerManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.AsciiString;
import io.netty.util.CharsetUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http请求分发服务
 *
 */
public class HttpProxyHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpProxyHandler.class);
    private AsciiString contentType = HttpHeaderValues.APPLICATION_JSON;

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
        // The whole body, decoded as UTF-8, becomes the message payload unchanged.
        String param = req.content().toString(CharsetUtil.UTF_8);

        String result;
        try {
            // http的请求 -> socket转换, 方便统一处理
            String messageId = UUIDUtil.generateRandomUUID();
            long timestamp = System.currentTimeMillis();
            Message message = new Message(messageId, timestamp, MessageTypeEnum.MESSAGE_TYPE_NONE, param);

            CommonBizResult<?> bizResult = BizRpcHandlerManager.getInstance().execute(message);
            result = JsonUtil.toJSONString(bizResult);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "handler proxy error");
            // The fallback body is serialized with fastjson directly, so it is still valid JSON
            // and the client always gets a parseable result.
            result = JSON.toJSONString(CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR));
        }

        DefaultFullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                Unpooled.wrappedBuffer(result.getBytes(CharsetUtil.UTF_8)));

        HttpHeaders headers = response.headers();
        // Gives the header value "application/json; charset=UTF-8", matching the UTF-8 bytes
        // written into the body.
        headers.add(HttpHeaderNames.CONTENT_TYPE, contentType + "; charset=UTF-8");
        // The length is taken from the encoded bytes rather than the string's characters, so
        // multi-byte text is counted correctly; keep-alive clients rely on it to find where the
        // response ends.
        headers.add(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
        headers.add(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
        // Written but not flushed here; the flush happens in channelReadComplete.
        ctx.write(response);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        // Sends every response written during this read batch to the socket.
        ctx.flush();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        if (null != cause) {
            cause.printStackTrace();
        }
        if (null != ctx) {
            ctx.close();
        }
    }
}
