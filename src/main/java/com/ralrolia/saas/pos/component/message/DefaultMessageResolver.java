/*
 * Receives POS messages, reports acknowledgements and channel connectivity to a remote ack
 * service, and forwards each message to the listener registered for its business type. doBusiness
 * posts ack and channel-link events for a message, drops messages already processed, then
 * dispatches the rest. This instance is its own listener for those events, and onMessage routes
 * each event type to a sender method. Two timers send periodic events to onMessage: an ack-support
 * declaration and a batch report of unacknowledged messages. The static ACCS_SUPPORT_REQ, built
 * once from the app context, supplies the shop and device ids for every outgoing request.
 */
package com.ralrolia.saas.pos.component.message;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.PageToolUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.component.message.enums.MessageBusiEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MsgEventGroup;
import com.ralrolia.saas.pos.component.message.enums.MsgEventType;
import com.ralrolia.saas.pos.component.message.filter.MessageFilter;
import com.ralrolia.saas.pos.component.message.integration.AccsAckService;
import com.ralrolia.saas.pos.component.message.integration.AckInfo;
import com.ralrolia.saas.pos.component.message.integration.AckRequest;
import com.ralrolia.saas.pos.component.message.integration.AckSupportRequest;
import com.ralrolia.saas.pos.component.message.integration.BatchAckRequest;
import com.ralrolia.saas.pos.component.message.integration.ChannelReportRequest;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterFactory;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * POS消息接收与ACK上报
 */
