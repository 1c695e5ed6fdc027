/*
 * Converts kitchen order items between the stored row, the internal models, the task-flow models
 * and the outbound DTOs, and makes detached copies of several of these types. Every method maps
 * fields one by one and returns null for null input. A few fields change type along the way:
 * numeric strings become BigDecimal and back, the JSON extension column becomes a string map and
 * back, counts are narrowed with intValue, and sign or warn values become name() strings.
 * Converters for nested or listed items call one another, so an OrderItemModel can become a
 * TaskStallItemModel, then a FulfillItemModel, then a FulfillItemDTO. The class has no fields, so
 * its methods share no state and can be called in any order.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQGroupFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQGroupFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.CategoryModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The protected helpers at the end convert lists and nested pieces for the public converters above
 * them. Each helper builds new target objects on every call. A subclass can override a helper to
 * change how nested items are converted without touching the public mappings.
 */
public class OrderItemCovertImpl implements OrderItemCovert {

    /**
     * Builds an order item model from the stored row. Most fields copy straight across. The
     * exceptions are itemNum and fulfillNum, which are stored as strings and parsed into
     * BigDecimal; urgingCount, which is stored as a string and parsed into an int; and extInfo,
     * which is stored as JSON text and parsed into a string map. A malformed number string makes
     * the BigDecimal constructor or Integer.parseInt throw NumberFormatException, and that aborts
     * the whole conversion. covertOrderItemModelToDo is the reverse mapping.
     */
    @Override
    public OrderItemModel covertOrderItemDoToModel(OrderItemDO oido) {
        // A null row gives null rather than an empty model, so callers that chain conversions must
        // check the result. Every public converter here follows the same rule.
        if (oido == null) {
            return null;
        }
        OrderItemModel orderItemModel = new OrderItemModel();

        orderItemModel.setId(oido.getId());
        orderItemModel.setBrandId(oido.getBrandId());
        orderItemModel.setShopId(oido.getShopId());
        orderItemModel.setGmtCreate(oido.getGmtCreate());
        orderItemModel.setGmtModified(oido.getGmtModified());
        orderItemModel.setEnv(oido.getEnv());
        orderItemModel.setStatusFlag(oido.getStatusFlag());
        orderItemModel.setKitchenOrderId(oido.getKitchenOrderId());
        orderItemModel.setOrderId(oido.getOrderId());
        orderItemModel.setOrderItemId(oido.getOrderItemId());
        orderItemModel.setOrderNo(oido.getOrderNo());
        orderItemModel.setParentId(oido.getParentId());
        orderItemModel.setSpuId(oido.getSpuId());
        orderItemModel.setSpuName(oido.getSpuName());
        orderItemModel.setSkuId(oido.getSkuId());
        orderItemModel.setSkuName(oido.getSkuName());
        orderItemModel.setSecondSkuName(oido.getSecondSkuName());
        orderItemModel.setBatchNo(oido.getBatchNo());
        orderItemModel.setBatchSeqNo(oido.getBatchSeqNo());
        // The null guard leaves the model's itemNum unset instead of calling new BigDecimal(null),
        // which would throw. For example, a stored value of "2.50" becomes a BigDecimal with value
        // 2.50 and scale 2, so the trailing zero survives, and the reverse mapping writes "2.50"
        // back. Exponent forms such as "1E+2" are accepted as well.
        if (oido.getItemNum() != null) {
            orderItemModel.setItemNum(new BigDecimal(oido.getItemNum()));
        }
        orderItemModel.setSingleItemNum(oido.getSingleItemNum());
        orderItemModel.setUnitId(oido.getUnitId());
        orderItemModel.setUnitName(oido.getUnitName());
        orderItemModel.setOrderUnitId(oido.getOrderUnitId());
        orderItemModel.setOrderUnitName(oido.getOrderUnitName());
        orderItemModel.setOrderUnitNum(oido.getOrderUnitNum());
        orderItemModel.setCategoryId(oido.getCategoryId());
        orderItemModel.setCategoryName(oido.getCategoryName());
        orderItemModel.setItemType(oido.getItemType());
        orderItemModel.setNetDishFlag(oido.getNetDishFlag());
        orderItemModel.setWeighDishFlag(oido.getWeighDishFlag());
        orderItemModel.setTempDishFlag(oido.getTempDishFlag());
        orderItemModel.setRemark(oido.getRemark());
        orderItemModel.setMultiDishFlag(oido.getMultiDishFlag());
        orderItemModel.setRefundDishFlag(oido.getRefundDishFlag());
        orderItemModel.setRefundDishTime(oido.getRefundDishTime());
        orderItemModel.setRefundDishReason(oido.getRefundDishReason());
        orderItemModel.setAddDishFlag(oido.getAddDishFlag());
        orderItemModel.setServingStatus(oido.getServingStatus());
        orderItemModel.setServingTime(oido.getServingTime());
        orderItemModel.setUrgingDishFlag(oido.getUrgingDishFlag());
        orderItemModel.setUrgingStartTime(oido.getUrgingStartTime());
        // Integer.parseInt accepts only a plain decimal integer with an optional sign. "3" gives
        // 3, while "3.0", or "3" with surrounding spaces, throws NumberFormatException.
        if (oido.getUrgingCount() != null) {
            orderItemModel.setUrgingCount(Integer.parseInt(oido.getUrgingCount()));
        }
        orderItemModel.setAttachProp(oido.getAttachProp());
        orderItemModel.setAddSpice(oido.getAddSpice());
        orderItemModel.setFulfillStatus(oido.getFulfillStatus());
        orderItemModel.setMakePriority(oido.getMakePriority());
        orderItemModel.setWorkPriority(oido.getWorkPriority());
        orderItemModel.setWarnLimit(oido.getWarnLimit());
        orderItemModel.setOutTimeLimit(oido.getOutTimeLimit());
        orderItemModel.setMergeKey(oido.getMergeKey());
        orderItemModel.setRefundAddSpice(oido.getRefundAddSpice());
        orderItemModel.setRefundAddSpiceReason(oido.getRefundAddSpiceReason());
        orderItemModel.setPackingBox(oido.getPackingBox());
        orderItemModel.setSkuNameCode(oido.getSkuNameCode());
        orderItemModel.setPackFlag(oido.getPackFlag());
        orderItemModel.setPushFlag(oido.getPushFlag());
        orderItemModel.setFulfillStartTime(oido.getFulfillStartTime());
        orderItemModel.setFulfillEndTime(oido.getFulfillEndTime());
        // The fulfilled quantity is parsed the same way as itemNum. A null string leaves the model
        // field unset, and a non-numeric string throws.
        if (oido.getFulfillNum() != null) {
            orderItemModel.setFulfillNum(new BigDecimal(oido.getFulfillNum()));
        }
        orderItemModel.setBatchNote(oido.getBatchNote());
        orderItemModel.setPackName(oido.getPackName());
        orderItemModel.setPackNo(oido.getPackNo());
        orderItemModel.setItemSortIndex(oido.getItemSortIndex());
        orderItemModel.setJoinItemType(oido.getJoinItemType());
        orderItemModel.setMainOrderItemId(oido.getMainOrderItemId());
        orderItemModel.setDishSkuWeight(oido.getDishSkuWeight());
        orderItemModel.setExpeditedState(oido.getExpeditedState());
        orderItemModel.setDivideItemType(oido.getDivideItemType());
        orderItemModel.setDivideParentId(oido.getDivideParentId());
        orderItemModel.setOrderUserId(oido.getOrderUserId());
        orderItemModel.setOrderUserName(oido.getOrderUserName());

        // fastjson's TypeReference is subclassed anonymously so that the full generic type
        // Map<String, String> survives erasure and is available at runtime. JsonUtil.parse4Map is
        // given this Type so it knows what to build from the stored JSON text.
        Type type = new TypeReference<Map<String, String>>() {
        }.getType();
        orderItemModel.setExtInfo(JsonUtil.parse4Map(oido.getExtInfo(), type));

        return orderItemModel;
    }

    /**
     * Reverse of covertOrderItemDoToModel, used to fill a row from a model. BigDecimal quantities
     * are written back with toString, urgingCount is turned into text with String.valueOf, and the
     * extension map is serialised to JSON. The model's dataId, change flag, saveType, aliasName,
     * batchOrderTime, join items and task flows have no counterpart on the row and are not
     * written.
     */
    @Override
    public OrderItemDO covertOrderItemModelToDo(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        OrderItemDO oido = new OrderItemDO();
        oido.setId(orderItemModel.getId());
        oido.setBrandId(orderItemModel.getBrandId());
        oido.setShopId(orderItemModel.getShopId());
        oido.setGmtCreate(orderItemModel.getGmtCreate());
        oido.setGmtModified(orderItemModel.getGmtModified());
        oido.setEnv(orderItemModel.getEnv());
        oido.setStatusFlag(orderItemModel.getStatusFlag());
        oido.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        oido.setOrderId(orderItemModel.getOrderId());
        oido.setOrderNo(orderItemModel.getOrderNo());
        oido.setOrderItemId(orderItemModel.getOrderItemId());
        oido.setParentId(orderItemModel.getParentId());
        oido.setSpuId(orderItemModel.getSpuId());
        oido.setSpuName(orderItemModel.getSpuName());
        oido.setSkuId(orderItemModel.getSkuId());
        oido.setSkuName(orderItemModel.getSkuName());
        oido.setSecondSkuName(orderItemModel.getSecondSkuName());
        // BigDecimal.toString can use exponent notation for some scaled values, for example 1E-7
        // for 0.0000001. The BigDecimal string constructor on the load side parses that form back,
        // so a save followed by a load keeps the same value and scale.
        if (orderItemModel.getItemNum() != null) {
            oido.setItemNum(orderItemModel.getItemNum().toString());
        }
        oido.setSingleItemNum(orderItemModel.getSingleItemNum());
        oido.setUnitId(orderItemModel.getUnitId());
        oido.setUnitName(orderItemModel.getUnitName());
        oido.setCategoryId(orderItemModel.getCategoryId());
        oido.setBatchNo(orderItemModel.getBatchNo());
        oido.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        oido.setCategoryName(orderItemModel.getCategoryName());
        oido.setItemType(orderItemModel.getItemType());
        oido.setNetDishFlag(orderItemModel.getNetDishFlag());
        oido.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        oido.setTempDishFlag(orderItemModel.getTempDishFlag());
        oido.setRemark(orderItemModel.getRemark());
        oido.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        oido.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        oido.setRefundDishTime(orderItemModel.getRefundDishTime());
        oido.setRefundDishReason(orderItemModel.getRefundDishReason());
        oido.setAddDishFlag(orderItemModel.getAddDishFlag());
        oido.setServingStatus(orderItemModel.getServingStatus());
        oido.setServingTime(orderItemModel.getServingTime());
        oido.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        oido.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        oido.setUrgingCount(String.valueOf(orderItemModel.getUrgingCount()));
        oido.setAttachProp(orderItemModel.getAttachProp());
        oido.setAddSpice(orderItemModel.getAddSpice());
        oido.setMergeKey(orderItemModel.getMergeKey());
        oido.setMakePriority(orderItemModel.getMakePriority());
        oido.setWorkPriority(orderItemModel.getWorkPriority());
        oido.setWarnLimit(orderItemModel.getWarnLimit());
        oido.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        oido.setFulfillStatus(orderItemModel.getFulfillStatus());
        oido.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        oido.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        oido.setPackingBox(orderItemModel.getPackingBox());
        oido.setOrderUnitId(orderItemModel.getOrderUnitId());
        oido.setOrderUnitName(orderItemModel.getOrderUnitName());
        oido.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        oido.setSkuNameCode(orderItemModel.getSkuNameCode());
        oido.setPackFlag(orderItemModel.getPackFlag());
        oido.setPushFlag(orderItemModel.getPushFlag());
        // The null check leaves the row's fulfilNum unset when the model has none, matching the
        // guarded parse in the load direction.
        if (orderItemModel.getFulfillNum() != null) {
            oido.setFulfillNum(orderItemModel.getFulfillNum().toString());
        }
        oido.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        oido.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        oido.setBatchNote(orderItemModel.getBatchNote());
        oido.setPackName(orderItemModel.getPackName());
        oido.setPackNo(orderItemModel.getPackNo());
        oido.setItemSortIndex(orderItemModel.getItemSortIndex());
        oido.setJoinItemType(orderItemModel.getJoinItemType());
        oido.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        oido.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        oido.setExpeditedState(orderItemModel.getExpeditedState());
        oido.setDivideItemType(orderItemModel.getDivideItemType());
        oido.setDivideParentId(orderItemModel.getDivideParentId());
        oido.setOrderUserId(orderItemModel.getOrderUserId());
        oido.setOrderUserName(orderItemModel.getOrderUserName());

        // The map is serialised with JsonUtil.toJSONString. The load direction parses it back into
        // Map<String, String> through the TypeReference above, so keys and values must stay
        // strings for a round trip to rebuild the same map.
        oido.setExtInfo(JsonUtil.toJSONString(orderItemModel.getExtInfo()));
        return oido;
    }

