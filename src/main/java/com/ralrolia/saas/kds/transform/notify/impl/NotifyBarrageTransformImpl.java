/*
 * Converts notify records between persistence, model and DTO forms, and composes kitchen
 * notifications as a pair: a full notify-record text and a shorter barrage text. Record and
 * clean-record conversions hand field copying to NotifyBarrageCovert, then fill blank id, brand,
 * shop, env and timestamp fields from IdGenerator and the LocalServerSpringHolder context. The
 * barrage builders filter and format dish lines, join them, and cap the barrage at three names.
 * They pass the same order id, fulfill code, time, type and operator to buildNotifyRecordModel and
 * buildBarrageModel, so both halves stay aligned.
 */
package com.ralrolia.saas.kds.transform.notify.impl;

import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.notify.NotifyBarrageCovert;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class NotifyBarrageTransformImpl implements NotifyBarrageTransform {

    @Override
    public KdsNotifyRecordDO toNotifyRecordDO(KdsNotifyRecordModel model) {
        // Fields are copied first, so the defaults below only fill what the model left blank. A
        // model that already carries an id, brand, shop, create time, status or env keeps those
        // values.
        KdsNotifyRecordDO kdsNotifyRecordDO = NotifyBarrageCovert.INSTANCE.covertToNotifyRecordDO(model);
        if(StringUtil.isBlank(kdsNotifyRecordDO.getId())) {
            kdsNotifyRecordDO.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_NOTIFY_RECORD, null));
        }
        if(StringUtil.isBlank(kdsNotifyRecordDO.getBrandId())) {
            kdsNotifyRecordDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if(StringUtil.isBlank(kdsNotifyRecordDO.getShopId())) {
            kdsNotifyRecordDO.setShopId(LocalServerSpringHolder.getContext().getShopId());
        }
        if(ObjectUtil.isNull(kdsNotifyRecordDO.getGmtCreate())) {
            kdsNotifyRecordDO.setGmtCreate(new Date());
        }
        // Unlike the create time, the modified time is overwritten on every conversion.
        kdsNotifyRecordDO.setGmtModified(new Date());
        if(StringUtil.isBlank(kdsNotifyRecordDO.getStatusFlag())) {
            kdsNotifyRecordDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if(StringUtil.isBlank(kdsNotifyRecordDO.getEnv())) {
            kdsNotifyRecordDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // Version is always reset to the current epoch milliseconds, whatever the model carried.
        kdsNotifyRecordDO.setVersion(System.currentTimeMillis());
        return kdsNotifyRecordDO;
    }

    @Override
    public List<KdsNotifyRecordDO> toNotifyRecordDOs(List<KdsNotifyRecordModel> records) {
        // Null or empty input returns ListUtil.empty() instead of a fresh list. Otherwise the
        // output keeps input order, with one DO per model, and each DO goes through the default
        // filling above.
        if(CollectionUtil.isEmpty(records)) {
            return ListUtil.empty();
        }
        List<KdsNotifyRecordDO> kdsNotifyRecordDOs = ListUtil.list(false);
        for(KdsNotifyRecordModel model : records) {
            kdsNotifyRecordDOs.add(toNotifyRecordDO(model));
        }
        return kdsNotifyRecordDOs;
    }

    @Override
    public KdsNotifyRecordModel toNotifyRecordModel(KdsNotifyRecordDO kdsNotifyRecordDO) {
        return NotifyBarrageCovert.INSTANCE.covertToNotifyRecordModel(kdsNotifyRecordDO);
    }

    @Override
    public List<KdsNotifyRecordModel> toNotifyRecordModels(List<KdsNotifyRecordDO> records) {
        // Same shape as the DO list conversion, but each element only goes through the converter,
        // with no defaults filled.
        if(CollectionUtil.isEmpty(records)) {
            return ListUtil.empty();
        }
        List<KdsNotifyRecordModel> modelList = ListUtil.list(false);
        for(KdsNotifyRecordDO kdsNotifyRecordDO : records) {
            modelList.add(toNotifyRecordModel(kdsNotifyRecordDO));
        }
        return modelList;
    }

    @Override
    public FulfillNotifyDTO toNotifyRecordDTO(KdsNotifyRecordModel model) {
        return NotifyBarrageCovert.INSTANCE.covertToNotifyRecordDTO(model);
    }

    @Override
    public List<FulfillNotifyDTO> toNotifyRecordDTOs(List<KdsNotifyRecordModel> records) {
        if(CollectionUtil.isEmpty(records)) {
            return ListUtil.empty();
        }
        List<FulfillNotifyDTO> dtoList = ListUtil.list(false);
        for(KdsNotifyRecordModel model : records) {
            dtoList.add(toNotifyRecordDTO(model));
        }
        return dtoList;
    }

    @Override
    public KdsCleanNotifyRecordDO toCleanNotifyRecordDO(KdsCleanNotifyRecordModel model) {
        // Same default filling as toNotifyRecordDO, including the FULFILL_NOTIFY_RECORD id type,
        // except that no version is set here.
        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = NotifyBarrageCovert.INSTANCE.covertToCleanNotifyRecordDO(model);
        if(StringUtil.isBlank(kdsCleanNotifyRecordDO.getId())) {
            kdsCleanNotifyRecordDO.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_NOTIFY_RECORD, null));
        }
        if(StringUtil.isBlank(kdsCleanNotifyRecordDO.getBrandId())) {
            kdsCleanNotifyRecordDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if(StringUtil.isBlank(kdsCleanNotifyRecordDO.getShopId())) {
            kdsCleanNotifyRecordDO.setShopId(LocalServerSpringHolder.getContext().getShopId());
        }
        if(ObjectUtil.isNull(kdsCleanNotifyRecordDO.getGmtCreate())) {
            kdsCleanNotifyRecordDO.setGmtCreate(new Date());
        }
        kdsCleanNotifyRecordDO.setGmtModified(new Date());
        if(StringUtil.isBlank(kdsCleanNotifyRecordDO.getStatusFlag())) {
            kdsCleanNotifyRecordDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if(StringUtil.isBlank(kdsCleanNotifyRecordDO.getEnv())) {
            kdsCleanNotifyRecordDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        return kdsCleanNotifyRecordDO;
    }

    @Override
    public KdsCleanNotifyRecordModel toCleanNotifyRecordModel(KdsCleanNotifyRecordDO record) {
        return NotifyBarrageCovert.INSTANCE.covertToCleanNotifyRecordModel(record);
    }

    @Override
    public KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel order, List<OrderItemModel> orderItems, NotifyOperateTypeEnum operateType,
            String operateContent, Date operateTime, UserInfo userInfo) {

        // A failed precondition returns an empty, non-null model, while the case where every item
        // is filtered out returns null further down; callers have to handle both outcomes.
        if(ObjectUtil.isNull(order) || CollectionUtil.isEmpty(orderItems)) {
            return new KdsNotifyBarrageModel();
        }
        // Defaulting here gives the record and the barrage one shared timestamp.
        if(ObjectUtil.isNull(operateTime)) {
            operateTime = new Date();
        }
        List<String> dishNames = ListUtil.list(false);
        // An item becomes a dish line only if it passes every filter: for REFUND_ADD_SPICES it
        // needs refund add-spice text, it must not be a combo or meal voucher, and it needs a
        // positive outTimeLimit. operateType and each kept item's itemNum must be non-null,
        // because equals and compareTo are called on them.
        for(OrderItemModel orderItemModel : orderItems) {
            // 退款加料时过滤掉没有退款加料的菜品
            if(operateType.equals(NotifyOperateTypeEnum.REFUND_ADD_SPICES)
                    && StringUtil.isBlank(orderItemModel.getRefundAddSpice())) {
                continue;
            }
            // 过滤掉套餐
            if(OrderItemHelper.isCombo(orderItemModel)) {
                continue;
            }
            // 过滤餐券
            if(OrderItemHelper.isMealVoucher(orderItemModel)) {
                continue;
            }
            // Items with a null, zero or negative out-time limit are dropped for every operate
            // type.
            if(ObjectUtil.isNull(orderItemModel.getOutTimeLimit()) || orderItemModel.getOutTimeLimit() <= 0) {
                continue;
            }
            // A line is the SPU name, followed by "x", the quantity text and the unit name, all
            // without spaces. A weighed dish whose quantity is zero or less shows only its name.
            StringBuffer buffer = new StringBuffer(orderItemModel.getSpuName());

            // itemNumFlag is true only for a quantity strictly above zero; a non-weighed dish
            // shows its quantity whatever the value.
            boolean weighDishFlag = OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag());
            boolean itemNumFlag = orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;
            //如果是称重菜品且数量大于0 才展示数量 或者不是称重菜品时，展示
            if(BooleanUtil.isFalse(weighDishFlag) || BooleanUtil.isTrue(itemNumFlag)){
                buffer.append("x");
                buffer.append(NumberUtil.toStr(orderItemModel.getItemNum()));
                buffer.append(orderItemModel.getUnitName());
            }
            // For refunded add-spices, the refunded spice text follows the quantity in
            // parentheses.
            if(operateType.equals(NotifyOperateTypeEnum.REFUND_ADD_SPICES)
                    && StringUtil.isNotBlank(orderItemModel.getRefundAddSpice())) {
                buffer.append("(");
                buffer.append(orderItemModel.getRefundAddSpice());
                buffer.append(")");
            }
            dishNames.add(buffer.toString());
        }
        // If every item was filtered out, the result is null, not an empty model.
        if(CollectionUtil.isEmpty(dishNames)) {
            return null;
        }
        // msgContent lists every dish line, but barrageContent keeps at most three. For example,
        // five lines A to E give A、B、C等5个菜品 in the barrage, while the message lists all five.
        StringBuffer msgContent = new StringBuffer(StringUtil.join(dishNames, "、"));
        StringBuffer barrageContent = null;
        if(CollectionUtil.size(dishNames) > 3) {
            barrageContent = new StringBuffer(StringUtil.join(ListUtil.sub(dishNames, 0, 3), "、"));
            barrageContent.append(String.format("等%s个菜品", CollectionUtil.size(dishNames)));
        } else {
            barrageContent = new StringBuffer(StringUtil.join(dishNames, "、"));
        }
        // Both texts get a space and then operateContent appended. msgContent holds at least one
        // dish line here, so this runs unless every line is blank.
        if(StringUtil.isNotBlank(msgContent)) {
            msgContent.append(" ");
            msgContent.append(operateContent);
            barrageContent.append(" ");
            barrageContent.append(operateContent);
        }
        // Both halves share the order id, fulfill code, time, type and operator, and differ only
        // in content.
        KdsNotifyRecordModel kdsNotifyRecordModel
                = buildNotifyRecordModel(order.getOrderId(), order.getFulfillCode(), operateTime, operateType, msgContent.toString(), userInfo);
        KdsBarrageModel kdsBarrageModel
                = buildBarrageModel(order.getOrderId(), order.getFulfillCode(), operateTime, operateType, barrageContent.toString(), userInfo);
        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);
        return kdsNotifyBarrageModel;
    }

    @Override
    public KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel order, NotifyOperateTypeEnum operateType,
            String operateContent, Date operateTime, UserInfo userInfo) {
        // The caller supplies the whole text here, so a blank operateContent yields an empty
        // model, as a null order does, rather than null. The same text goes to both the record and
        // the barrage.
        if(ObjectUtil.isNull(order) || StringUtil.isBlank(operateContent)) {
            return new KdsNotifyBarrageModel();
        }
        if(ObjectUtil.isNull(operateTime)) {
            operateTime = new Date();
        }
        KdsNotifyRecordModel kdsNotifyRecordModel
                = buildNotifyRecordModel(order.getOrderId(), order.getFulfillCode(), operateTime, operateType, operateContent, userInfo);
        KdsBarrageModel kdsBarrageModel
                = buildBarrageModel(order.getOrderId(), order.getFulfillCode(), operateTime, operateType, operateContent, userInfo);
        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);
        return kdsNotifyBarrageModel;
    }

    @Override
    public List<KdsNotifyBarrageModel> toOutTimeNotifyBarrageModels(List<TaskOutTimeSpeechModel> speechModels, NotifyOperateTypeEnum operateType) {
        if(CollectionUtil.isEmpty(speechModels)) {
            return ListUtil.empty();
        }
        // kitchenOrderId > kitchenOrderItemId > model
        Map<String, Map<String, TaskOutTimeSpeechModel>> modelMap = MapUtil.newHashMap();
        // Groups the models by kitchen order and keeps only the first speech model per kitchen
        // order item, so repeated entries for one item give a single dish line.
        for(TaskOutTimeSpeechModel speechModel : speechModels) {
            Map<String, TaskOutTimeSpeechModel> taskOutTimeSpeechModelMap = modelMap.get(speechModel.getKitchenOrderId());
            if(ObjectUtil.isNull(taskOutTimeSpeechModelMap)) {
                taskOutTimeSpeechModelMap = MapUtil.newHashMap();
                modelMap.put(speechModel.getKitchenOrderId(), taskOutTimeSpeechModelMap);
            }
            if(taskOutTimeSpeechModelMap.containsKey(speechModel.getKitchenOrderItemId())) {
                continue;
            }
            taskOutTimeSpeechModelMap.put(speechModel.getKitchenOrderItemId(), speechModel);
        }
        List<KdsNotifyBarrageModel> barrageModelList = ListUtil.list(false);
        // Builds one notification per kitchen order. The groups come from a HashMap, so neither
        // the result order nor the dish order inside a group has to follow the input order.
        for(Map<String, TaskOutTimeSpeechModel> speechModelMap : modelMap.values()) {
            KdsNotifyBarrageModel barrageModel = toOutTimeNotifyBarrageModel(ListUtil.toList(speechModelMap.values()), operateType);
            // The helper returns null only for an empty group, and grouping never produces one, so
            // in practice every group adds an entry.
            if(ObjectUtil.isNotNull(barrageModel)) {
                barrageModelList.add(barrageModel);
            }
        }
        return barrageModelList;
    }

    /**
     * Formats one kitchen order's speech models like the order-item builder, but uses SKU names,
     * applies no filters, adds no operateContent suffix, and attributes both texts to
     * SysConstants.SYS_USER.
     */
    private KdsNotifyBarrageModel toOutTimeNotifyBarrageModel(List<TaskOutTimeSpeechModel> speechModels, NotifyOperateTypeEnum operateType) {
        if(CollectionUtil.isEmpty(speechModels)) {
            return null;
        }
        List<String> dishNames = ListUtil.list(false);
        for(TaskOutTimeSpeechModel speechModel : speechModels) {
            StringBuffer buffer = new StringBuffer(speechModel.getSkuName());
            boolean weighDishFlag = OrderItemHelper.isWeighDish(speechModel.getWeighDishFlag());
            // As above, a weighed dish with a quantity of zero or less shows only its name, and
            // itemNum must be non-null.
            boolean itemNumFlag = speechModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;
            //如果是称重菜品且数量大于0 才展示数量 或者不是称重菜品时，展示
            if(BooleanUtil.isFalse(weighDishFlag) || BooleanUtil.isTrue(itemNumFlag)){
                buffer.append("x");
                buffer.append(NumberUtil.toStr(speechModel.getItemNum()));
                buffer.append(speechModel.getUnitName());
            }
            dishNames.add(buffer.toString());
        }
        StringBuffer msgContent = new StringBuffer(StringUtil.join(dishNames, "、"));
        StringBuffer barrageContent = null;
        // Same three-name cap as for order items: four lines A to D give A、B、C等4个菜品 in the
        // barrage.
        if(CollectionUtil.size(dishNames) > 3) {
            barrageContent = new StringBuffer(StringUtil.join(ListUtil.sub(dishNames, 0, 3), "、"));
            barrageContent.append(String.format("等%s个菜品", CollectionUtil.size(dishNames)));
        } else {
            barrageContent = new StringBuffer(StringUtil.join(dishNames, "、"));
        }
        // Every line in the group is attributed to the order id and fulfill code of the first
        // model in the group.
        String orderId = speechModels.get(0).getOrderId();
        String fulfillCode = speechModels.get(0).getFulfillCode();
        KdsNotifyRecordModel kdsNotifyRecordModel
                = buildNotifyRecordModel(orderId, fulfillCode, new Date(), operateType, msgContent.toString(), SysConstants.SYS_USER);
        KdsBarrageModel kdsBarrageModel
                = buildBarrageModel(orderId, fulfillCode, new Date(), operateType, barrageContent.toString(), SysConstants.SYS_USER);
        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);
        return kdsNotifyBarrageModel;
    }


    /**
     * Operator id and name are copied only when userInfo is non-null. operateType is stored by its
     * code, so it must be non-null.
     */
    private KdsNotifyRecordModel buildNotifyRecordModel(String orderId, String fulfillCode, Date operateTime, NotifyOperateTypeEnum operateType, String content, UserInfo userInfo) {
        KdsNotifyRecordModel kdsNotifyRecordModel = new KdsNotifyRecordModel();
        kdsNotifyRecordModel.setOrderId(orderId);
        kdsNotifyRecordModel.setFulfillCode(fulfillCode);
        kdsNotifyRecordModel.setOperateTime(operateTime);
        kdsNotifyRecordModel.setOperateType(operateType.getCode());
        kdsNotifyRecordModel.setContent(content);
        if(ObjectUtil.isNotNull(userInfo)) {
            kdsNotifyRecordModel.setOperatorId(userInfo.getUserId());
            kdsNotifyRecordModel.setOperatorName(userInfo.getUserName());
        }
        return kdsNotifyRecordModel;
    }

    /**
     * Sets the same fields as buildNotifyRecordModel, but on the barrage model; keep the two in
     * step when adding fields.
     */
    private KdsBarrageModel buildBarrageModel(String orderId, String fulfillCode, Date operateTime, NotifyOperateTypeEnum operateType, String content, UserInfo userInfo) {
        KdsBarrageModel kdsBarrageModel = new KdsBarrageModel();
        kdsBarrageModel.setOrderId(orderId);
        kdsBarrageModel.setFulfillCode(fulfillCode);
        kdsBarrageModel.setOperateTime(operateTime);
        kdsBarrageModel.setOperateType(operateType.getCode());
        kdsBarrageModel.setContent(content);
        if(ObjectUtil.isNotNull(userInfo)) {
            kdsBarrageModel.setOperatorId(userInfo.getUserId());
            kdsBarrageModel.setOperatorName(userInfo.getUserName());
        }
        return kdsBarrageModel;
    }
}
