package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.message.Message;

/**
 * Operations report their results through ActionListener. Only call returns a reply directly and
 * signals failure by throwing.
 */
public interface ILanClient {
/**
   连接
 */
  void  connect(ActionListener actionListener);

/*
   断开连接
 */
 void disConnect(ActionListener actionListener);


/*
  发布消息
  @param text {@link Message} 待发送的消息
  @param actionListener {@link ActionListener} 发布结果回调
 */
  void sendMsg(Message text, ActionListener actionListener);


/*
   订阅消息
   @param actionListener 订阅结果回调
   @param subscribeListener 订阅消息回调
   @param topics 订阅的主题
 */
  void subscribe(ActionListener actionListener, SubscribeListener subscribeListener, String... topics);

/*
  取消订阅
  @param  topics 待取消订阅的主题
*/
  void unsubscribe(ActionListener actionListener, String... topics);
/*
  同步调用
  @param message 待发送的消息
  @return {@link Message} 返回的消息
  @throws Exception
*/
  Message call(String message) throws Exception;
/*
   预处理消息
   @param message {@link Message} 待处理的消息
 */
  void preHandler(Message message);
}