    /**
     * Maps a refund print row to its model field by field, with no type changes. Only the kitchen
     * order, item, naming, quantity, packing, serial and refund fields exist on the row, so every
     * other model field keeps the value new RefundDishPrintModel gives it.
     * covertRefundDishPrintModel builds the same model type from an OrderItemModel instead.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO) {
        if (refundDishPrintDO == null) {
            return null;
        }

        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();

        refundDishPrintModel.setKitchenOrderId(refundDishPrintDO.getKitchenOrderId());
        refundDishPrintModel.setOrderItemId(refundDishPrintDO.getOrderItemId());
        refundDishPrintModel.setOrderNo(refundDishPrintDO.getOrderNo());
        refundDishPrintModel.setParentId(refundDishPrintDO.getParentId());
        refundDishPrintModel.setSpuId(refundDishPrintDO.getSpuId());
        refundDishPrintModel.setSpuName(refundDishPrintDO.getSpuName());
        refundDishPrintModel.setSkuName(refundDishPrintDO.getSkuName());
        refundDishPrintModel.setItemNum(refundDishPrintDO.getItemNum());
        refundDishPrintModel.setSingleItemNum(refundDishPrintDO.getSingleItemNum());
        refundDishPrintModel.setUnitName(refundDishPrintDO.getUnitName());
        refundDishPrintModel.setOrderUnitName(refundDishPrintDO.getOrderUnitName());
        refundDishPrintModel.setOrderUnitNum(refundDishPrintDO.getOrderUnitNum());
        refundDishPrintModel.setCategoryId(refundDishPrintDO.getCategoryId());
        refundDishPrintModel.setCategoryName(refundDishPrintDO.getCategoryName());
        refundDishPrintModel.setItemType(refundDishPrintDO.getItemType());
        refundDishPrintModel.setWeighDishFlag(refundDishPrintDO.getWeighDishFlag());
        refundDishPrintModel.setRemark(refundDishPrintDO.getRemark());
        refundDishPrintModel.setAttachProp(refundDishPrintDO.getAttachProp());
        refundDishPrintModel.setAddSpice(refundDishPrintDO.getAddSpice());
        refundDishPrintModel.setFulfillStatus(refundDishPrintDO.getFulfillStatus());
        refundDishPrintModel.setMergeKey(refundDishPrintDO.getMergeKey());
        refundDishPrintModel.setRefundAddSpice(refundDishPrintDO.getRefundAddSpice());
        refundDishPrintModel.setPackingBox(refundDishPrintDO.getPackingBox());
        refundDishPrintModel.setPackFlag(refundDishPrintDO.getPackFlag());
        refundDishPrintModel.setPackName(refundDishPrintDO.getPackName());
        refundDishPrintModel.setJoinItemType(refundDishPrintDO.getJoinItemType());
        refundDishPrintModel.setMainOrderItemId(refundDishPrintDO.getMainOrderItemId());
        refundDishPrintModel.setSerialNo(refundDishPrintDO.getSerialNo());
        refundDishPrintModel.setFulfillCode(refundDishPrintDO.getFulfillCode());
        refundDishPrintModel.setRefundItemNum(refundDishPrintDO.getRefundItemNum());

        return refundDishPrintModel;
    }

    /**
     * Turns one stall task item into a fulfil item for display, recursing into its join items and
     * its join parent. Several target fields take source fields with different names: the target's
     * sku name comes from the spu name, itemNum comes from the valid item number, totalItemNum
     * from the item number, urgingStatus from the urging flag, stallSort from sort and weighFlag
     * from the weigh dish flag. The join structure must not lead back to an item already being
     * converted, or the mutual recursion with the list helper never ends.
     */
    @Override
    public FulfillItemModel covertTaskFulfillItemToFulfillItemModel(TaskStallItemModel taskStallItemModel) {
        if (taskStallItemModel == null) {
            return null;
        }
        FulfillItemModel fulfillItemModel = new FulfillItemModel();

        fulfillItemModel.setSkuName(taskStallItemModel.getSpuName());
        // For example, a task item with a valid item number of 3 and an item number of 5 becomes a
        // fulfil item with itemNum 3 and totalItemNum 5. Code that reads itemNum on the fulfil
        // item therefore sees the valid figure, not the source's itemNum.
        fulfillItemModel.setItemNum(taskStallItemModel.getValidItemNum());
        fulfillItemModel.setUrgingStatus(taskStallItemModel.getUrgingDishFlag());
        fulfillItemModel.setTotalItemNum(taskStallItemModel.getItemNum());
        fulfillItemModel.setStallSort(taskStallItemModel.getSort());
        fulfillItemModel.setWeighFlag(taskStallItemModel.getWeighDishFlag());
        fulfillItemModel.setOrderId(taskStallItemModel.getOrderId());
        fulfillItemModel.setStallId(taskStallItemModel.getStallId());
        fulfillItemModel.setStallName(taskStallItemModel.getStallName());
        fulfillItemModel.setFulfillCode(taskStallItemModel.getFulfillCode());
        fulfillItemModel.setOrderType(taskStallItemModel.getOrderType());
        fulfillItemModel.setSkuId(taskStallItemModel.getSkuId());
        fulfillItemModel.setUnitName(taskStallItemModel.getUnitName());
        fulfillItemModel.setServingStatus(taskStallItemModel.getServingStatus());
        fulfillItemModel.setUrgingCount(taskStallItemModel.getUrgingCount());
        fulfillItemModel.setAttachProp(taskStallItemModel.getAttachProp());
        fulfillItemModel.setAddSpice(taskStallItemModel.getAddSpice());
        fulfillItemModel.setOrderRemark(taskStallItemModel.getOrderRemark());
        fulfillItemModel.setRemark(taskStallItemModel.getRemark());
        // The item sign is stored as the name() string of the source value. When the source has
        // none, the setter is skipped and the target field keeps its initial value.
        if (taskStallItemModel.getItemSign() != null) {
            fulfillItemModel.setItemSign(taskStallItemModel.getItemSign().name());
        }
        fulfillItemModel.setPackFlag(taskStallItemModel.getPackFlag());
        fulfillItemModel.setPackingBox(taskStallItemModel.getPackingBox());
        fulfillItemModel.setRefundAddSpice(taskStallItemModel.getRefundAddSpice());
        fulfillItemModel.setOrderUnitName(taskStallItemModel.getOrderUnitName());
        fulfillItemModel.setOrderUnitNum(taskStallItemModel.getOrderUnitNum());
        fulfillItemModel.setBatchNote(taskStallItemModel.getBatchNote());
        fulfillItemModel.setItemType(taskStallItemModel.getItemType());
        fulfillItemModel.setPackName(taskStallItemModel.getPackName());
        fulfillItemModel.setJoinItemType(taskStallItemModel.getJoinItemType());
        fulfillItemModel.setWarnLimit(taskStallItemModel.getWarnLimit());
        fulfillItemModel.setOutTimeLimit(taskStallItemModel.getOutTimeLimit());
        // Join items go through taskStallItemModelListToFulfillItemModelList, which calls this
        // method once per element. Each join item therefore gets its own join items and join
        // parent converted as well, to any depth.
        fulfillItemModel.setJoinItems(taskStallItemModelListToFulfillItemModelList(taskStallItemModel.getJoinItems()));
        // The join parent is converted by a direct recursive call. A parent whose join items
        // include this item would lead the conversion back to this item again.
        fulfillItemModel.setJoinParentItem(covertTaskFulfillItemToFulfillItemModel(taskStallItemModel.getJoinParentItem()));
        fulfillItemModel.setExpeditedState(taskStallItemModel.getExpeditedState());
        fulfillItemModel.setUnMakeNum(taskStallItemModel.getUnMakeNum());
        fulfillItemModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
        fulfillItemModel.setUnMakeType(taskStallItemModel.getUnMakeType());
        fulfillItemModel.setDishSkuWeight(taskStallItemModel.getDishSkuWeight());
        fulfillItemModel.setCategoryId(taskStallItemModel.getCategoryId());
        fulfillItemModel.setCategoryName(taskStallItemModel.getCategoryName());
        // The single kitchen order item id is wrapped in a one-element array and passed to
        // ListUtil.toList, giving the list form that the fulfil item uses for kitchenOrderItemIds.
        fulfillItemModel.setKitchenOrderItemIds(ListUtil.toList(new String[]{taskStallItemModel.getKitchenOrderItemId()}));
        return fulfillItemModel;
    }

    /**
     * Converts a fulfil item model to the outbound DTO, field for field. Join items and the join
     * parent are converted recursively through this same method. The kitchen item id list and the
     * task flow id list are passed as the getters return them, without the new ArrayList copy that
     * the copy methods make. The model's unMakeNum, subFulfillItems and divideItem flag have no
     * setter call here.
     */
    @Override
    public FulfillItemDTO covertFulfillItemModelToDTO(FulfillItemModel fulfillItemModel) {
        if (fulfillItemModel == null) {
            return null;
        }

        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();

        fulfillItemDTO.setFulfillItemKey(fulfillItemModel.getFulfillItemKey());
        fulfillItemDTO.setStallId(fulfillItemModel.getStallId());
        fulfillItemDTO.setStallName(fulfillItemModel.getStallName());
        fulfillItemDTO.setStallSort(fulfillItemModel.getStallSort());
        fulfillItemDTO.setOrderId(fulfillItemModel.getOrderId());
        fulfillItemDTO.setItemType(fulfillItemModel.getItemType());
        fulfillItemDTO.setFulfillCode(fulfillItemModel.getFulfillCode());
        fulfillItemDTO.setSkuId(fulfillItemModel.getSkuId());
        fulfillItemDTO.setSkuName(fulfillItemModel.getSkuName());
        fulfillItemDTO.setItemNum(fulfillItemModel.getItemNum());
        fulfillItemDTO.setTotalItemNum(fulfillItemModel.getTotalItemNum());
        fulfillItemDTO.setUnitName(fulfillItemModel.getUnitName());
        fulfillItemDTO.setServingStatus(fulfillItemModel.getServingStatus());
        fulfillItemDTO.setUrgingStatus(fulfillItemModel.getUrgingStatus());
        fulfillItemDTO.setUrgingStartTime(fulfillItemModel.getUrgingStartTime());
        fulfillItemDTO.setUrgingCount(fulfillItemModel.getUrgingCount());
        fulfillItemDTO.setAttachProp(fulfillItemModel.getAttachProp());
        fulfillItemDTO.setAddSpice(fulfillItemModel.getAddSpice());
        fulfillItemDTO.setRemark(fulfillItemModel.getRemark());
        fulfillItemDTO.setOrderRemark(fulfillItemModel.getOrderRemark());
        fulfillItemDTO.setBatchNote(fulfillItemModel.getBatchNote());
        fulfillItemDTO.setServingTime(fulfillItemModel.getServingTime());
        fulfillItemDTO.setWarnLevel(fulfillItemModel.getWarnLevel());
        fulfillItemDTO.setItemSign(fulfillItemModel.getItemSign());
        fulfillItemDTO.setItemSortLevel(fulfillItemModel.getItemSortLevel());
        fulfillItemDTO.setUnMakeReason(fulfillItemModel.getUnMakeReason());
        fulfillItemDTO.setRefundReason(fulfillItemModel.getRefundReason());
        fulfillItemDTO.setRefundTime(fulfillItemModel.getRefundTime());
        fulfillItemDTO.setWeighFlag(fulfillItemModel.getWeighFlag());
        fulfillItemDTO.setPackFlag(fulfillItemModel.getPackFlag());
        fulfillItemDTO.setPackingBox(fulfillItemModel.getPackingBox());
        fulfillItemDTO.setRefundAddSpice(fulfillItemModel.getRefundAddSpice());
        fulfillItemDTO.setOrderUnitName(fulfillItemModel.getOrderUnitName());
        fulfillItemDTO.setOrderUnitNum(fulfillItemModel.getOrderUnitNum());
        fulfillItemDTO.setPackName(fulfillItemModel.getPackName());
        fulfillItemDTO.setJoinItemType(fulfillItemModel.getJoinItemType());
        fulfillItemDTO.setOrderType(fulfillItemModel.getOrderType());
        fulfillItemDTO.setWarnLimit(fulfillItemModel.getWarnLimit());
        fulfillItemDTO.setOutTimeLimit(fulfillItemModel.getOutTimeLimit());
        // Join items are converted through fulfillItemModelListToFulfillItemDTOList, which calls
        // back into this method. Nested join items are therefore converted to the full depth, and
        // the same no-loop rule as the model-side conversion applies.
        fulfillItemDTO.setJoinItems(fulfillItemModelListToFulfillItemDTOList(fulfillItemModel.getJoinItems()));
        fulfillItemDTO.setDishSkuWeight(fulfillItemModel.getDishSkuWeight());
        fulfillItemDTO.setJoinParentItem(covertFulfillItemModelToDTO(fulfillItemModel.getJoinParentItem()));
        fulfillItemDTO.setExpeditedState(fulfillItemModel.getExpeditedState());
        fulfillItemDTO.setStallDishFulfillStatus(fulfillItemModel.getStallDishFulfillStatus());
        fulfillItemDTO.setUnMakeType(fulfillItemModel.getUnMakeType());
        fulfillItemDTO.setItemCreateTime(fulfillItemModel.getItemCreateTime());

        fulfillItemDTO.setCategoryId(fulfillItemModel.getCategoryId());
        fulfillItemDTO.setCategoryName(fulfillItemModel.getCategoryName());
        fulfillItemDTO.setKitchenOrderItemIds(fulfillItemModel.getKitchenOrderItemIds());
        fulfillItemDTO.setTaskFlowIds(fulfillItemModel.getTaskFlowIds());
        return fulfillItemDTO;
    }

