/*
 * Applies a POS order update to a kitchen order. trans parses the update, formats the open time,
 * strips configured patterns from take-out remarks and loads the cached complete order.
 * afterTransValidate requires both the updated order and the cached one, and doBusiness hands the
 * model to modifyOrder and returns its result. Remark cleaning reads a per-source switch and
 * regular expression from the ops config service, filled in for two order sources. Whenever it
 * changes a remark, it keeps the raw remark in the order's extInfo.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.ops.RemarkFormatConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderModifyProcessor extends BaseOrderOperateProcessor<ModifyOrderModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OpsConfigService opsConfigService;
    @Autowired
    private OrderService orderService;

    @Override
    protected ModifyOrderModel trans(OrderOperateRequest request, ParamContext context) {
        ModifyOrderModel model = JsonUtil.parseObject(request.getData(), ModifyOrderModel.class);
        AssertUtil.isNotNull(model, "更新订单数据不能为空");
        // When the order part is absent, nothing in this block runs and afterTransValidate rejects
        // the request.
        if (ObjectUtil.isNotNull(model.getOrderModel())) {
            model.setOrderOpenTime(DateUtil.format(model.getOrderModel().getOpenTime()));
            //按配置规则格式化订单备注
            model.setOrderModel(formatOrderRemark(model.getOrderModel()));
            // The cached order is looked up by the updated order's id; a null result is rejected
            // in afterTransValidate.
            model.setSrcCompleteOrder(orderService.queryOrderFromCacheAndCopy(model.getOrderModel().getOrderId()));
        }

        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        return model;
    }

    @Override
    protected void afterTransValidate(ModifyOrderModel model, ParamContext context) {
        AssertUtil.isNotNull(model.getOrderModel(), "更新订单数据不能为空");

        // The open time formatted in trans only chooses between ORDER_EXPIRE and ORDER_NOT_EXIST.
        boolean isOrderExpire = isOrderExpire(model.getOrderOpenTime());
        AssertUtil.isNotNull(model.getSrcCompleteOrder(), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    /**
     * 外卖订单按订单来源的配置规则格式化备注信息
     */
    private OrderModel formatOrderRemark(OrderModel model) {
        // Returns the order untouched when the remark is blank, the type is not take-out, the
        // source is unknown, or that source's switch is off.
        if (StringUtil.isBlank(model.getRemark())) {
            return model;
        }
        OrderTypeEnum enumByCode = OrderTypeEnum.getEnumByCode(model.getOrderType());
        if (ObjectUtil.isNull(enumByCode) || ObjectUtil.notEqual(enumByCode, OrderTypeEnum.TAKE_OUT)) {
            return model;
        }
        OrderSourceEnum ose = OrderSourceEnum.toEnum(model.getOrderSource());
        if (ObjectUtil.isNull(ose)) {
            return model;
        }
        RemarkFormatConfigModel configByOrderSource = getConfigByOrderSource(ose);
        // The switch and rule come from getConfigByOrderSource, which fills them only for the two
        // handled sources.
        if (BooleanUtil.isFalse(configByOrderSource.isConfigSwitch())) {
            return model;
        }
        formatOrderRemark(model, configByOrderSource.getFormatRule());
        return model;
    }

    private void formatOrderRemark(OrderModel model, String formatRule) {
        String remark = model.getRemark();
        // Every match of the configured rule is removed; the rule must be a valid, non-null
        // regular expression, or Pattern.compile throws. Example: rule \[.*?\] on "[x] no ice"
        // gives " no ice".
        String formattedRemark = Pattern.compile(formatRule)
            .matcher(remark).replaceAll("");

        // Only a changed remark is trimmed and stored, so an unmatched remark keeps its
        // surrounding spaces. The example above is saved as "no ice", with "[x] no ice" kept under
        // ORDER_REMARK.
        if (BooleanUtil.isFalse(StringUtil.equals(remark, formattedRemark))) {
            LoggerUtil.info(LOGGER, "订单来源:{0},订单id:{1},orderRemark:{2},formatRemark:{3}", model.getOrderSource(), model.getOrderId(), remark, formattedRemark);
            model.setRemark(StringUtil.trim(formattedRemark));
            Map<String, String> extInfo = model.getExtInfo();
            // Creates the map when the order has none, so a changed remark always has its raw text
            // recorded.
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            extInfo.put(ExtraKey.ORDER_REMARK, remark);
            model.setExtInfo(extInfo);
        }
    }

    private RemarkFormatConfigModel getConfigByOrderSource(OrderSourceEnum ose) {
        RemarkFormatConfigModel configModel = new RemarkFormatConfigModel();
        RemarkFormatSwitchModel orderRemarkFormatSwitch = opsConfigService.getOrderRemarkFormatSwitch();
        RemarkFormatRuleModel orderRemarkFormatRule = opsConfigService.getOrderRemarkFormatRule();

        // Only MEITUAN and ELE fill the config; any other source gets it back as newly
        // constructed.
        switch (ose) {
            case MEITUAN:
                configModel.setConfigSwitch(orderRemarkFormatSwitch.isMeiTuan());
                configModel.setFormatRule(orderRemarkFormatRule.getMeiTuan());
                break;
            case ELE:
                configModel.setConfigSwitch(orderRemarkFormatSwitch.isEleMe());
                configModel.setFormatRule(orderRemarkFormatRule.getEleMe());
                break;
        }

        return configModel;
    }

    @Override
    protected Boolean doBusiness(ModifyOrderModel model, ParamContext context) {
        // Records the single order id in the context under ORDER_IDS.
        context.set("ORDER_IDS", Collections.singletonList(model.getOrderModel().getOrderId()));
        // The outcome of modifyOrder is returned as this step's result.
        return fulfillOrderService.modifyOrder(model);
    }

}
