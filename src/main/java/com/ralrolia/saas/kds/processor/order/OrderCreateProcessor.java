/*
 * Turns an order-creation request into a SplitOrderModel and creates the fulfilment order. trans
 * parses the request and drops items the cached order already holds. It fills missing name indexes
 * from pinyin and, when the divide-dish setting is on, splits divisible items. It also strips
 * take-out remarks with a per-platform regex and marks urgent dishes from the final item list.
 * doBusiness calls FulfillOrderService.createOrder and logs its duration on success. event adds a
 * station-unbind message to the base messages when the context holds an UnBindModel.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.KdsSettingsHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.UnBindModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.pinyin4j.Pinyin4jService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderCreateProcessor extends BaseOrderOperateProcessor<SplitOrderModel> {
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private OpsConfigService opsConfigService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private OrderService orderService;
    @Autowired
    private Pinyin4jService pinyin4jService;

    @Override
    protected SplitOrderModel trans(OrderOperateRequest req, ParamContext context) {
        CreateOrderModel model = JsonUtil.parseObject(req.getData(), CreateOrderModel.class);
        // Reads the DIVIDE_DISH_FULFILL_TYPE setting; its module value decides whether
        // divideItemNum splits items.
        KdsSettingsModel divideDishModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode());
        //过滤订单中已存在的商品
        removeFulfillingItem(model.getOrderItems());
        //检查名称字母索引
        checkSpuNameIndex(model.getOrderItems());
        // Runs after removal and indexing, so split items inherit the filled name index and
        // already-known items are never split.
        List<OrderItemModel> orderItems = divideItemNum(model.getOrderItems(), KdsSettingsHelper.isDivide(divideDishModel.getModuleValue()));
        SplitOrderModel splitOrderModel = new SplitOrderModel();
        // Changes the parsed order model in place and returns that same object.
        OrderModel orderModel = formatOrderRemark(model.getOrder());
        splitOrderModel.setOrderModel(orderModel);
        splitOrderModel.setOrderItemModels(orderItems);
        // 设置是否通知厨房
        splitOrderModel.setNotifyKitchen(model.isNotifyKitchen());
        // Urgent dishes are taken from the list after splitting, so a split urgent dish
        // contributes each of its parts.
        splitOrderModel.setUrgentItemModels(OrderItemHelper.getUrgentDish(orderItems));
        splitOrderModel.setOperateTime(req.getOperateTime());
        splitOrderModel.setUserInfo(req.getUserInfo());
        return splitOrderModel;
    }

    /**
     * 过滤订单中已存在的商品
     *
     * @param orderItems
     */
    private void removeFulfillingItem(List<OrderItemModel> orderItems) {
        // Uses the first item's order id for the lookup, so all items are treated as belonging to
        // that one order. An empty list or a blank order id leaves the list unchanged.
        if (CollectionUtil.isEmpty(orderItems) || StringUtil.isBlank(orderItems.get(0).getOrderId())) {
            return;
        }

        // 查询订单
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(orderItems.get(0).getOrderId());

        // Finds which incoming item ids already exist in the cached order; if none do, nothing is
        // removed.
        List<OrderItemModel> orderItemModelList = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, orderItemService.getOrderItemIds(orderItems));
        if (CollectionUtil.isEmpty(orderItemModelList)) {
            return;
        }

        // 已经存在的结果转map
        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getMapByOrderItemId(orderItemModelList);
        // Removes through the iterator so the caller's list is changed in place. For incoming i1,
        // i2, i3 with i2 already stored, the list becomes i1, i3. The list passed in must
        // therefore support removal.
        Iterator<OrderItemModel> itemModelIterator = orderItems.iterator();
        while (itemModelIterator.hasNext()) {
            OrderItemModel item = itemModelIterator.next();
            if (orderItemModelMap.containsKey(item.getOrderItemId())) {
                itemModelIterator.remove();
            }
        }
    }

    private void checkSpuNameIndex(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return;
        }
        for (OrderItemModel orderItem : orderItems) {
            // Only blank name codes are filled, from the pinyin index of the SPU name; codes sent
            // in the request are kept.
            if (StringUtil.isBlank(orderItem.getSkuNameCode())) {
                orderItem.setSkuNameCode(pinyin4jService.transChinesePinyinIndex(orderItem.getSpuName()));
            }
        }
    }

    private OrderModel formatOrderRemark(OrderModel orderModel) {
        //1、用户没有填写备注的，不处理
        //2、只处理外卖备注
        //3、开关开启的，才格式化
        String orderRemark = orderModel.getRemark();
        if (StringUtil.isBlank(orderRemark)) {
            return orderModel;
        }
        // Only take-out orders are formatted; an unknown order type code maps to null and is left
        // alone.
        OrderTypeEnum orderTypeEnum = OrderTypeEnum.getEnumByCode(orderModel.getOrderType());
        if (ObjectUtil.isNull(orderTypeEnum) || ObjectUtil.notEqual(orderTypeEnum, OrderTypeEnum.TAKE_OUT)) {
            //非外卖单，不做处理
            return orderModel;
        }
        // An order source that does not map to an OrderSourceEnum is left unformatted.
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.toEnum(orderModel.getOrderSource());
        if (ObjectUtil.isNull(orderSourceEnum)) {
            //不是支持的外卖来源，不做处理
            return orderModel;
        }
        // Builds the switch and regex for this source from ops config.
        RemarkFormatConfigModel configModel = getConfigByOrderSource(orderSourceEnum);
        // When the switch for this source is off, the remark is returned untouched.
        if (BooleanUtil.isFalse(configModel.isConfigSwitch())) {
            //外卖来源或者开关没有开起，不做处理
            return orderModel;
        }

        formatOrderRemark(orderModel, configModel.getFormatRule());
        return orderModel;

    }

    private void formatOrderRemark(OrderModel orderModel, String rule) {
        String orderRemark = orderModel.getRemark();
        // The rule is compiled on every call and used as a regex; every match is deleted from the
        // remark.
        Pattern pattern = Pattern.compile(rule);
        Matcher matcher = pattern.matcher(orderRemark);
        String formatResult = matcher.replaceAll("");
        // The comparison uses the untrimmed result, so a remark with no match is kept exactly,
        // spaces included. With rule x and remark ax plus a space, the result is a plus a space,
        // which differs and is stored trimmed as a.
        if (BooleanUtil.isFalse(StringUtil.equals(orderRemark, formatResult))) {
            //格式化结果不相等，则进行赋值处理
            LoggerUtil.info(LOGGER, "订单来源:{0},订单id:{1},orderRemark:{2},formatRemark:{3}", orderModel.getOrderSource(), orderModel.getOrderId(), orderRemark, formatResult);
            orderModel.setRemark(StringUtil.trim(formatResult));
            Map<String, String> extInfo = orderModel.getExtInfo();
            // A missing extra-info map is created so the original remark can still be kept.
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            //存储原始备注
            extInfo.put(ExtraKey.ORDER_REMARK, orderRemark);
            orderModel.setExtInfo(extInfo);
        }
    }

    /**
     * Reads both the format switches and the format rules from ops config on each call and picks
     * the pair for the given source.
     */
    private RemarkFormatConfigModel getConfigByOrderSource(OrderSourceEnum orderSourceEnum) {
        RemarkFormatConfigModel configModel = new RemarkFormatConfigModel();
        RemarkFormatSwitchModel formatSwitchModel = opsConfigService.getOrderRemarkFormatSwitch();
        RemarkFormatRuleModel formatRuleModel = opsConfigService.getOrderRemarkFormatRule();
        switch (orderSourceEnum) {
            case MEITUAN:
                configModel.setConfigSwitch(formatSwitchModel.isMeiTuan());
                configModel.setFormatRule(formatRuleModel.getMeiTuan());
                break;
            case ELE:
                configModel.setConfigSwitch(formatSwitchModel.isEleMe());
                configModel.setFormatRule(formatRuleModel.getEleMe());
                break;
            // Only MEITUAN and ELE are mapped; any other source keeps the config model's default
            // switch and rule.
            default:
                break;
        }
        return configModel;
    }

    /**
     * 菜品数量拆分
     *
     * @param orderItems
     */
    private List<OrderItemModel> divideItemNum(List<OrderItemModel> orderItems, boolean isSingle) {
        // Returns the same list when it is empty or splitting is off; otherwise it builds a new
        // list.
        if (CollectionUtil.isEmpty(orderItems) || BooleanUtil.isFalse(isSingle)) {
            return orderItems;
        }
        List<OrderItemModel> divideOrderItems = ListUtil.list(false);
        for (OrderItemModel orderItem : orderItems) {
            // A divisible item is replaced by the items divideDoubleUnitWeighDish returns. If that
            // result is empty the item is dropped from the output. Other items pass through in
            // their original order.
            if (OrderItemHelper.isDivideFulfill(orderItem)) {
                List<OrderItemModel> divides = this.orderItemTransform.divideDoubleUnitWeighDish(orderItem);
                if (CollectionUtil.isNotEmpty(divides)) {
                    divideOrderItems.addAll(divides);
                }
            } else {
                divideOrderItems.add(orderItem);
            }
        }
        return divideOrderItems;
    }

    @Override
    protected Boolean doBusiness(SplitOrderModel model, ParamContext param) {
        // Measures createOrder in milliseconds for the performance log.
        Long startTime = System.currentTimeMillis();
        boolean createResult = fulfillOrderService.createOrder(model, param);
        if (createResult) {
             // The duration is logged only when creation succeeds; a false result is returned
             // without logging.
             SunfireLoggerUtil.info(SunfireLogHelper.buildCreateOrderSunfireLog(model.getOrderModel().getOrderId(), (System.currentTimeMillis() - startTime)), null);
        }
        return createResult;
    }

    /**
     * No checks are applied after conversion for order creation.
     */
    @Override
    protected void afterTransValidate(SplitOrderModel data, ParamContext paramContext) {

    }

    @Override
    public List<EventMessage> event(OrderOperateBaseModel model, ParamContext param) {
        // Adds to the list returned by the base processor, so that list must be modifiable.
        List<EventMessage> messages = super.event(model, param);
        // The unbind message is added only when an UnBindModel is stored in the context under
        // NO_BIND_DISH_KEY.
        UnBindModel unBindModel = param.get("NO_BIND_DISH_KEY", UnBindModel.class);
        if (unBindModel != null) {
            messages.add(buildUnbindEventMsg(model, unBindModel));
        }
        return messages;
    }

    protected EventMessage buildUnbindEventMsg(OrderOperateBaseModel model, UnBindModel unBindModel) {
        EventMessage<MessageDTO> eventMessage = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.STATION_UNBIND_DISH);
        // The message goes only to the local server's device id, with the UnBindModel as its data
        // and a new random message id.
        messageDTO.setDeviceIdList(ListUtil.toList(LocalServerSpringHolder.get().getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        messageDTO.setData(unBindModel);
        eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage.setData(messageDTO);
        return eventMessage;
    }
}