    /**
     * Builds a BBQ stall DTO. Stall and lane identity and sort copy across, the fulfil count is
     * narrowed to int, and the category and fulfil item lists go through helpers that convert each
     * entry in order. Each BBQ fulfil item in turn carries its groups and their fulfil items, so
     * one call converts three nested levels.
     */
    @Override
    public BBQStallFulfillItemDTO covertToBBQStallFulfillItemDTO(BBQStallFulfillItemModel stallFulfillItemModel) {
        if (stallFulfillItemModel == null) {
            return null;
        }

        BBQStallFulfillItemDTO bBQStallFulfillItemDTO = new BBQStallFulfillItemDTO();

        bBQStallFulfillItemDTO.setStallId(stallFulfillItemModel.getStallId());
        bBQStallFulfillItemDTO.setStallName(stallFulfillItemModel.getStallName());
        bBQStallFulfillItemDTO.setLaneId(stallFulfillItemModel.getLaneId());
        bBQStallFulfillItemDTO.setLaneName(stallFulfillItemModel.getLaneName());
        bBQStallFulfillItemDTO.setSort(stallFulfillItemModel.getSort());
        // intValue narrows the count. For a decimal type the fraction is dropped (2.9 becomes 2),
        // and for a wider integer type, values outside the int range wrap. When the model has no
        // count, the setter is not called, so the DTO keeps its own initial value rather than
        // receiving 0.
        if (stallFulfillItemModel.getFulfillCount() != null) {
            bBQStallFulfillItemDTO.setFulfillCount(stallFulfillItemModel.getFulfillCount().intValue());
        }
        bBQStallFulfillItemDTO.setCategoryList(categoryModelListToCategoryDTOList(stallFulfillItemModel.getCategoryList()));
        bBQStallFulfillItemDTO.setFulfillItems(bBQFulfillItemModelListToBBQFulfillItemDTOList(stallFulfillItemModel.getFulfillItems()));

        return bBQStallFulfillItemDTO;
    }

