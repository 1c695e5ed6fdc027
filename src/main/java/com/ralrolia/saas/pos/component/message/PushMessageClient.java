/*
 * Connects this device to the push service and feeds its business packets into the message
 * pipeline. connect() builds a PushConfig from the app context (shop id, device id and an
 * environment derived from the env string), registers this object as both connection listener and
 * packet listener, and opens the connection; stop() closes it. Each received PushPacket is turned
 * into a CalmPushMessage, filtered by checkValidPush, converted by MessageConvert and handed to
 * the MessageManager producer. The started flag, changed only inside the synchronized connect()
 * and stop(), keeps the client from being initialised twice.
 */
package com.ralrolia.saas.pos.component.message;

import com.alibaba.fastjson.parser.Feature;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.message.convert.MessageConvert;
import com.ralrolia.saas.pos.component.message.dto.CalmPushHeader;
import com.ralrolia.saas.pos.component.message.dto.CalmPushMessage;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.EnvironmentType;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushMessageClient implements PushConnectionListener, MessageClient, PacketReceiveListener {

  private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

  private static final String BUSS_INIT = "appClientInit";
  private static final String BUSS_PING = "ping";
  /**
   * True only from a successful startPushClient until the next stop().
   */
  private volatile boolean started = false;

  /**
   * Builds the push config from the current app context, then registers this instance for
   * connection events and packets before connect() is called. Any exception is only logged, and
   * started stays false so the next connect() tries again.
   */
  private void startPushClient() {
    PushConfig.PushConfigBuilder pushConfigBuilder = new PushConfig.PushConfigBuilder();
    pushConfigBuilder.setShopId(Long.valueOf(AppContextHolder.get().getKryShopId()));
    pushConfigBuilder.setDeviceId(AppContextHolder.get().getDeviceId());
    pushConfigBuilder.setEnvironmentType(getEnvironmentType());
    try {
      PushClient.getInstance().registerConnectionListener(this);
      PushClient.getInstance().initClient(pushConfigBuilder.build(), this);
      PushClient.getInstance().connect();
      started = true;
    } catch (Exception e) {
      LoggerAsynUtil.error(e, LOGGER, "pushClient初始化异常");
    }
  }

  private void stopPushClient() {
    PushClient.getInstance().close();
    LoggerAsynUtil.info(LOGGER, "close push client");
  }

  @Override
  public synchronized void stop() {
    // close is called only after a start succeeded, so calling stop twice, or before any connect,
    // does nothing.
    if (started) {
      stopPushClient();
      started = false;
    }
  }

  @Override
  public synchronized void connect() {
    // In replay mode no connection is opened and started stays false, so a later connect() outside
    // replay mode still starts the client.
    if (EmulateAssist.isReplayMode()) {
      LoggerAsynUtil.info(LOGGER, "当前回放模式，放弃PUSH连接");
      return;
    }
    // started becomes true only when startPushClient succeeded; after that later connect() calls
    // do nothing until stop() runs.
    if (!started) {
      startPushClient();
    }
  }

  @Override
  public void onConnected() {
    LoggerAsynUtil.info(LOGGER, "calmPush connected");
  }

  @Override
  public void onDisconnected() {
    LoggerAsynUtil.info(LOGGER, "calmPush disconnected");
  }

  @Override
  public void onReceivedPacket(PushPacket pushPacket) {
    CalmPushMessage calmPushMessage = toCalmPushMessage(pushPacket);

    // 校验空消息，管道初始化推送
    if (!checkValidPush(calmPushMessage.getHeader())) {
      return;
    }
    // Only packets with a known API, a non-empty buss and a buss other than init or ping reach
    // this line, so convert can rely on getApiEnum() being non-null.
    Message message = MessageConvert.convert(calmPushMessage);
    MessageManager.getInstance().getProducer().onMessageRecv(message);
  }

  private static CalmPushMessage toCalmPushMessage(PushPacket pushPacket) {
    if (pushPacket == null) {
      return null;
    }
    // 头部字段通过JSON映射到CalmPushHeader
    CalmPushHeader calmPushHeader = JsonUtil.parseObject(JsonUtil.toJSONString(pushPacket.getHeaders()),
        CalmPushHeader.class, new Feature[]{Feature.DisableSpecialKeyDetect});
    // apiEnum is not sent in the headers; it is looked up from the api code, and checkValidPush
    // later drops the packet if the lookup leaves it null.
    calmPushHeader.setApiEnum(MessageTypeEnum.getByCode(calmPushHeader.getApi()));
    // A null or zero-length body becomes an empty string rather than null, so the body passed on
    // is never null.
    String body = pushPacket.getBody() != null && pushPacket.getBody().length > 0
        ? new String(pushPacket.getBody(), StandardCharsets.UTF_8) : "";
    CalmPushMessage calmPushMessage = new CalmPushMessage();
    calmPushMessage.setHeader(calmPushHeader);
    calmPushMessage.setBody(body);
    return calmPushMessage;
  }

  /**
   * Returns false for a missing header, an api code that leaves apiEnum null, a null or empty
   * buss, and the channel's own appClientInit and ping packets; only the remaining packets are
   * dispatched.
   */
  private static boolean checkValidPush(CalmPushHeader calmPushHeader) {
    if (ObjectUtil.isNull(calmPushHeader) || ObjectUtil.isNull(calmPushHeader.getApiEnum())) {
      return false;
    }
    String bus = calmPushHeader.getBuss();
    if (StringUtil.isEmpty(bus)) {
      return false;
    }
    if (bus.equals(BUSS_INIT) || bus.equals(BUSS_PING)) {
      // 不需要业务处理，放弃往下分发
      LoggerAsynUtil.debug(LOGGER, "init or ping packet received, bus={0}", bus);
      return false;
    }
    return true;
  }

  /**
   * Matching is case-sensitive: DEV and CI map to DEV, PROD and PRE map to RELEASE, and any other
   * value (for example TEST, or lower-case prod) maps to GLD.
   */
  private static EnvironmentType getEnvironmentType() {
    String evnStr = AppContextHolder.get().getEnvStr();
    switch (evnStr) {
      case "DEV":
      case "CI":
        return EnvironmentType.DEV;
      case "PROD":
      case "PRE":
        return EnvironmentType.RELEASE;
      default:
        return EnvironmentType.GLD;
    }
  }

}