public class DefaultMessageResolver extends AbstractMessageResolver implements
        EventBusListener<Message> {

    /**
     * Used as the page size when unacknowledged messages are split for batch reporting, so each
     * batch call carries one page of acks.
     */
    private static final int PER_ACK_REPORT_NUMBER = 100;
    /**
     * 设备ACK消息支持上报请求
     */
    protected static final AckSupportRequest ACCS_SUPPORT_REQ = new AckSupportRequest();
    /**
     * Gateway client created in the constructor with a 5-second call timeout; every remote report
     * goes through it, and each sender unwraps UndeclaredThrowableException from its calls.
     */
    protected final AccsAckService accsAckService;

    static {
        // Runs once when the class is loaded, so AppContextHolder must already hold the device and
        // shop ids by then; the ids captured here are what every later request in this class
        // reads.
        AppContext context = AppContextHolder.get();
        ACCS_SUPPORT_REQ.setDeviceId(context.getDeviceId());
        ACCS_SUPPORT_REQ.setShopId(context.getShopId());
        // The msgAck=true flag is what uploadDeviceAckInfo sends to declare that this device
        // supports ack reporting.
        AckInfo info = new AckInfo();
        info.setMsgAck(true);
        ACCS_SUPPORT_REQ.setAckInfo(info);
    }

    public DefaultMessageResolver() {
        SaasApiEnv env = SaasApiEnv.builder().callTimeOut(5000L).build();
        accsAckService = SaaGwOfflineFactory.getSaasGwClient().create(AccsAckService.class,
                env);
        // Binds the inherited executor to the MESSAGE_ACK group before the ack and channel-link
        // listeners below are registered on the same event service.
        MsgEventGroup group = MsgEventGroup.MESSAGE_ACK;
        eventService.registerExecutor(group, executor);
        //注册监听,POS设备监听上报全部采用异步,不做同步
        eventService.registerListener(MsgEventType.MESSAGE_ACK_REPORT,
                this);
        //通道连通检测上报
        eventService.registerListener(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT,
                this);

        // Both schedules pass this as the listener with null data, so the support and batch
        // handlers in onMessage never read the event payload; these two event types reach
        // onMessage only through the timers, not through registerListener.
        CornService service = CornFactoryFacade.createUnstoppable();
        //通报客户端是否支持ACK上报 30s后上报一次,然后1小时上报一次
        service.scheduleWithFixedDelay(30, (int) TimeUnit.HOURS.toSeconds(1L),
                MsgEventType.MESSAGE_SUPPORT_ACK_REPORT, null, this);
        //定时上报ACK,三分钟后上报一次,然后每5分钟上报一次
        service.scheduleWithFixedDelay(180, (int) TimeUnit.MINUTES.toSeconds(5L),
                MsgEventType.MESSAGE_UNACK_REPORT, null, this);
    }


    /**
     * Registration is keyed by busi, which is the same value dispatcher and sndDeviceMng later
     * pass to snd to reach this listener.
     */
    @Override
    protected void doRegisterListener(MessageBusi busi, EventBusListener<Message> listener) {
        EventServiceFactory.create().registerListener(busi, listener);
    }


    @Override
    protected void dispatcher(Message message) {
        // A null result means no listener is registered for the message's business type, so the
        // message is logged and dropped.
        MessageBusi resistBusi = super.getResistedBusi(message);
        if (ObjectUtil.isNull(resistBusi)) {
            LoggerAsynUtil.info(LOGGER, "消息未配置监听, 忽略");
            return;
        }
        eventService.snd(resistBusi, message);
    }

    /**
     * The ack and channel-link reports are posted before the duplicate check, so a redelivered
     * message is still acknowledged and reported even though it is not dispatched a second time.
     */
    @Override
    protected void doBusiness(Message message) {
        //通道连通检测上报
        if (supportChannelReport(message)) {
            eventService.snd(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT,
                    message);
        }
        //上报ACK
        if (super.needAck(message)) {
            eventService.snd(MsgEventType.MESSAGE_ACK_REPORT, message);
        }
        //消息冗余处理,过滤掉已处理消息
        if (MessageFilter.checkMessageIsProcessed(message)) {
            return;
        }
        //消息分发,分发到部分业务类中
        dispatcher(message);
    }


    /**
     * Timer-driven; a result counts as failed when either the success flag or the returned data is
     * false, and a failure is only logged, with the next attempt coming at the next hourly tick.
     */
    private void sndAckSupported() {
        try {
            IotBizResult<Boolean> result = accsAckService.uploadDeviceAckInfo(ACCS_SUPPORT_REQ);
            if (BooleanUtil.isFalse(result.isSuccess()) || BooleanUtil.isFalse(
                    result.getData())) {
                LoggerAsynUtil.info(LOGGER, "POS设备支持ACK上报失败:{0}", result);
            }
        } catch (UndeclaredThrowableException e){
            // IO failures such as a lost connection are logged at info level with just their
            // message, while any other cause is logged as an error with its stack; the other
            // senders follow the same pattern.
            Throwable undeclaredThrowable = e.getUndeclaredThrowable();
            if(undeclaredThrowable instanceof IOException ){
                LoggerAsynUtil.info(LOGGER, "POS设备支持ACK上报异常:{0}", undeclaredThrowable.getMessage());
            }else{
                LoggerAsynUtil.error(undeclaredThrowable,LOGGER, "POS设备支持ACK上报异常");
            }
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "POS设备支持ACK上报发生异常");
        }

    }

    /**
     * Builds the connectivity report from the shared device and shop ids plus the message's
     * business, source and unique id.
     */
    private void sndChannelLink(Message message) {
        try {
            LoggerAsynUtil.info(LOGGER, "上报通道检测，messageSource :{0}，messageSource:{1}",
                    message.getSndSource(), JsonUtil.toJSONString(message));
            ChannelReportRequest channelReportRequest = new ChannelReportRequest();
            AckSupportRequest ackSupportRequest = ACCS_SUPPORT_REQ;
            // The shared request holds the shop id as a string while the report needs a Long; a
            // blank id leaves it unset, and a non-numeric id throws NumberFormatException, which
            // the Throwable catch logs.
            if (StringUtil.isNotBlank(ackSupportRequest.getShopId())) {
                channelReportRequest.setShopId(Long.valueOf(ackSupportRequest.getShopId()));
            }
            channelReportRequest.setDeviceId(ackSupportRequest.getDeviceId());
            channelReportRequest.setBusi(message.getBusi());
            channelReportRequest.setSource(message.getSource());
            channelReportRequest.setMsgUniqueId(message.getMsgUniqueId());
            // Arrival time is the moment of reporting on this device, not the message's own
            // timestamp.
            channelReportRequest.setMsgArrivalTime(System.currentTimeMillis());
            channelReportRequest.setMessageSource(message.getSndSource() != null ?
                    message.getSndSource().getCode() : null);
            IotBizResult<Boolean> result = accsAckService.executeReport(channelReportRequest);

            if (BooleanUtil.isFalse(result.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "通道连通检测上报失败:{0},上报通道:{1}", result,
                        message.getSndSource());
            }
            LoggerAsynUtil.info(LOGGER, "通道连通检测上报成功:{0},上报通道:{1}", result,
                    message.getSndSource());
        } catch (UndeclaredThrowableException e){
            Throwable undeclaredThrowable = e.getUndeclaredThrowable();
            if(undeclaredThrowable instanceof IOException ){
                LoggerAsynUtil.info(LOGGER, "通道连通检测上报错误,异常通道:{0},异常信息:{1}",
                        message.getSndSource(), undeclaredThrowable.getMessage());
            }else{
                LoggerAsynUtil.error(undeclaredThrowable,LOGGER, "通道连通检测上报错误,异常通道:{0}", message.getSndSource());
            }
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "通道连通检测上报发生异常,异常通道:{0}",
                    message.getSndSource());
        }
    }

    /**
     * Runs after the channel-link report for the same event; content that parses to null or lacks
     * a non-blank operateId is ignored.
     */
    private void sndDeviceMng(Message message) {
        //带operateId的消息转发给设备管理(OPS_OPERATE)监听
        JSONObject jsonObject = JsonUtil.parseObject(message.getContent());
        if (jsonObject == null) {
            return;
        }
        if (StringUtil.isBlank(jsonObject.getString("operateId"))) {
            return;
        }
        // Copies the identifying fields unchanged and only replaces source and busi with the
        // OPS_OPERATE values, so the device-management listener sees the same msgId and unique id
        // as the original.
        Message newMessage = new Message();
        newMessage.setMsgId(message.getMsgId());
        newMessage.setMsgUniqueId(message.getMsgUniqueId());
        newMessage.setTraceId(message.getTraceId());
        newMessage.setSource(MessageBusiEnum.OPS_OPERATE.getSource());
        newMessage.setBusi(MessageBusiEnum.OPS_OPERATE.getCode());
        newMessage.setContent(message.getContent());
        newMessage.setTimestamp(message.getTimestamp());
        newMessage.setNeedAck(message.getNeedAck());
        newMessage.setMessageType(message.getMessageType());
        newMessage.setAckPerLoopNumber(message.getAckPerLoopNumber());
        newMessage.setMsgUniqueId(message.getMsgUniqueId());
        newMessage.setExtra(message.getExtra());
        newMessage.setSndSource(message.getSndSource());
        MessageBusi resistBusi = super.getResistedBusi(newMessage);
        eventService.snd(resistBusi, newMessage);
    }

    /**
     * Sends one real-time ack; realtimeReport TRUE separates it from the batch acks built in
     * convert, which use FALSE.
     */
    private void sendMessageAck(Message message) {
        try {
            AckRequest ackRequest = new AckRequest();
            ackRequest.setAck(Boolean.TRUE);
            AckSupportRequest ackSupportRequest = ACCS_SUPPORT_REQ;
            ackRequest.setShopId(ackSupportRequest.getShopId());
            ackRequest.setDeviceId(ackSupportRequest.getDeviceId());
            ackRequest.setBusi(message.getBusi());
            ackRequest.setSource(message.getSource());
            ackRequest.setMsgId(message.getMsgId());
            ackRequest.setRealtimeReport(Boolean.TRUE);
            ackRequest.setMsgUniqueId(message.getMsgUniqueId());
            // When the message has no send source, messageSource is left unset on the request.
            if (ObjectUtil.isNotNull(message.getSndSource())) {
                ackRequest.setMessageSource(message.getSndSource().getCode());
            }

            //ACK上报前后分别执行路由的前置与后置处理
            MessageRouterFactory.getInstance().executeBeforeAck(message);
            IotBizResult<String> result = accsAckService.reportAckCallback(ackRequest);
            if (BooleanUtil.isFalse(result.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "ACK上报失败:{0}", result);
            }
            MessageRouterFactory.getInstance().executeAfterAck(message);
        } catch (UndeclaredThrowableException e){
            Throwable undeclaredThrowable = e.getUndeclaredThrowable();
            if(undeclaredThrowable instanceof IOException ){
                LoggerAsynUtil.info(LOGGER, "ACK上报IO异常:{0}",undeclaredThrowable.getMessage());
            }else{
                LoggerAsynUtil.error(undeclaredThrowable,LOGGER, "ACK上报异常");
            }

        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "ACK上报发生异常");
        }
    }

    /**
     * Timer-driven: fetches the unacknowledged messages held by the router and reports them page
     * by page; an empty list sends nothing.
     */
    private void batchReportAckMessage() {
        List<Message> unAckMsg = MessageRouterFactory.getInstance().queryUnAckMessage();
        if (CollectionUtil.isEmpty(unAckMsg)) {
            return;
        }
        int totalRows = unAckMsg.size();
        int totalPage = PageToolUtil.getTotalPage(totalRows, PER_ACK_REPORT_NUMBER);
        listUnAckMsg(totalPage, unAckMsg);
    }

    /**
     * Pages run from 1 to totalPage inclusive, and each page is reported on its own, so an
     * exception on one page is caught in doBatchReportAckMessage and later pages are still sent.
     */
    private void listUnAckMsg(int totalPage, List<Message> unAckMsg) {
        for (int pageNo = 1; pageNo <= totalPage; pageNo++) {
            List<Message> messages = PageToolUtil.startPage(unAckMsg, pageNo,
                    PER_ACK_REPORT_NUMBER);
            List<AckRequest> requests = convert(messages);
            doBatchReportAckMessage(requests, pageNo, totalPage);
        }
    }

    /**
     * Sends one page of acks, then rebuilds a minimal Message per request so the router's
     * after-ack step can run on it.
     */
    private void doBatchReportAckMessage(List<AckRequest> requests, int pageNo, int totalPage) {
        try {
            BatchAckRequest batchAckRequest = new BatchAckRequest();
            batchAckRequest.setRequest(requests);
            IotBizResult<String> result = accsAckService.batchReportAckCallback(batchAckRequest);
            if (BooleanUtil.isFalse(result.isSuccess())) {
                LoggerAsynUtil.info(LOGGER, "ACK批量上报失败,返回结果:{0},当前上报页数:{1},总页数:{2}",
                        result, pageNo, totalPage);
            }
            //无论上报结果如何,均执行ACK后置处理
            for (AckRequest ackRequest : requests) {
                Message message = new Message();
                message.setMsgId(ackRequest.getMsgId());
                message.setMsgUniqueId(ackRequest.getMsgUniqueId());
                message.setSource(ackRequest.getSource());
                message.setBusi(ackRequest.getBusi());
                // The stored send-source code is mapped back to its enum so executeAfterAck sees
                // the same sndSource the original message carried.
                message.setSndSource(MessageSourceEnum.getByCode(ackRequest.getMessageSource()));
                MessageRouterFactory.getInstance().executeAfterAck(message);
            }
        } catch (UndeclaredThrowableException e){
            Throwable undeclaredThrowable = e.getUndeclaredThrowable();
            if(undeclaredThrowable instanceof IOException ){
                LoggerAsynUtil.info(LOGGER, "ACK批量上报IO异常,当前上报页数:{0},总页数:{1},异常信息:{2}",
                        pageNo, totalPage, undeclaredThrowable.getMessage());
            }else{
                LoggerAsynUtil.error(undeclaredThrowable,LOGGER, "ACK批量上报异常,当前上报页数:{0},总页数:{1}", pageNo, totalPage);
            }

        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "ACK批量上报异常,当前上报页数:{0},总页数:{1}", pageNo, totalPage);
        }

    }

    /**
     * Builds one non-real-time AckRequest per message, in input order, using the shared shop and
     * device ids; an empty input gives an empty list.
     */
    public static List<AckRequest> convert(List<Message> messages) {
        List<AckRequest> requests = new ArrayList<>();
        for (Message ms : messages) {
            AckRequest ackRequest = new AckRequest();
            ackRequest.setAck(Boolean.TRUE);
            AckSupportRequest ackSupportRequest = ACCS_SUPPORT_REQ;
            ackRequest.setShopId(ackSupportRequest.getShopId());
            ackRequest.setDeviceId(ackSupportRequest.getDeviceId());
            ackRequest.setBusi(ms.getBusi());
            ackRequest.setSource(ms.getSource());
            ackRequest.setRealtimeReport(Boolean.FALSE); //非实时
            if (ObjectUtil.isNotNull(ms.getSndSource())) {
                ackRequest.setMessageSource(ms.getSndSource().getCode());
            }
            ackRequest.setMsgId(ms.getMsgId());
            ackRequest.setMsgUniqueId(ms.getMsgUniqueId());
            requests.add(ackRequest);
        }
        return requests;
    }

    @Override
    public void onMessage(EventMessage<Message> message) {
        // Each branch returns after handling its own type, so an event matches at most one branch;
        // event types not listed here are ignored.
        EventMessageType eventType = message.getEventType();
        // 1.通报客户端是否支持ACK上报
        if (eventType.equals(MsgEventType.MESSAGE_SUPPORT_ACK_REPORT)) {
            sndAckSupported();
            return;
        }
        // 2.实时上报ACK
        if (eventType.equals(MsgEventType.MESSAGE_ACK_REPORT)) {
            sendMessageAck(message.getData());
            return;
        }
        // 3.定时批量上报未ACK的消息
        if (eventType.equals(MsgEventType.MESSAGE_UNACK_REPORT)) {
            batchReportAckMessage();
            return;
        }
        //通道检测上报
        if (eventType.equals(MsgEventType.MESSAGE_CHANNEL_LINK_REPORT)) {
            // sndChannelLink catches its own exceptions, so the operateId forwarding still runs
            // when the connectivity report fails.
            sndChannelLink(message.getData());
            sndDeviceMng(message.getData());
        }

    }
}