    /**
     * Noodle counterpart of covertToBBQStallFulfillItemDTO. Here the fulfil count is passed
     * without narrowing and there is no category list. Each noodle fulfil item is converted by
     * noodleFulfillItemModelToNoodleFulfillItemDTO, which does narrow its own counts.
     */
    @Override
    public NoodleStallFulfillItemDTO covertToNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel stallFulfillItemModel) {
        if (stallFulfillItemModel == null) {
            return null;
        }

        NoodleStallFulfillItemDTO noodleStallFulfillItemDTO = new NoodleStallFulfillItemDTO();

        noodleStallFulfillItemDTO.setStallId(stallFulfillItemModel.getStallId());
        noodleStallFulfillItemDTO.setStallName(stallFulfillItemModel.getStallName());
        noodleStallFulfillItemDTO.setLaneId(stallFulfillItemModel.getLaneId());
        noodleStallFulfillItemDTO.setLaneName(stallFulfillItemModel.getLaneName());
        noodleStallFulfillItemDTO.setSort(stallFulfillItemModel.getSort());
        noodleStallFulfillItemDTO.setFulfillCount(stallFulfillItemModel.getFulfillCount());
        noodleStallFulfillItemDTO.setFulfillItems(noodleFulfillItemModelListToNoodleFulfillItemDTOList(stallFulfillItemModel.getFulfillItems()));

        return noodleStallFulfillItemDTO;
    }

    /**
     * Copies the identifying and status fields of a call speech row into the model used for
     * calling out items. Nothing is derived, and order-level and item-level fulfil status are
     * carried as two separate fields.
     */
    @Override
    public CallItemSpeechModel covertCallSpeechModel(CallSpeechDO callSpeechDO) {
        if (callSpeechDO == null) {
            return null;
        }
        CallItemSpeechModel callSpeechModel = new CallItemSpeechModel();

        callSpeechModel.setBrandId(callSpeechDO.getBrandId());
        callSpeechModel.setShopId(callSpeechDO.getShopId());
        callSpeechModel.setKitchenOrderId(callSpeechDO.getKitchenOrderId());
        callSpeechModel.setOrderId(callSpeechDO.getOrderId());
        callSpeechModel.setFulfillCode(callSpeechDO.getFulfillCode());
        callSpeechModel.setKitchenOrderItemId(callSpeechDO.getKitchenOrderItemId());
        callSpeechModel.setSkuName(callSpeechDO.getSkuName());
        callSpeechModel.setOrderFulfillStatus(callSpeechDO.getOrderFulfillStatus());
        callSpeechModel.setOrderItemFulfillStatus(callSpeechDO.getOrderItemFulfillStatus());

        return callSpeechModel;
    }

    /**
     * Builds the fulfil client's order item DTO from a model. Identity, quantities and status copy
     * across, and the extension map is copied into a new HashMap. The fulfil start and end times
     * are rendered as text by DateUtil with the pattern yyyy-MM-dd HH:mm:ss, which uses a 24-hour
     * clock to whole seconds with no milliseconds or zone. gmtCreate and gmtModified are passed
     * unchanged.
     */
    @Override
    public FulfillOrderItemDTO covertFulfillOrderItemDTO(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        FulfillOrderItemDTO fulfillOrderItemDTO = new FulfillOrderItemDTO();

        fulfillOrderItemDTO.setOrderItemId(orderItemModel.getOrderItemId());
        fulfillOrderItemDTO.setOrderId(orderItemModel.getOrderId());
        fulfillOrderItemDTO.setSpuId(orderItemModel.getSpuId());
        fulfillOrderItemDTO.setSkuName(orderItemModel.getSkuName());
        fulfillOrderItemDTO.setItemType(orderItemModel.getItemType());
        fulfillOrderItemDTO.setItemNum(orderItemModel.getItemNum());
        fulfillOrderItemDTO.setFulfillStatus(orderItemModel.getFulfillStatus());
        fulfillOrderItemDTO.setFulfillNum(orderItemModel.getFulfillNum());
        fulfillOrderItemDTO.setJoinItemType(orderItemModel.getJoinItemType());

        // The new HashMap holds the same String keys and values. Because strings cannot be
        // changed, later puts or removes on either map leave the other untouched. The explicit
        // else keeps a missing map as null rather than turning it into an empty map.
        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            fulfillOrderItemDTO.setExtInfo(new HashMap<>(map));
        } else {
            fulfillOrderItemDTO.setExtInfo(null);
        }

        fulfillOrderItemDTO.setGmtCreate(orderItemModel.getGmtCreate());
        fulfillOrderItemDTO.setGmtModified(orderItemModel.getGmtModified());
        // Both times go through the same pattern, so anything parsing them back must expect
        // exactly this format.
        fulfillOrderItemDTO.setFulfillStartTime(DateUtil.format(orderItemModel.getFulfillStartTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillOrderItemDTO.setFulfillEndTime(DateUtil.format(orderItemModel.getFulfillEndTime(), "yyyy-MM-dd HH:mm:ss"));

        return fulfillOrderItemDTO;
    }

    /**
     * Makes a shallow copy of an order item model. Scalar fields and references copy across, while
     * the join item list, the extension map and the task flow list are each rebuilt as a new
     * collection holding the same elements. Adding or removing entries on the copy leaves the
     * original's collections alone. The join item models and task flow objects inside are shared,
     * though, so editing one of them shows through both models.
     */
    @Override
    public OrderItemModel copy(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        OrderItemModel orderItemModel1 = new OrderItemModel();

        orderItemModel1.setDataId(orderItemModel.getDataId());
        orderItemModel1.setId(orderItemModel.getId());
        orderItemModel1.setBrandId(orderItemModel.getBrandId());
        orderItemModel1.setShopId(orderItemModel.getShopId());
        orderItemModel1.setGmtCreate(orderItemModel.getGmtCreate());
        orderItemModel1.setGmtModified(orderItemModel.getGmtModified());
        orderItemModel1.setEnv(orderItemModel.getEnv());
        orderItemModel1.setStatusFlag(orderItemModel.getStatusFlag());
        orderItemModel1.setChange(orderItemModel.isChange());
        orderItemModel1.setSaveType(orderItemModel.getSaveType());
        orderItemModel1.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        orderItemModel1.setOrderId(orderItemModel.getOrderId());
        orderItemModel1.setOrderItemId(orderItemModel.getOrderItemId());
        orderItemModel1.setOrderNo(orderItemModel.getOrderNo());
        orderItemModel1.setParentId(orderItemModel.getParentId());
        orderItemModel1.setSpuId(orderItemModel.getSpuId());
        orderItemModel1.setSpuName(orderItemModel.getSpuName());
        orderItemModel1.setSkuId(orderItemModel.getSkuId());
        orderItemModel1.setSkuName(orderItemModel.getSkuName());
        orderItemModel1.setSecondSkuName(orderItemModel.getSecondSkuName());
        orderItemModel1.setAliasName(orderItemModel.getAliasName());
        orderItemModel1.setBatchNo(orderItemModel.getBatchNo());
        orderItemModel1.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        orderItemModel1.setBatchOrderTime(orderItemModel.getBatchOrderTime());
        orderItemModel1.setItemNum(orderItemModel.getItemNum());
        orderItemModel1.setSingleItemNum(orderItemModel.getSingleItemNum());
        orderItemModel1.setUnitId(orderItemModel.getUnitId());
        orderItemModel1.setUnitName(orderItemModel.getUnitName());
        orderItemModel1.setOrderUnitId(orderItemModel.getOrderUnitId());
        orderItemModel1.setOrderUnitName(orderItemModel.getOrderUnitName());
        orderItemModel1.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        orderItemModel1.setCategoryId(orderItemModel.getCategoryId());
        orderItemModel1.setCategoryName(orderItemModel.getCategoryName());
        orderItemModel1.setItemType(orderItemModel.getItemType());
        orderItemModel1.setNetDishFlag(orderItemModel.getNetDishFlag());
        orderItemModel1.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        orderItemModel1.setTempDishFlag(orderItemModel.getTempDishFlag());
        orderItemModel1.setRemark(orderItemModel.getRemark());
        orderItemModel1.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        orderItemModel1.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        orderItemModel1.setRefundDishTime(orderItemModel.getRefundDishTime());
        orderItemModel1.setRefundDishReason(orderItemModel.getRefundDishReason());
        orderItemModel1.setAddDishFlag(orderItemModel.getAddDishFlag());
        orderItemModel1.setServingStatus(orderItemModel.getServingStatus());
        orderItemModel1.setServingTime(orderItemModel.getServingTime());
        orderItemModel1.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        orderItemModel1.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        orderItemModel1.setUrgingCount(orderItemModel.getUrgingCount());
        orderItemModel1.setAttachProp(orderItemModel.getAttachProp());
        orderItemModel1.setAddSpice(orderItemModel.getAddSpice());
        orderItemModel1.setFulfillStatus(orderItemModel.getFulfillStatus());
        orderItemModel1.setMakePriority(orderItemModel.getMakePriority());
        orderItemModel1.setWorkPriority(orderItemModel.getWorkPriority());
        orderItemModel1.setWarnLimit(orderItemModel.getWarnLimit());
        orderItemModel1.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        orderItemModel1.setMergeKey(orderItemModel.getMergeKey());
        orderItemModel1.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        orderItemModel1.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        orderItemModel1.setPackingBox(orderItemModel.getPackingBox());
        orderItemModel1.setSkuNameCode(orderItemModel.getSkuNameCode());
        orderItemModel1.setPackFlag(orderItemModel.getPackFlag());
        orderItemModel1.setPushFlag(orderItemModel.getPushFlag());
        orderItemModel1.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        orderItemModel1.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        orderItemModel1.setFulfillNum(orderItemModel.getFulfillNum());
        orderItemModel1.setBatchNote(orderItemModel.getBatchNote());
        orderItemModel1.setPackName(orderItemModel.getPackName());
        orderItemModel1.setPackNo(orderItemModel.getPackNo());
        orderItemModel1.setItemSortIndex(orderItemModel.getItemSortIndex());
        orderItemModel1.setJoinItemType(orderItemModel.getJoinItemType());
        orderItemModel1.setMainOrderItemId(orderItemModel.getMainOrderItemId());

        // new ArrayList over the source keeps its order and size. An empty source gives a new
        // empty list, and a null source stays null.
        List<OrderItemModel> orderItemModelList = orderItemModel.getJoinItems();
        if (orderItemModelList != null) {
            orderItemModel1.setJoinItems(new ArrayList<>(orderItemModelList));
        } else {
            orderItemModel1.setJoinItems(null);
        }

        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            orderItemModel1.setExtInfo(new HashMap<>(map));
        } else {
            orderItemModel1.setExtInfo(null);
        }

        orderItemModel1.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        orderItemModel1.setExpeditedState(orderItemModel.getExpeditedState());
        orderItemModel1.setDivideItemType(orderItemModel.getDivideItemType());
        orderItemModel1.setDivideParentId(orderItemModel.getDivideParentId());
        orderItemModel1.setOrderUserId(orderItemModel.getOrderUserId());
        orderItemModel1.setOrderUserName(orderItemModel.getOrderUserName());

        // The task flow list is read as a raw List, so its element type is not checked here. new
        // ArrayList copies the element references whatever their type.
        List taskFlowModelList = orderItemModel.getTaskFlowModels();
        if (taskFlowModelList != null) {
            orderItemModel1.setTaskFlowModels(new ArrayList<>(taskFlowModelList));
        } else {
            orderItemModel1.setTaskFlowModels(null);
        }

        return orderItemModel1;
    }

    /**
     * Projects an order item model onto the task-flow item model. The creation time moves to
     * itemCreateTime, the extension map becomes a separate HashMap under itemExtInfo, and join
     * items are converted through orderItemModelListToTaskOrderItemModelList. Each join item
     * therefore becomes a TaskOrderItemModel with its own join items converted. Row identity such
     * as id, brandId and shopId is not carried over.
     */
    @Override
    public TaskOrderItemModel covertTaskOrderItemModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        TaskOrderItemModel taskOrderItemModel = new TaskOrderItemModel();

        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            taskOrderItemModel.setItemExtInfo(new HashMap<>(map));
        } else {
            taskOrderItemModel.setItemExtInfo(null);
        }

        // The model's gmtCreate becomes the task item's itemCreateTime. covertOrderItemModel maps
        // it back to gmtCreate, so that pair of fields survives a round trip.
        taskOrderItemModel.setItemCreateTime(orderItemModel.getGmtCreate());
        taskOrderItemModel.setOrderId(orderItemModel.getOrderId());
        taskOrderItemModel.setOrderItemId(orderItemModel.getOrderItemId());
        taskOrderItemModel.setOrderNo(orderItemModel.getOrderNo());
        taskOrderItemModel.setParentId(orderItemModel.getParentId());
        taskOrderItemModel.setSpuName(orderItemModel.getSpuName());
        taskOrderItemModel.setSkuName(orderItemModel.getSkuName());
        taskOrderItemModel.setItemNum(orderItemModel.getItemNum());
        taskOrderItemModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        taskOrderItemModel.setUnitName(orderItemModel.getUnitName());
        taskOrderItemModel.setItemType(orderItemModel.getItemType());
        taskOrderItemModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        taskOrderItemModel.setRemark(orderItemModel.getRemark());
        taskOrderItemModel.setServingStatus(orderItemModel.getServingStatus());
        taskOrderItemModel.setServingTime(orderItemModel.getServingTime());
        taskOrderItemModel.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        taskOrderItemModel.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        taskOrderItemModel.setUrgingCount(orderItemModel.getUrgingCount());
        taskOrderItemModel.setAttachProp(orderItemModel.getAttachProp());
        taskOrderItemModel.setAddSpice(orderItemModel.getAddSpice());
        taskOrderItemModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        taskOrderItemModel.setMakePriority(orderItemModel.getMakePriority());
        taskOrderItemModel.setWorkPriority(orderItemModel.getWorkPriority());
        taskOrderItemModel.setWarnLimit(orderItemModel.getWarnLimit());
        taskOrderItemModel.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        taskOrderItemModel.setMergeKey(orderItemModel.getMergeKey());
        taskOrderItemModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        taskOrderItemModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        taskOrderItemModel.setPackingBox(orderItemModel.getPackingBox());
        taskOrderItemModel.setPackFlag(orderItemModel.getPackFlag());
        taskOrderItemModel.setBatchNote(orderItemModel.getBatchNote());
        taskOrderItemModel.setJoinItemType(orderItemModel.getJoinItemType());
        taskOrderItemModel.setExpeditedState(orderItemModel.getExpeditedState());
        taskOrderItemModel.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        taskOrderItemModel.setCategoryId(orderItemModel.getCategoryId());
        taskOrderItemModel.setCategoryName(orderItemModel.getCategoryName());
        taskOrderItemModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        taskOrderItemModel.setBatchNo(orderItemModel.getBatchNo());
        taskOrderItemModel.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        taskOrderItemModel.setOrderUnitName(orderItemModel.getOrderUnitName());
        taskOrderItemModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        taskOrderItemModel.setPackName(orderItemModel.getPackName());
        // The recursion follows join items downward only; no parent link is read. The depth of the
        // conversion therefore equals the nesting depth of the join items.
        taskOrderItemModel.setJoinItems(orderItemModelListToTaskOrderItemModelList(orderItemModel.getJoinItems()));
        taskOrderItemModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        taskOrderItemModel.setDivideItemType(orderItemModel.getDivideItemType());
        taskOrderItemModel.setDivideParentId(orderItemModel.getDivideParentId());

        return taskOrderItemModel;
    }

    /**
     * Reverse of covertTaskOrderItemModel. itemCreateTime returns to gmtCreate, itemExtInfo
     * becomes a fresh extInfo map, and join items are converted back recursively through
     * taskOrderItemModelListToOrderItemModelList. Fields that exist only on the task model are
     * dropped, such as openTime, orderType, fulfillCode, task flows and the order and batch
     * counters. Fields that covertTaskOrderItemModel never sets stay unset: converting a model
     * with id 42 to a task item and back yields a model whose id was never set.
     */
    @Override
    public OrderItemModel covertOrderItemModel(TaskOrderItemModel taskOrderItemModel) {
        if (taskOrderItemModel == null) {
            return null;
        }

        OrderItemModel orderItemModel = new OrderItemModel();

        orderItemModel.setGmtCreate(taskOrderItemModel.getItemCreateTime());

        Map<String, String> map = taskOrderItemModel.getItemExtInfo();
        if (map != null) {
            orderItemModel.setExtInfo(new HashMap<>(map));
        } else {
            orderItemModel.setExtInfo(null);
        }

        orderItemModel.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        orderItemModel.setOrderId(taskOrderItemModel.getOrderId());
        orderItemModel.setOrderItemId(taskOrderItemModel.getOrderItemId());
        orderItemModel.setOrderNo(taskOrderItemModel.getOrderNo());
        orderItemModel.setParentId(taskOrderItemModel.getParentId());
        orderItemModel.setSpuName(taskOrderItemModel.getSpuName());
        orderItemModel.setSkuName(taskOrderItemModel.getSkuName());
        orderItemModel.setBatchNo(taskOrderItemModel.getBatchNo());
        orderItemModel.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        orderItemModel.setItemNum(taskOrderItemModel.getItemNum());
        orderItemModel.setSingleItemNum(taskOrderItemModel.getSingleItemNum());
        orderItemModel.setUnitName(taskOrderItemModel.getUnitName());
        orderItemModel.setOrderUnitName(taskOrderItemModel.getOrderUnitName());
        orderItemModel.setOrderUnitNum(taskOrderItemModel.getOrderUnitNum());
        orderItemModel.setCategoryId(taskOrderItemModel.getCategoryId());
        orderItemModel.setCategoryName(taskOrderItemModel.getCategoryName());
        orderItemModel.setItemType(taskOrderItemModel.getItemType());
        orderItemModel.setWeighDishFlag(taskOrderItemModel.getWeighDishFlag());
        orderItemModel.setRemark(taskOrderItemModel.getRemark());
        orderItemModel.setServingStatus(taskOrderItemModel.getServingStatus());
        orderItemModel.setServingTime(taskOrderItemModel.getServingTime());
        orderItemModel.setUrgingDishFlag(taskOrderItemModel.getUrgingDishFlag());
        orderItemModel.setUrgingStartTime(taskOrderItemModel.getUrgingStartTime());
        orderItemModel.setUrgingCount(taskOrderItemModel.getUrgingCount());
        orderItemModel.setAttachProp(taskOrderItemModel.getAttachProp());
        orderItemModel.setAddSpice(taskOrderItemModel.getAddSpice());
        orderItemModel.setFulfillStatus(taskOrderItemModel.getFulfillStatus());
        orderItemModel.setMakePriority(taskOrderItemModel.getMakePriority());
        orderItemModel.setWorkPriority(taskOrderItemModel.getWorkPriority());
        orderItemModel.setWarnLimit(taskOrderItemModel.getWarnLimit());
        orderItemModel.setOutTimeLimit(taskOrderItemModel.getOutTimeLimit());
        orderItemModel.setMergeKey(taskOrderItemModel.getMergeKey());
        orderItemModel.setRefundAddSpice(taskOrderItemModel.getRefundAddSpice());
        orderItemModel.setRefundAddSpiceReason(taskOrderItemModel.getRefundAddSpiceReason());
        orderItemModel.setPackingBox(taskOrderItemModel.getPackingBox());
        orderItemModel.setPackFlag(taskOrderItemModel.getPackFlag());
        orderItemModel.setBatchNote(taskOrderItemModel.getBatchNote());
        orderItemModel.setPackName(taskOrderItemModel.getPackName());
        orderItemModel.setJoinItemType(taskOrderItemModel.getJoinItemType());
        orderItemModel.setMainOrderItemId(taskOrderItemModel.getMainOrderItemId());
        // Each join item goes back through this method, so nested join items come back as
        // OrderItemModels at every level.
        orderItemModel.setJoinItems(taskOrderItemModelListToOrderItemModelList(taskOrderItemModel.getJoinItems()));
        orderItemModel.setDishSkuWeight(taskOrderItemModel.getDishSkuWeight());
        orderItemModel.setExpeditedState(taskOrderItemModel.getExpeditedState());
        orderItemModel.setDivideItemType(taskOrderItemModel.getDivideItemType());
        orderItemModel.setDivideParentId(taskOrderItemModel.getDivideParentId());

        return orderItemModel;
    }

    /**
     * Projects an order item model onto the stall task item that
     * covertTaskFulfillItemToFulfillItemModel later turns into a fulfil item. The model's own id
     * becomes kitchenOrderItemId, gmtCreate becomes itemCreateTime, and join items are converted
     * recursively through orderItemModelListToTaskStallItemModelList. Stall fields such as
     * stallId, stallName and sort are not set here.
     */
    @Override
    public TaskStallItemModel covertTaskStallItemModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        TaskStallItemModel taskStallItemModel = new TaskStallItemModel();

        // The kitchen row id is stored here, not orderItemId. This is the value later wrapped into
        // the fulfil item's kitchenOrderItemIds, so swapping the two ids would change the ids that
        // fulfil items carry.
        taskStallItemModel.setKitchenOrderItemId(orderItemModel.getId());
        taskStallItemModel.setItemCreateTime(orderItemModel.getGmtCreate());
        taskStallItemModel.setOrderId(orderItemModel.getOrderId());
        taskStallItemModel.setOrderItemId(orderItemModel.getOrderItemId());
        taskStallItemModel.setOrderNo(orderItemModel.getOrderNo());
        taskStallItemModel.setParentId(orderItemModel.getParentId());
        taskStallItemModel.setSpuName(orderItemModel.getSpuName());
        taskStallItemModel.setSkuName(orderItemModel.getSkuName());
        taskStallItemModel.setItemNum(orderItemModel.getItemNum());
        taskStallItemModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        taskStallItemModel.setUnitName(orderItemModel.getUnitName());
        taskStallItemModel.setItemType(orderItemModel.getItemType());
        taskStallItemModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        taskStallItemModel.setRemark(orderItemModel.getRemark());
        taskStallItemModel.setServingStatus(orderItemModel.getServingStatus());
        taskStallItemModel.setServingTime(orderItemModel.getServingTime());
        taskStallItemModel.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        taskStallItemModel.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        taskStallItemModel.setUrgingCount(orderItemModel.getUrgingCount());
        taskStallItemModel.setAttachProp(orderItemModel.getAttachProp());
        taskStallItemModel.setAddSpice(orderItemModel.getAddSpice());
        taskStallItemModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        taskStallItemModel.setMakePriority(orderItemModel.getMakePriority());
        taskStallItemModel.setWorkPriority(orderItemModel.getWorkPriority());
        taskStallItemModel.setWarnLimit(orderItemModel.getWarnLimit());
        taskStallItemModel.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        taskStallItemModel.setMergeKey(orderItemModel.getMergeKey());
        taskStallItemModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        taskStallItemModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        taskStallItemModel.setPackingBox(orderItemModel.getPackingBox());
        taskStallItemModel.setPackFlag(orderItemModel.getPackFlag());
        taskStallItemModel.setBatchNote(orderItemModel.getBatchNote());
        taskStallItemModel.setJoinItemType(orderItemModel.getJoinItemType());
        taskStallItemModel.setExpeditedState(orderItemModel.getExpeditedState());
        taskStallItemModel.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        taskStallItemModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        taskStallItemModel.setBatchNo(orderItemModel.getBatchNo());
        taskStallItemModel.setOrderUnitName(orderItemModel.getOrderUnitName());
        taskStallItemModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        taskStallItemModel.setSpuId(orderItemModel.getSpuId());
        taskStallItemModel.setSkuId(orderItemModel.getSkuId());
        taskStallItemModel.setNetDishFlag(orderItemModel.getNetDishFlag());
        taskStallItemModel.setPackName(orderItemModel.getPackName());

        taskStallItemModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        taskStallItemModel.setJoinItems(orderItemModelListToTaskStallItemModelList(orderItemModel.getJoinItems()));
        // Category name and id pass through the TaskFlowCovertUtils helpers instead of being
        // copied as they are. The stall item carries whatever those helpers return for the source
        // values, and each of the two fields is resolved on its own.
        taskStallItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(orderItemModel.getCategoryName()));
        taskStallItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(orderItemModel.getCategoryId()));

        return taskStallItemModel;
    }

    /**
     * Builds a printer ticket model from an order item model. It uses the same field set and the
     * same shallow collection copies as copy(OrderItemModel): join items, the extension map and
     * task flows become new collections around shared elements.
     */
    @Override
    public FulfillItemTicketModel covertFulfillItemTicketModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();

        fulfillItemTicketModel.setDataId(orderItemModel.getDataId());
        fulfillItemTicketModel.setId(orderItemModel.getId());
        fulfillItemTicketModel.setBrandId(orderItemModel.getBrandId());
        fulfillItemTicketModel.setShopId(orderItemModel.getShopId());
        fulfillItemTicketModel.setGmtCreate(orderItemModel.getGmtCreate());
        fulfillItemTicketModel.setGmtModified(orderItemModel.getGmtModified());
        fulfillItemTicketModel.setEnv(orderItemModel.getEnv());
        fulfillItemTicketModel.setStatusFlag(orderItemModel.getStatusFlag());
        fulfillItemTicketModel.setChange(orderItemModel.isChange());
        fulfillItemTicketModel.setSaveType(orderItemModel.getSaveType());
        fulfillItemTicketModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        fulfillItemTicketModel.setOrderId(orderItemModel.getOrderId());
        fulfillItemTicketModel.setOrderItemId(orderItemModel.getOrderItemId());
        fulfillItemTicketModel.setOrderNo(orderItemModel.getOrderNo());
        fulfillItemTicketModel.setParentId(orderItemModel.getParentId());
        fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
        fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
        fulfillItemTicketModel.setSkuId(orderItemModel.getSkuId());
        fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
        fulfillItemTicketModel.setSecondSkuName(orderItemModel.getSecondSkuName());
        fulfillItemTicketModel.setAliasName(orderItemModel.getAliasName());
        fulfillItemTicketModel.setBatchNo(orderItemModel.getBatchNo());
        fulfillItemTicketModel.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        fulfillItemTicketModel.setBatchOrderTime(orderItemModel.getBatchOrderTime());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        fulfillItemTicketModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        fulfillItemTicketModel.setUnitId(orderItemModel.getUnitId());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setOrderUnitId(orderItemModel.getOrderUnitId());
        fulfillItemTicketModel.setOrderUnitName(orderItemModel.getOrderUnitName());
        fulfillItemTicketModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
        fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
        fulfillItemTicketModel.setItemType(orderItemModel.getItemType());
        fulfillItemTicketModel.setNetDishFlag(orderItemModel.getNetDishFlag());
        fulfillItemTicketModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        fulfillItemTicketModel.setTempDishFlag(orderItemModel.getTempDishFlag());
        fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
        fulfillItemTicketModel.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        fulfillItemTicketModel.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        fulfillItemTicketModel.setRefundDishTime(orderItemModel.getRefundDishTime());
        fulfillItemTicketModel.setRefundDishReason(orderItemModel.getRefundDishReason());
        fulfillItemTicketModel.setAddDishFlag(orderItemModel.getAddDishFlag());
        fulfillItemTicketModel.setServingStatus(orderItemModel.getServingStatus());
        fulfillItemTicketModel.setServingTime(orderItemModel.getServingTime());
        fulfillItemTicketModel.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        fulfillItemTicketModel.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        fulfillItemTicketModel.setUrgingCount(orderItemModel.getUrgingCount());
        fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemTicketModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        fulfillItemTicketModel.setMakePriority(orderItemModel.getMakePriority());
        fulfillItemTicketModel.setWorkPriority(orderItemModel.getWorkPriority());
        fulfillItemTicketModel.setWarnLimit(orderItemModel.getWarnLimit());
        fulfillItemTicketModel.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        fulfillItemTicketModel.setMergeKey(orderItemModel.getMergeKey());
        fulfillItemTicketModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        fulfillItemTicketModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        fulfillItemTicketModel.setPackingBox(orderItemModel.getPackingBox());
        fulfillItemTicketModel.setSkuNameCode(orderItemModel.getSkuNameCode());
        fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
        fulfillItemTicketModel.setPushFlag(orderItemModel.getPushFlag());
        fulfillItemTicketModel.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        fulfillItemTicketModel.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        fulfillItemTicketModel.setFulfillNum(orderItemModel.getFulfillNum());
        fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
        fulfillItemTicketModel.setPackName(orderItemModel.getPackName());
        fulfillItemTicketModel.setPackNo(orderItemModel.getPackNo());
        fulfillItemTicketModel.setItemSortIndex(orderItemModel.getItemSortIndex());
        fulfillItemTicketModel.setJoinItemType(orderItemModel.getJoinItemType());
        fulfillItemTicketModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());

        // The ticket gets its own join item list, but the OrderItemModel elements in it are the
        // same objects the source model holds.
        List<OrderItemModel> orderItemModelList = orderItemModel.getJoinItems();
        if (orderItemModelList != null) {
            fulfillItemTicketModel.setJoinItems(new ArrayList<>(orderItemModelList));
        } else {
            fulfillItemTicketModel.setJoinItems(null);
        }

        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            fulfillItemTicketModel.setExtInfo(new HashMap<>(map));
        } else {
            fulfillItemTicketModel.setExtInfo(null);
        }

        fulfillItemTicketModel.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        fulfillItemTicketModel.setExpeditedState(orderItemModel.getExpeditedState());
        fulfillItemTicketModel.setDivideItemType(orderItemModel.getDivideItemType());
        fulfillItemTicketModel.setDivideParentId(orderItemModel.getDivideParentId());
        fulfillItemTicketModel.setOrderUserId(orderItemModel.getOrderUserId());
        fulfillItemTicketModel.setOrderUserName(orderItemModel.getOrderUserName());

        List taskFlowModelList = orderItemModel.getTaskFlowModels();
        if (taskFlowModelList != null) {
            fulfillItemTicketModel.setTaskFlowModels(new ArrayList<>(taskFlowModelList));
        } else {
            fulfillItemTicketModel.setTaskFlowModels(null);
        }

        return fulfillItemTicketModel;
    }

    /**
     * Shallow copy of a fulfil item DTO. The id lists, sub order items and join items are rebuilt
     * as new lists, while the join parent is copied by calling this method recursively. The chain
     * of join parents is therefore duplicated object by object, but join items and sub items stay
     * shared with the original.
     */
    @Override
    public FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO) {
        if (fulfillItemDTO == null) {
            return null;
        }

        FulfillItemDTO fulfillItemDTO1 = new FulfillItemDTO();

        fulfillItemDTO1.setFulfillItemKey(fulfillItemDTO.getFulfillItemKey());
        fulfillItemDTO1.setStallId(fulfillItemDTO.getStallId());
        fulfillItemDTO1.setStallName(fulfillItemDTO.getStallName());
        fulfillItemDTO1.setStallSort(fulfillItemDTO.getStallSort());
        fulfillItemDTO1.setFulfillItemId(fulfillItemDTO.getFulfillItemId());
        fulfillItemDTO1.setOrderId(fulfillItemDTO.getOrderId());

        // A new list of the same id strings. Adding ids to the copy's list does not change the
        // original's list.
        List<String> strList = fulfillItemDTO.getKitchenOrderItemIds();
        if (strList != null) {
            fulfillItemDTO1.setKitchenOrderItemIds(new ArrayList<>(strList));
        } else {
            fulfillItemDTO1.setKitchenOrderItemIds(null);
        }

        fulfillItemDTO1.setItemType(fulfillItemDTO.getItemType());
        fulfillItemDTO1.setFulfillCode(fulfillItemDTO.getFulfillCode());
        fulfillItemDTO1.setSkuId(fulfillItemDTO.getSkuId());
        fulfillItemDTO1.setSkuName(fulfillItemDTO.getSkuName());
        fulfillItemDTO1.setItemNum(fulfillItemDTO.getItemNum());
        fulfillItemDTO1.setTotalItemNum(fulfillItemDTO.getTotalItemNum());
        fulfillItemDTO1.setUnitName(fulfillItemDTO.getUnitName());
        fulfillItemDTO1.setServingStatus(fulfillItemDTO.getServingStatus());
        fulfillItemDTO1.setUrgingStatus(fulfillItemDTO.getUrgingStatus());
        fulfillItemDTO1.setUrgingStartTime(fulfillItemDTO.getUrgingStartTime());
        fulfillItemDTO1.setUrgingCount(fulfillItemDTO.getUrgingCount());
        fulfillItemDTO1.setAttachProp(fulfillItemDTO.getAttachProp());
        fulfillItemDTO1.setAddSpice(fulfillItemDTO.getAddSpice());
        fulfillItemDTO1.setRemark(fulfillItemDTO.getRemark());
        fulfillItemDTO1.setOrderRemark(fulfillItemDTO.getOrderRemark());
        fulfillItemDTO1.setBatchNote(fulfillItemDTO.getBatchNote());
        fulfillItemDTO1.setServingTime(fulfillItemDTO.getServingTime());
        fulfillItemDTO1.setWarnLevel(fulfillItemDTO.getWarnLevel());
        fulfillItemDTO1.setItemSign(fulfillItemDTO.getItemSign());
        fulfillItemDTO1.setItemSortLevel(fulfillItemDTO.getItemSortLevel());
        fulfillItemDTO1.setUnMakeReason(fulfillItemDTO.getUnMakeReason());
        fulfillItemDTO1.setRefundReason(fulfillItemDTO.getRefundReason());
        fulfillItemDTO1.setRefundTime(fulfillItemDTO.getRefundTime());
        fulfillItemDTO1.setWeighFlag(fulfillItemDTO.getWeighFlag());
        fulfillItemDTO1.setPackFlag(fulfillItemDTO.getPackFlag());
        fulfillItemDTO1.setPackingBox(fulfillItemDTO.getPackingBox());
        fulfillItemDTO1.setRefundAddSpice(fulfillItemDTO.getRefundAddSpice());
        fulfillItemDTO1.setOrderUnitName(fulfillItemDTO.getOrderUnitName());
        fulfillItemDTO1.setOrderUnitNum(fulfillItemDTO.getOrderUnitNum());

        List<String> taskFlowList = fulfillItemDTO.getTaskFlowIds();
        if (taskFlowList != null) {
            fulfillItemDTO1.setTaskFlowIds(new ArrayList<>(taskFlowList));
        } else {
            fulfillItemDTO1.setTaskFlowIds(null);
        }

        fulfillItemDTO1.setPackName(fulfillItemDTO.getPackName());
        fulfillItemDTO1.setJoinItemType(fulfillItemDTO.getJoinItemType());
        fulfillItemDTO1.setOrderType(fulfillItemDTO.getOrderType());
        fulfillItemDTO1.setWarnLimit(fulfillItemDTO.getWarnLimit());
        fulfillItemDTO1.setOutTimeLimit(fulfillItemDTO.getOutTimeLimit());
        fulfillItemDTO1.setFulfillFinishTime(fulfillItemDTO.getFulfillFinishTime());

        // The sub order item list is read as a raw List, so its element type is not checked. The
        // copy holds the same element references.
        List subOrderItemDTOList = fulfillItemDTO.getSubOrderItems();
        if (subOrderItemDTOList != null) {
            fulfillItemDTO1.setSubOrderItems(new ArrayList<>(subOrderItemDTOList));
        } else {
            fulfillItemDTO1.setSubOrderItems(null);
        }

        List<FulfillItemDTO> fulfillItemDTOList = fulfillItemDTO.getJoinItems();
        if (fulfillItemDTOList != null) {
            fulfillItemDTO1.setJoinItems(new ArrayList<>(fulfillItemDTOList));
        } else {
            fulfillItemDTO1.setJoinItems(null);
        }

        fulfillItemDTO1.setDishSkuWeight(fulfillItemDTO.getDishSkuWeight());
        // Each join parent costs one recursive call, so a chain of n parents produces n nested
        // copies. The chain must end in a null parent for the recursion to stop.
        fulfillItemDTO1.setJoinParentItem(copy(fulfillItemDTO.getJoinParentItem()));
        fulfillItemDTO1.setExpeditedState(fulfillItemDTO.getExpeditedState());
        fulfillItemDTO1.setStallDishFulfillStatus(fulfillItemDTO.getStallDishFulfillStatus());
        fulfillItemDTO1.setUnMakeType(fulfillItemDTO.getUnMakeType());
        fulfillItemDTO1.setItemCreateTime(fulfillItemDTO.getItemCreateTime());
        fulfillItemDTO1.setCategoryId(fulfillItemDTO.getCategoryId());
        fulfillItemDTO1.setCategoryName(fulfillItemDTO.getCategoryName());

        // mergeStallSort is copied here. covertFulfillItemModelToDTO does not set it, so this
        // field is present on a DTO only if it was set elsewhere.
        fulfillItemDTO1.setMergeStallSort(fulfillItemDTO.getMergeStallSort());

        return fulfillItemDTO1;
    }

    /**
     * Shallow copy of a fulfil item model, using the same pattern. Task flow ids, kitchen item
     * ids, sub fulfil items and join items become new lists of the same elements; the join parent
     * is copied recursively; every other field is copied by value or reference. Unlike
     * covertFulfillItemModelToDTO, this copy carries unMakeNum, subFulfillItems and the divideItem
     * flag.
     */
    @Override
    public FulfillItemModel copy(FulfillItemModel fulfillItemModel) {
        if (fulfillItemModel == null) {
            return null;
        }

        FulfillItemModel fulfillItemModel1 = new FulfillItemModel();

        fulfillItemModel1.setFulfillItemKey(fulfillItemModel.getFulfillItemKey());
        fulfillItemModel1.setOrderId(fulfillItemModel.getOrderId());
        fulfillItemModel1.setStallId(fulfillItemModel.getStallId());
        fulfillItemModel1.setStallName(fulfillItemModel.getStallName());
        fulfillItemModel1.setStallSort(fulfillItemModel.getStallSort());
        fulfillItemModel1.setFulfillCode(fulfillItemModel.getFulfillCode());
        fulfillItemModel1.setOrderType(fulfillItemModel.getOrderType());
        fulfillItemModel1.setSkuId(fulfillItemModel.getSkuId());
        fulfillItemModel1.setSkuName(fulfillItemModel.getSkuName());
        fulfillItemModel1.setItemNum(fulfillItemModel.getItemNum());
        fulfillItemModel1.setTotalItemNum(fulfillItemModel.getTotalItemNum());
        fulfillItemModel1.setUnitName(fulfillItemModel.getUnitName());
        fulfillItemModel1.setServingStatus(fulfillItemModel.getServingStatus());
        fulfillItemModel1.setUrgingStatus(fulfillItemModel.getUrgingStatus());
        fulfillItemModel1.setUrgingStartTime(fulfillItemModel.getUrgingStartTime());
        fulfillItemModel1.setUrgingCount(fulfillItemModel.getUrgingCount());
        fulfillItemModel1.setAttachProp(fulfillItemModel.getAttachProp());
        fulfillItemModel1.setAddSpice(fulfillItemModel.getAddSpice());
        fulfillItemModel1.setOrderRemark(fulfillItemModel.getOrderRemark());
        fulfillItemModel1.setRemark(fulfillItemModel.getRemark());
        fulfillItemModel1.setServingTime(fulfillItemModel.getServingTime());
        fulfillItemModel1.setWarnLevel(fulfillItemModel.getWarnLevel());
        fulfillItemModel1.setItemSign(fulfillItemModel.getItemSign());
        fulfillItemModel1.setItemSortLevel(fulfillItemModel.getItemSortLevel());
        fulfillItemModel1.setUnMakeReason(fulfillItemModel.getUnMakeReason());
        fulfillItemModel1.setRefundReason(fulfillItemModel.getRefundReason());
        fulfillItemModel1.setRefundTime(fulfillItemModel.getRefundTime());
        fulfillItemModel1.setWeighFlag(fulfillItemModel.getWeighFlag());

        List<String> taskFlowIdList = fulfillItemModel.getTaskFlowIds();
        if (taskFlowIdList != null) {
            fulfillItemModel1.setTaskFlowIds(new ArrayList<>(taskFlowIdList));
        } else {
            fulfillItemModel1.setTaskFlowIds(null);
        }

        fulfillItemModel1.setPackFlag(fulfillItemModel.getPackFlag());
        fulfillItemModel1.setPackingBox(fulfillItemModel.getPackingBox());
        fulfillItemModel1.setRefundAddSpice(fulfillItemModel.getRefundAddSpice());
        fulfillItemModel1.setOrderUnitName(fulfillItemModel.getOrderUnitName());
        fulfillItemModel1.setOrderUnitNum(fulfillItemModel.getOrderUnitNum());
        fulfillItemModel1.setBatchNote(fulfillItemModel.getBatchNote());

        List<String> kitchenOrderItemIdList = fulfillItemModel.getKitchenOrderItemIds();
        if (kitchenOrderItemIdList != null) {
            fulfillItemModel1.setKitchenOrderItemIds(new ArrayList<>(kitchenOrderItemIdList));
        } else {
            fulfillItemModel1.setKitchenOrderItemIds(null);
        }

        fulfillItemModel1.setItemType(fulfillItemModel.getItemType());
        fulfillItemModel1.setPackName(fulfillItemModel.getPackName());
        fulfillItemModel1.setJoinItemType(fulfillItemModel.getJoinItemType());
        fulfillItemModel1.setWarnLimit(fulfillItemModel.getWarnLimit());
        fulfillItemModel1.setOutTimeLimit(fulfillItemModel.getOutTimeLimit());

        List<FulfillItemModel> fulfillItemModelList = fulfillItemModel.getSubFulfillItems();
        if (fulfillItemModelList != null) {
            fulfillItemModel1.setSubFulfillItems(new ArrayList<>(fulfillItemModelList));
        } else {
            fulfillItemModel1.setSubFulfillItems(null);
        }

        // The local list variable is reused for the join items after the sub fulfil items. It is
        // reassigned before its own null check, so the sub item list cannot leak into the join
        // items field.
        fulfillItemModelList = fulfillItemModel.getJoinItems();
        if (fulfillItemModelList != null) {
            fulfillItemModel1.setJoinItems(new ArrayList<>(fulfillItemModelList));
        } else {
            fulfillItemModel1.setJoinItems(null);
        }

        // The join parent is copied by a recursive call to this method, so each parent in the
        // chain is a new object, and the chain must end in null.
        fulfillItemModel1.setJoinParentItem(copy(fulfillItemModel.getJoinParentItem()));
        fulfillItemModel1.setExpeditedState(fulfillItemModel.getExpeditedState());
        fulfillItemModel1.setUnMakeNum(fulfillItemModel.getUnMakeNum());
        fulfillItemModel1.setStallDishFulfillStatus(fulfillItemModel.getStallDishFulfillStatus());
        fulfillItemModel1.setUnMakeType(fulfillItemModel.getUnMakeType());
        fulfillItemModel1.setItemCreateTime(fulfillItemModel.getItemCreateTime());
        fulfillItemModel1.setDishSkuWeight(fulfillItemModel.getDishSkuWeight());
        fulfillItemModel1.setDivideItem(fulfillItemModel.isDivideItem());
        fulfillItemModel1.setCategoryId(fulfillItemModel.getCategoryId());
        fulfillItemModel1.setCategoryName(fulfillItemModel.getCategoryName());

        return fulfillItemModel1;
    }

    /**
     * The kds FulfillOrderItemDTO is written with its full name because the simple name is already
     * taken by the fulfil client's FulfillOrderItemDTO imported above; they are two different
     * types. The copy rebuilds every list as a new list of the same elements: order item ids,
     * stall task flows, kitchen item ids, sub and join items, and task flow detail ids. The join
     * parent is copied recursively.
     */
    @Override
    public com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO copy(com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO fulfillOrderItemDTO) {
        if (fulfillOrderItemDTO == null) {
            return null;
        }

        com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO fulfillOrderItemDTO1 = new com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO();

        List<String> strList = fulfillOrderItemDTO.getOrderItemIds();
        if (strList != null) {
            fulfillOrderItemDTO1.setOrderItemIds(new ArrayList<>(strList));
        } else {
            fulfillOrderItemDTO1.setOrderItemIds(null);
        }

        fulfillOrderItemDTO1.setItemType(fulfillOrderItemDTO.getItemType());
        fulfillOrderItemDTO1.setSkuName(fulfillOrderItemDTO.getSkuName());
        fulfillOrderItemDTO1.setItemNum(fulfillOrderItemDTO.getItemNum());
        fulfillOrderItemDTO1.setTotalItemNum(fulfillOrderItemDTO.getTotalItemNum());
        fulfillOrderItemDTO1.setUnitName(fulfillOrderItemDTO.getUnitName());
        fulfillOrderItemDTO1.setServingStatus(fulfillOrderItemDTO.getServingStatus());
        fulfillOrderItemDTO1.setUrgingStatus(fulfillOrderItemDTO.getUrgingStatus());
        fulfillOrderItemDTO1.setUrgingStartTime(fulfillOrderItemDTO.getUrgingStartTime());
        fulfillOrderItemDTO1.setUrgingCount(fulfillOrderItemDTO.getUrgingCount());
        fulfillOrderItemDTO1.setAttachProp(fulfillOrderItemDTO.getAttachProp());
        fulfillOrderItemDTO1.setAddSpice(fulfillOrderItemDTO.getAddSpice());
        fulfillOrderItemDTO1.setRemark(fulfillOrderItemDTO.getRemark());
        fulfillOrderItemDTO1.setWarnLevel(fulfillOrderItemDTO.getWarnLevel());
        fulfillOrderItemDTO1.setItemSign(fulfillOrderItemDTO.getItemSign());
        fulfillOrderItemDTO1.setWeighFlag(fulfillOrderItemDTO.getWeighFlag());
        fulfillOrderItemDTO1.setOperateFlag(fulfillOrderItemDTO.getOperateFlag());
        fulfillOrderItemDTO1.setInOperateReason(fulfillOrderItemDTO.getInOperateReason());
        fulfillOrderItemDTO1.setPackFlag(fulfillOrderItemDTO.getPackFlag());
        fulfillOrderItemDTO1.setPackingBox(fulfillOrderItemDTO.getPackingBox());
        fulfillOrderItemDTO1.setRefundAddSpice(fulfillOrderItemDTO.getRefundAddSpice());
        fulfillOrderItemDTO1.setOrderUnitName(fulfillOrderItemDTO.getOrderUnitName());
        fulfillOrderItemDTO1.setOrderUnitNum(fulfillOrderItemDTO.getOrderUnitNum());

        // The stall task DTOs are placed into the new list as references. copy(StallTaskDTO) is
        // not applied to them, so the copy and the original share those StallTaskDTO objects.
        List<StallTaskDTO> stallTaskDTOList = fulfillOrderItemDTO.getStallTaskFlows();
        if (stallTaskDTOList != null) {
            fulfillOrderItemDTO1.setStallTaskFlows(new ArrayList<>(stallTaskDTOList));
        } else {
            fulfillOrderItemDTO1.setStallTaskFlows(null);
        }

        // strList is reused for the kitchen item ids. It is reassigned before its null check, so
        // the order item ids read earlier do not carry over into this field.
        strList = fulfillOrderItemDTO.getKitchenOrderItemIds();
        if (strList != null) {
            fulfillOrderItemDTO1.setKitchenOrderItemIds(new ArrayList<>(strList));
        } else {
            fulfillOrderItemDTO1.setKitchenOrderItemIds(null);
        }

        fulfillOrderItemDTO1.setPackName(fulfillOrderItemDTO.getPackName());
        fulfillOrderItemDTO1.setJoinItemType(fulfillOrderItemDTO.getJoinItemType());

        List subOrderItemDTOList = fulfillOrderItemDTO.getSubOrderItems();
        if (subOrderItemDTOList != null) {
            fulfillOrderItemDTO1.setSubOrderItems(new ArrayList<>(subOrderItemDTOList));
        } else {
            fulfillOrderItemDTO1.setSubOrderItems(null);
        }

        // Join items are read as a raw List and copied as references, so the join item objects
        // stay shared while the join parent below gets a separate copy.
        List joinItemList = fulfillOrderItemDTO.getJoinItems();
        if (joinItemList != null) {
            fulfillOrderItemDTO1.setJoinItems(new ArrayList<>(joinItemList));
        } else {
            fulfillOrderItemDTO1.setJoinItems(null);
        }

        fulfillOrderItemDTO1.setJoinParentItem(copy(fulfillOrderItemDTO.getJoinParentItem()));
        fulfillOrderItemDTO1.setFulfillStatus(fulfillOrderItemDTO.getFulfillStatus());
        fulfillOrderItemDTO1.setExpeditedState(fulfillOrderItemDTO.getExpeditedState());
        fulfillOrderItemDTO1.setCategoryId(fulfillOrderItemDTO.getCategoryId());
        fulfillOrderItemDTO1.setCategoryName(fulfillOrderItemDTO.getCategoryName());

        fulfillOrderItemDTO1.setStrokeTime(fulfillOrderItemDTO.getStrokeTime());
        fulfillOrderItemDTO1.setRecordId(fulfillOrderItemDTO.getRecordId());

        List<String> taskFlowDetailIdList = fulfillOrderItemDTO.getTaskFlowDetailIds();
        if (taskFlowDetailIdList != null) {
            fulfillOrderItemDTO1.setTaskFlowDetailIds(new ArrayList<>(taskFlowDetailIdList));
        } else {
            fulfillOrderItemDTO1.setTaskFlowDetailIds(null);
        }

        fulfillOrderItemDTO1.setStrokeType(fulfillOrderItemDTO.getStrokeType());
        fulfillOrderItemDTO1.setOrderItemStatus(fulfillOrderItemDTO.getOrderItemStatus());

        return fulfillOrderItemDTO1;
    }

    /**
     * Copies a stall task DTO's item number, stall identity and task flow id list. The list is a
     * new ArrayList, so adding ids to the copy leaves the original's list unchanged.
     */
    @Override
    public StallTaskDTO copy(StallTaskDTO stallTaskDTO) {
        if (stallTaskDTO == null) {
            return null;
        }

        StallTaskDTO stallTaskDTO1 = new StallTaskDTO();

        stallTaskDTO1.setItemNum(stallTaskDTO.getItemNum());
        stallTaskDTO1.setStallName(stallTaskDTO.getStallName());
        stallTaskDTO1.setStallId(stallTaskDTO.getStallId());

        List<String> taskFlowList = stallTaskDTO.getTaskFlowIds();
        if (taskFlowList != null) {
            stallTaskDTO1.setTaskFlowIds(new ArrayList<>(taskFlowList));
        } else {
            stallTaskDTO1.setTaskFlowIds(null);
        }

        return stallTaskDTO1;
    }

    /**
     * Shallow copy of a task order item model. It covers fields that covertTaskOrderItemModel does
     * not set, such as openTime, orderType, fulfillCode, task flows, sub task items and the order
     * and batch counters. Lists and the extension map become new collections of the same elements,
     * and the join parent is copied by a recursive call to this method.
     */
    @Override
    public TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel taskOrderItemModel) {
        if (taskOrderItemModel == null) {
            return null;
        }

        TaskOrderItemModel taskOrderItemModel1 = new TaskOrderItemModel();

        taskOrderItemModel1.setOrderId(taskOrderItemModel.getOrderId());
        taskOrderItemModel1.setOrderItemId(taskOrderItemModel.getOrderItemId());
        taskOrderItemModel1.setOrderNo(taskOrderItemModel.getOrderNo());
        taskOrderItemModel1.setOpenTime(taskOrderItemModel.getOpenTime());
        taskOrderItemModel1.setParentId(taskOrderItemModel.getParentId());
        taskOrderItemModel1.setSpuName(taskOrderItemModel.getSpuName());
        taskOrderItemModel1.setSkuName(taskOrderItemModel.getSkuName());
        taskOrderItemModel1.setItemNum(taskOrderItemModel.getItemNum());
        taskOrderItemModel1.setSingleItemNum(taskOrderItemModel.getSingleItemNum());
        taskOrderItemModel1.setUnitName(taskOrderItemModel.getUnitName());
        taskOrderItemModel1.setItemType(taskOrderItemModel.getItemType());
        taskOrderItemModel1.setWeighDishFlag(taskOrderItemModel.getWeighDishFlag());
        taskOrderItemModel1.setRemark(taskOrderItemModel.getRemark());
        taskOrderItemModel1.setServingStatus(taskOrderItemModel.getServingStatus());
        taskOrderItemModel1.setServingTime(taskOrderItemModel.getServingTime());
        taskOrderItemModel1.setUrgingDishFlag(taskOrderItemModel.getUrgingDishFlag());
        taskOrderItemModel1.setUrgingStartTime(taskOrderItemModel.getUrgingStartTime());
        taskOrderItemModel1.setUrgingCount(taskOrderItemModel.getUrgingCount());
        taskOrderItemModel1.setAttachProp(taskOrderItemModel.getAttachProp());
        taskOrderItemModel1.setAddSpice(taskOrderItemModel.getAddSpice());
        taskOrderItemModel1.setFulfillStatus(taskOrderItemModel.getFulfillStatus());
        taskOrderItemModel1.setMakePriority(taskOrderItemModel.getMakePriority());
        taskOrderItemModel1.setWorkPriority(taskOrderItemModel.getWorkPriority());
        taskOrderItemModel1.setWarnLimit(taskOrderItemModel.getWarnLimit());
        taskOrderItemModel1.setOutTimeLimit(taskOrderItemModel.getOutTimeLimit());
        taskOrderItemModel1.setMergeKey(taskOrderItemModel.getMergeKey());
        taskOrderItemModel1.setRefundAddSpice(taskOrderItemModel.getRefundAddSpice());
        taskOrderItemModel1.setRefundAddSpiceReason(taskOrderItemModel.getRefundAddSpiceReason());
        taskOrderItemModel1.setPackingBox(taskOrderItemModel.getPackingBox());
        taskOrderItemModel1.setPackFlag(taskOrderItemModel.getPackFlag());
        taskOrderItemModel1.setBatchNote(taskOrderItemModel.getBatchNote());
        taskOrderItemModel1.setJoinItemType(taskOrderItemModel.getJoinItemType());
        taskOrderItemModel1.setExpeditedState(taskOrderItemModel.getExpeditedState());
        taskOrderItemModel1.setDishSkuWeight(taskOrderItemModel.getDishSkuWeight());
        taskOrderItemModel1.setCategoryId(taskOrderItemModel.getCategoryId());
        taskOrderItemModel1.setCategoryName(taskOrderItemModel.getCategoryName());
        taskOrderItemModel1.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());

        List<String> strList = taskOrderItemModel.getKitchenOrderItemIds();
        if (strList != null) {
            taskOrderItemModel1.setKitchenOrderItemIds(new ArrayList<>(strList));
        } else {
            taskOrderItemModel1.setKitchenOrderItemIds(null);
        }

        taskOrderItemModel1.setOrderType(taskOrderItemModel.getOrderType());
        taskOrderItemModel1.setOrderRemark(taskOrderItemModel.getOrderRemark());
        taskOrderItemModel1.setOrderPackFlag(taskOrderItemModel.getOrderPackFlag());
        taskOrderItemModel1.setFulfillCode(taskOrderItemModel.getFulfillCode());
        taskOrderItemModel1.setBatchNo(taskOrderItemModel.getBatchNo());
        taskOrderItemModel1.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        taskOrderItemModel1.setItemCreateTime(taskOrderItemModel.getItemCreateTime());
        taskOrderItemModel1.setOrderUnitName(taskOrderItemModel.getOrderUnitName());
        taskOrderItemModel1.setOrderUnitNum(taskOrderItemModel.getOrderUnitNum());

        // Task flows and sub task items are read as raw Lists. Only the lists are new; the task
        // flow and sub item objects are shared with the original.
        List taskFlowModelList = taskOrderItemModel.getTaskFlows();
        if (taskFlowModelList != null) {
            taskOrderItemModel1.setTaskFlows(new ArrayList<>(taskFlowModelList));
        } else {
            taskOrderItemModel1.setTaskFlows(null);
        }

        taskOrderItemModel1.setDishItemNum(taskOrderItemModel.getDishItemNum());
        taskOrderItemModel1.setPackName(taskOrderItemModel.getPackName());

        List taskSubOrderItemModelList = taskOrderItemModel.getSubTaskItems();
        if (taskSubOrderItemModelList != null) {
            taskOrderItemModel1.setSubTaskItems(new ArrayList<>(taskSubOrderItemModelList));
        } else {
            taskOrderItemModel1.setSubTaskItems(null);
        }

        List<TaskOrderItemModel> taskOrderItemModelList = taskOrderItemModel.getJoinItems();
        if (taskOrderItemModelList != null) {
            taskOrderItemModel1.setJoinItems(new ArrayList<>(taskOrderItemModelList));
        } else {
            taskOrderItemModel1.setJoinItems(null);
        }

        // The recursive call copies the whole join parent chain, each parent with its own fresh
        // lists. Join items, copied above, remain shared references.
        taskOrderItemModel1.setJoinParentItem(copyTaskOrderItemModel(taskOrderItemModel.getJoinParentItem()));
        taskOrderItemModel1.setMainOrderItemId(taskOrderItemModel.getMainOrderItemId());

        taskOrderItemModel1.setDinersNum(taskOrderItemModel.getDinersNum());
        taskOrderItemModel1.setOrderItemNum(taskOrderItemModel.getOrderItemNum());
        taskOrderItemModel1.setOrderFinishItemNum(taskOrderItemModel.getOrderFinishItemNum());
        taskOrderItemModel1.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        taskOrderItemModel1.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());

        taskOrderItemModel1.setStrokeTime(taskOrderItemModel.getStrokeTime());
        taskOrderItemModel1.setRecordId(taskOrderItemModel.getRecordId());

        List<String> taskFlowDetailIdList = taskOrderItemModel.getTaskFlowDetailIds();
        if (taskFlowDetailIdList != null) {
            taskOrderItemModel1.setTaskFlowDetailIds(new ArrayList<>(taskFlowDetailIdList));
        } else {
            taskOrderItemModel1.setTaskFlowDetailIds(null);
        }

        taskOrderItemModel1.setStrokeType(taskOrderItemModel.getStrokeType());
        taskOrderItemModel1.setOrderItemStatus(taskOrderItemModel.getOrderItemStatus());

        // The extension map is copied last into a new HashMap. Because its entries are strings,
        // the copy and the original can be edited independently.
        Map<String, String> map = taskOrderItemModel.getItemExtInfo();
        if (map != null) {
            taskOrderItemModel1.setItemExtInfo(new HashMap<>(map));
        } else {
            taskOrderItemModel1.setItemExtInfo(null);
        }

        taskOrderItemModel1.setDivideItemType(taskOrderItemModel.getDivideItemType());
        taskOrderItemModel1.setDivideParentId(taskOrderItemModel.getDivideParentId());

        return taskOrderItemModel1;
    }

    /**
     * Builds a refund print model from an order item model, with the same fields and shallow
     * collection copies as copy(OrderItemModel). The fields serialNo, fulfillCode and
     * refundItemNum, which covertRefundDishPrintDoToModel fills from a row, are not set here.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();

        refundDishPrintModel.setDataId(orderItemModel.getDataId());
        refundDishPrintModel.setId(orderItemModel.getId());
        refundDishPrintModel.setBrandId(orderItemModel.getBrandId());
        refundDishPrintModel.setShopId(orderItemModel.getShopId());
        refundDishPrintModel.setGmtCreate(orderItemModel.getGmtCreate());
        refundDishPrintModel.setGmtModified(orderItemModel.getGmtModified());
        refundDishPrintModel.setEnv(orderItemModel.getEnv());
        refundDishPrintModel.setStatusFlag(orderItemModel.getStatusFlag());
        refundDishPrintModel.setChange(orderItemModel.isChange());
        refundDishPrintModel.setSaveType(orderItemModel.getSaveType());
        refundDishPrintModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        refundDishPrintModel.setOrderId(orderItemModel.getOrderId());
        refundDishPrintModel.setOrderItemId(orderItemModel.getOrderItemId());
        refundDishPrintModel.setOrderNo(orderItemModel.getOrderNo());
        refundDishPrintModel.setParentId(orderItemModel.getParentId());
        refundDishPrintModel.setSpuId(orderItemModel.getSpuId());
        refundDishPrintModel.setSpuName(orderItemModel.getSpuName());
        refundDishPrintModel.setSkuId(orderItemModel.getSkuId());
        refundDishPrintModel.setSkuName(orderItemModel.getSkuName());
        refundDishPrintModel.setSecondSkuName(orderItemModel.getSecondSkuName());
        refundDishPrintModel.setAliasName(orderItemModel.getAliasName());
        refundDishPrintModel.setBatchNo(orderItemModel.getBatchNo());
        refundDishPrintModel.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        refundDishPrintModel.setBatchOrderTime(orderItemModel.getBatchOrderTime());
        refundDishPrintModel.setItemNum(orderItemModel.getItemNum());
        refundDishPrintModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        refundDishPrintModel.setUnitId(orderItemModel.getUnitId());
        refundDishPrintModel.setUnitName(orderItemModel.getUnitName());
        refundDishPrintModel.setOrderUnitId(orderItemModel.getOrderUnitId());
        refundDishPrintModel.setOrderUnitName(orderItemModel.getOrderUnitName());
        refundDishPrintModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        refundDishPrintModel.setCategoryId(orderItemModel.getCategoryId());
        refundDishPrintModel.setCategoryName(orderItemModel.getCategoryName());
        refundDishPrintModel.setItemType(orderItemModel.getItemType());
        refundDishPrintModel.setNetDishFlag(orderItemModel.getNetDishFlag());
        refundDishPrintModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        refundDishPrintModel.setTempDishFlag(orderItemModel.getTempDishFlag());
        refundDishPrintModel.setRemark(orderItemModel.getRemark());
        refundDishPrintModel.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        refundDishPrintModel.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        refundDishPrintModel.setRefundDishTime(orderItemModel.getRefundDishTime());
        refundDishPrintModel.setRefundDishReason(orderItemModel.getRefundDishReason());
        refundDishPrintModel.setAddDishFlag(orderItemModel.getAddDishFlag());
        refundDishPrintModel.setServingStatus(orderItemModel.getServingStatus());
        refundDishPrintModel.setServingTime(orderItemModel.getServingTime());
        refundDishPrintModel.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        refundDishPrintModel.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        refundDishPrintModel.setUrgingCount(orderItemModel.getUrgingCount());
        refundDishPrintModel.setAttachProp(orderItemModel.getAttachProp());
        refundDishPrintModel.setAddSpice(orderItemModel.getAddSpice());
        refundDishPrintModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        refundDishPrintModel.setMakePriority(orderItemModel.getMakePriority());
        refundDishPrintModel.setWorkPriority(orderItemModel.getWorkPriority());
        refundDishPrintModel.setWarnLimit(orderItemModel.getWarnLimit());
        refundDishPrintModel.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        refundDishPrintModel.setMergeKey(orderItemModel.getMergeKey());
        refundDishPrintModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        refundDishPrintModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        refundDishPrintModel.setPackingBox(orderItemModel.getPackingBox());
        refundDishPrintModel.setSkuNameCode(orderItemModel.getSkuNameCode());
        refundDishPrintModel.setPackFlag(orderItemModel.getPackFlag());
        refundDishPrintModel.setPushFlag(orderItemModel.getPushFlag());
        refundDishPrintModel.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        refundDishPrintModel.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        refundDishPrintModel.setFulfillNum(orderItemModel.getFulfillNum());
        refundDishPrintModel.setBatchNote(orderItemModel.getBatchNote());
        refundDishPrintModel.setPackName(orderItemModel.getPackName());
        refundDishPrintModel.setPackNo(orderItemModel.getPackNo());
        refundDishPrintModel.setItemSortIndex(orderItemModel.getItemSortIndex());
        refundDishPrintModel.setJoinItemType(orderItemModel.getJoinItemType());
        refundDishPrintModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());

        // The refund print model gets a new join item list around the same OrderItemModel objects
        // as the source.
        List<OrderItemModel> orderItemModelList = orderItemModel.getJoinItems();
        if (orderItemModelList != null) {
            refundDishPrintModel.setJoinItems(new ArrayList<>(orderItemModelList));
        } else {
            refundDishPrintModel.setJoinItems(null);
        }

        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            refundDishPrintModel.setExtInfo(new HashMap<>(map));
        } else {
            refundDishPrintModel.setExtInfo(null);
        }

        refundDishPrintModel.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        refundDishPrintModel.setExpeditedState(orderItemModel.getExpeditedState());
        refundDishPrintModel.setDivideItemType(orderItemModel.getDivideItemType());
        refundDishPrintModel.setDivideParentId(orderItemModel.getDivideParentId());
        refundDishPrintModel.setOrderUserId(orderItemModel.getOrderUserId());
        refundDishPrintModel.setOrderUserName(orderItemModel.getOrderUserName());

        List taskFlowModelList = orderItemModel.getTaskFlowModels();
        if (taskFlowModelList != null) {
            refundDishPrintModel.setTaskFlowModels(new ArrayList<>(taskFlowModelList));
        } else {
            refundDishPrintModel.setTaskFlowModels(null);
        }

        return refundDishPrintModel;
    }

    /**
     * Converts each task stall item in order through covertTaskFulfillItemToFulfillItemModel. Size
     * and order are kept, a null element gives a null entry, an empty list gives an empty list and
     * a null list gives null. For example, [a, null, b] becomes [A, null, B].
     */
    protected List<FulfillItemModel> taskStallItemModelListToFulfillItemModelList(List<TaskStallItemModel> list) {
        if (list == null) {
            return null;
        }

        List<FulfillItemModel> list1 = new ArrayList<>(list.size());
        for (TaskStallItemModel taskStallItemModel : list) {
            list1.add(covertTaskFulfillItemToFulfillItemModel(taskStallItemModel));
        }

        return list1;
    }

    /**
     * Converts fulfil item models to DTOs in order, with the same null and empty rules as the
     * other list helpers. covertFulfillItemModelToDTO uses it for join items, and the BBQ group
     * and noodle converters use it for their item lists.
     */
    protected List<FulfillItemDTO> fulfillItemModelListToFulfillItemDTOList(List<FulfillItemModel> list) {
        if (list == null) {
            return null;
        }

        List<FulfillItemDTO> list1 = new ArrayList<>(list.size());
        for (FulfillItemModel fulfillItemModel : list) {
            list1.add(covertFulfillItemModelToDTO(fulfillItemModel));
        }

        return list1;
    }

    /**
     * Copies a category's id and name. A null category gives a null entry in the converted list.
     */
    protected CategoryDTO categoryModelToCategoryDTO(CategoryModel categoryModel) {
        if (categoryModel == null) {
            return null;
        }

        CategoryDTO categoryDTO = new CategoryDTO();

        categoryDTO.setCategoryId(categoryModel.getCategoryId());
        categoryDTO.setCategoryName(categoryModel.getCategoryName());

        return categoryDTO;
    }

    /**
     * Used by covertToBBQStallFulfillItemDTO for the stall's category list. Order is kept, and a
     * null list stays null.
     */
    protected List<CategoryDTO> categoryModelListToCategoryDTOList(List<CategoryModel> list) {
        if (list == null) {
            return null;
        }

        List<CategoryDTO> list1 = new ArrayList<>(list.size());
        for (CategoryModel categoryModel : list) {
            list1.add(categoryModelToCategoryDTO(categoryModel));
        }

        return list1;
    }

    /**
     * Copies the twelve counters of the statistics model into the DTO one to one. No totals are
     * derived here, so any relation between the counters must already hold in the model.
     */
    protected StatisticsCountDTO statisticsCountModelToStatisticsCountDTO(StatisticsCountModel statisticsCountModel) {
        if (statisticsCountModel == null) {
            return null;
        }

        StatisticsCountDTO statisticsCountDTO = new StatisticsCountDTO();

        statisticsCountDTO.setForHereNum(statisticsCountModel.getForHereNum());
        statisticsCountDTO.setTakeOutNum(statisticsCountModel.getTakeOutNum());
        statisticsCountDTO.setPackNum(statisticsCountModel.getPackNum());
        statisticsCountDTO.setUrgentNum(statisticsCountModel.getUrgentNum());
        statisticsCountDTO.setWarnNum(statisticsCountModel.getWarnNum());
        statisticsCountDTO.setUrgingNum(statisticsCountModel.getUrgingNum());
        statisticsCountDTO.setFinishNum(statisticsCountModel.getFinishNum());
        statisticsCountDTO.setFulfillingNum(statisticsCountModel.getFulfillingNum());
        statisticsCountDTO.setExpeditedNum(statisticsCountModel.getExpeditedNum());
        statisticsCountDTO.setWaitCallNum(statisticsCountModel.getWaitCallNum());
        statisticsCountDTO.setForProcessNum(statisticsCountModel.getForProcessNum());
        statisticsCountDTO.setWaitForWeightNum(statisticsCountModel.getWaitForWeightNum());

        return statisticsCountDTO;
    }

    /**
     * Converts one BBQ group. The group key and text fields copy across, the statistics are
     * converted, fulfil items and join items go through fulfillItemModelListToFulfillItemDTOList,
     * and the join parent goes through covertFulfillItemModelToDTO. The normal, warn and urgent
     * counts are passed without narrowing, unlike in the noodle item conversion.
     */
    protected BBQGroupFulfillItemDTO bBQGroupFulfillItemModelToBBQGroupFulfillItemDTO(BBQGroupFulfillItemModel bBQGroupFulfillItemModel) {
        if (bBQGroupFulfillItemModel == null) {
            return null;
        }

        BBQGroupFulfillItemDTO bBQGroupFulfillItemDTO = new BBQGroupFulfillItemDTO();

        bBQGroupFulfillItemDTO.setGroupKey(bBQGroupFulfillItemModel.getGroupKey());
        bBQGroupFulfillItemDTO.setRemark(bBQGroupFulfillItemModel.getRemark());
        bBQGroupFulfillItemDTO.setRefundAddSpice(bBQGroupFulfillItemModel.getRefundAddSpice());
        bBQGroupFulfillItemDTO.setAttachProp(bBQGroupFulfillItemModel.getAttachProp());
        bBQGroupFulfillItemDTO.setAddSpice(bBQGroupFulfillItemModel.getAddSpice());
        bBQGroupFulfillItemDTO.setStatisticsCount(statisticsCountModelToStatisticsCountDTO(bBQGroupFulfillItemModel.getStatisticsCount()));
        bBQGroupFulfillItemDTO.setFulfillItems(fulfillItemModelListToFulfillItemDTOList(bBQGroupFulfillItemModel.getFulfillItems()));
        bBQGroupFulfillItemDTO.setJoinItemType(bBQGroupFulfillItemModel.getJoinItemType());
        bBQGroupFulfillItemDTO.setJoinItems(fulfillItemModelListToFulfillItemDTOList(bBQGroupFulfillItemModel.getJoinItems()));
        bBQGroupFulfillItemDTO.setJoinParentItem(covertFulfillItemModelToDTO(bBQGroupFulfillItemModel.getJoinParentItem()));
        bBQGroupFulfillItemDTO.setNormalCount(bBQGroupFulfillItemModel.getNormalCount());
        bBQGroupFulfillItemDTO.setWarnCount(bBQGroupFulfillItemModel.getWarnCount());
        bBQGroupFulfillItemDTO.setUrgentCount(bBQGroupFulfillItemModel.getUrgentCount());

        return bBQGroupFulfillItemDTO;
    }

    /**
     * Called from bBQFulfillItemModelToBBQFulfillItemDTO, so each BBQ fulfil item carries its
     * groups converted in their original order.
     */
    protected List<BBQGroupFulfillItemDTO> bBQGroupFulfillItemModelListToBBQGroupFulfillItemDTOList(List<BBQGroupFulfillItemModel> list) {
        if (list == null) {
            return null;
        }

        List<BBQGroupFulfillItemDTO> list1 = new ArrayList<>(list.size());
        for (BBQGroupFulfillItemModel bBQGroupFulfillItemModel : list) {
            list1.add(bBQGroupFulfillItemModelToBBQGroupFulfillItemDTO(bBQGroupFulfillItemModel));
        }

        return list1;
    }

    /**
     * Converts one BBQ fulfil item. Stall and sku group fields copy across, the warn level becomes
     * its name() string, and the groups and statistics go through their helpers. The item sign is
     * passed as it is, unlike the name() conversion in covertTaskFulfillItemToFulfillItemModel.
     */
    protected BBQFulfillItemDTO bBQFulfillItemModelToBBQFulfillItemDTO(BBQFulfillItemModel bBQFulfillItemModel) {
        if (bBQFulfillItemModel == null) {
            return null;
        }

        BBQFulfillItemDTO bBQFulfillItemDTO = new BBQFulfillItemDTO();

        bBQFulfillItemDTO.setStallId(bBQFulfillItemModel.getStallId());
        bBQFulfillItemDTO.setStallName(bBQFulfillItemModel.getStallName());
        bBQFulfillItemDTO.setStallSort(bBQFulfillItemModel.getStallSort());
        bBQFulfillItemDTO.setSkuGroupId(bBQFulfillItemModel.getSkuGroupId());
        bBQFulfillItemDTO.setSkuName(bBQFulfillItemModel.getSkuName());
        bBQFulfillItemDTO.setItemNum(bBQFulfillItemModel.getItemNum());
        bBQFulfillItemDTO.setUnitName(bBQFulfillItemModel.getUnitName());
        bBQFulfillItemDTO.setWeighFlag(bBQFulfillItemModel.getWeighFlag());
        bBQFulfillItemDTO.setPackName(bBQFulfillItemModel.getPackName());
        bBQFulfillItemDTO.setStallDishFulfillStatus(bBQFulfillItemModel.getStallDishFulfillStatus());
        bBQFulfillItemDTO.setCategoryId(bBQFulfillItemModel.getCategoryId());
        // When the model has no warn level, the setter is skipped and the DTO keeps its initial
        // value rather than receiving an empty string.
        if (bBQFulfillItemModel.getWarnLevel() != null) {
            bBQFulfillItemDTO.setWarnLevel(bBQFulfillItemModel.getWarnLevel().name());
        }
        bBQFulfillItemDTO.setItemSign(bBQFulfillItemModel.getItemSign());
        bBQFulfillItemDTO.setGroupFulfillItems(bBQGroupFulfillItemModelListToBBQGroupFulfillItemDTOList(bBQFulfillItemModel.getGroupFulfillItems()));
        bBQFulfillItemDTO.setStatisticsCount(statisticsCountModelToStatisticsCountDTO(bBQFulfillItemModel.getStatisticsCount()));
        bBQFulfillItemDTO.setMergeStallSort(bBQFulfillItemModel.getMergeStallSort());

        return bBQFulfillItemDTO;
    }

    /**
     * Used by covertToBBQStallFulfillItemDTO. Each entry goes through
     * bBQFulfillItemModelToBBQFulfillItemDTO in order.
     */
    protected List<BBQFulfillItemDTO> bBQFulfillItemModelListToBBQFulfillItemDTOList(List<BBQFulfillItemModel> list) {
        if (list == null) {
            return null;
        }

        List<BBQFulfillItemDTO> list1 = new ArrayList<>(list.size());
        for (BBQFulfillItemModel bBQFulfillItemModel : list) {
            list1.add(bBQFulfillItemModelToBBQFulfillItemDTO(bBQFulfillItemModel));
        }

        return list1;
    }

    /**
     * Converts one noodle fulfil item. Stall fields and the attach group copy across, the warn
     * level becomes its name() string, and five numeric values are narrowed to int. The statistics
     * and order items are converted by their helpers.
     */
    protected NoodleFulfillItemDTO noodleFulfillItemModelToNoodleFulfillItemDTO(NoodleFulfillItemModel noodleFulfillItemModel) {
        if (noodleFulfillItemModel == null) {
            return null;
        }

        NoodleFulfillItemDTO noodleFulfillItemDTO = new NoodleFulfillItemDTO();

        noodleFulfillItemDTO.setStallId(noodleFulfillItemModel.getStallId());
        noodleFulfillItemDTO.setStallName(noodleFulfillItemModel.getStallName());
        noodleFulfillItemDTO.setStallSort(noodleFulfillItemModel.getStallSort());
        noodleFulfillItemDTO.setMergeStallSort(noodleFulfillItemModel.getMergeStallSort());
        noodleFulfillItemDTO.setAttachGroupKey(noodleFulfillItemModel.getAttachGroupKey());
        noodleFulfillItemDTO.setAttachProp(noodleFulfillItemModel.getAttachProp());
        // Each of the five numeric fields is narrowed with intValue only when present. A decimal
        // 3.5 becomes 3, and a missing value skips the setter, so the DTO keeps its initial value
        // rather than receiving 0.
        if (noodleFulfillItemModel.getItemNum() != null) {
            noodleFulfillItemDTO.setItemNum(noodleFulfillItemModel.getItemNum().intValue());
        }
        if (noodleFulfillItemModel.getWarnLevel() != null) {
            noodleFulfillItemDTO.setWarnLevel(noodleFulfillItemModel.getWarnLevel().name());
        }
        if (noodleFulfillItemModel.getUrgingCount() != null) {
            noodleFulfillItemDTO.setUrgingCount(noodleFulfillItemModel.getUrgingCount().intValue());
        }
        if (noodleFulfillItemModel.getNormalCount() != null) {
            noodleFulfillItemDTO.setNormalCount(noodleFulfillItemModel.getNormalCount().intValue());
        }
        if (noodleFulfillItemModel.getWarnCount() != null) {
            noodleFulfillItemDTO.setWarnCount(noodleFulfillItemModel.getWarnCount().intValue());
        }
        if (noodleFulfillItemModel.getUrgentCount() != null) {
            noodleFulfillItemDTO.setUrgentCount(noodleFulfillItemModel.getUrgentCount().intValue());
        }
        noodleFulfillItemDTO.setStallDishFulfillStatus(noodleFulfillItemModel.getStallDishFulfillStatus());
        noodleFulfillItemDTO.setItemSign(noodleFulfillItemModel.getItemSign());
        noodleFulfillItemDTO.setStatisticsCount(statisticsCountModelToStatisticsCountDTO(noodleFulfillItemModel.getStatisticsCount()));
        // Order items go through fulfillItemModelListToFulfillItemDTOList, so each one is
        // converted with its own join items and join parent.
        noodleFulfillItemDTO.setOrderItems(fulfillItemModelListToFulfillItemDTOList(noodleFulfillItemModel.getOrderItems()));

        return noodleFulfillItemDTO;
    }

    /**
     * Used by covertToNoodleStallFulfillItemDTO. Order and size are kept, and null elements become
     * null entries.
     */
    protected List<NoodleFulfillItemDTO> noodleFulfillItemModelListToNoodleFulfillItemDTOList(List<NoodleFulfillItemModel> list) {
        if (list == null) {
            return null;
        }

        List<NoodleFulfillItemDTO> list1 = new ArrayList<>(list.size());
        for (NoodleFulfillItemModel noodleFulfillItemModel : list) {
            list1.add(noodleFulfillItemModelToNoodleFulfillItemDTO(noodleFulfillItemModel));
        }

        return list1;
    }

    /**
     * Used by covertTaskOrderItemModel for join items. Together the two methods recurse until a
     * level has no join items.
     */
    protected List<TaskOrderItemModel> orderItemModelListToTaskOrderItemModelList(List<OrderItemModel> list) {
        if (list == null) {
            return null;
        }

        List<TaskOrderItemModel> list1 = new ArrayList<>(list.size());
        for (OrderItemModel orderItemModel : list) {
            list1.add(covertTaskOrderItemModel(orderItemModel));
        }

        return list1;
    }

    /**
     * Used by covertOrderItemModel for join items. It mirrors
     * orderItemModelListToTaskOrderItemModelList, so a list converted one way and back keeps its
     * length and order.
     */
    protected List<OrderItemModel> taskOrderItemModelListToOrderItemModelList(List<TaskOrderItemModel> list) {
        if (list == null) {
            return null;
        }

        List<OrderItemModel> list1 = new ArrayList<>(list.size());
        for (TaskOrderItemModel taskOrderItemModel : list) {
            list1.add(covertOrderItemModel(taskOrderItemModel));
        }

        return list1;
    }

    /**
     * Used by covertTaskStallItemModel for join items. Each nested join item gets its own
     * kitchenOrderItemId taken from its own id.
     */
    protected List<TaskStallItemModel> orderItemModelListToTaskStallItemModelList(List<OrderItemModel> list) {
        if (list == null) {
            return null;
        }

        List<TaskStallItemModel> list1 = new ArrayList<>(list.size());
        for (OrderItemModel orderItemModel : list) {
            list1.add(covertTaskStallItemModel(orderItemModel));
        }

        return list1;
    }
}
