/*
 * Converts orders field by field between OrderDO, OrderModel and the two fulfil DTOs. Each method
 * returns null for a null input and otherwise builds a new target object. The DO stores the item
 * and fulfil counts as text and extInfo as JSON, so the DO-to-model and model-to-DO methods parse
 * and serialise those fields in opposite directions and must be changed together. The model is the
 * hub: copy and both DTO methods read from a model, and covertFulfillOrderDTO keeps only part of
 * its fields while reshaping times and counts. The class holds no fields, so the one INSTANCE
 * serves all callers.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class OrderCovertImpl implements OrderCovert {
    /**
     * Builds an OrderModel from a stored row. dataId, change and saveType are never set here, so a
     * freshly loaded model carries their defaults; copy is the only method in this class that
     * carries them over.
     */
    @Override
    public OrderModel covertOrderDoToModel(OrderDO orderDO) {
        if ( orderDO == null ) {
            return null;
        }

        OrderModel orderModel = new OrderModel();

        orderModel.setId( orderDO.getId() );
        orderModel.setBrandId( orderDO.getBrandId() );
        orderModel.setShopId( orderDO.getShopId() );
        orderModel.setGmtCreate( orderDO.getGmtCreate() );
        orderModel.setGmtModified( orderDO.getGmtModified() );
        orderModel.setEnv( orderDO.getEnv() );
        orderModel.setStatusFlag( orderDO.getStatusFlag() );
        orderModel.setOrderId( orderDO.getOrderId() );
        orderModel.setOrderNo( orderDO.getOrderNo() );
        orderModel.setMealCode( orderDO.getMealCode() );
        orderModel.setFulfillCode( orderDO.getFulfillCode() );
        orderModel.setSerialNo( orderDO.getSerialNo() );
        orderModel.setThirdSerialNo( orderDO.getThirdSerialNo() );
        orderModel.setOrderSource( orderDO.getOrderSource() );
        orderModel.setOrderType( orderDO.getOrderType() );
        orderModel.setOrderStatus( orderDO.getOrderStatus() );
        orderModel.setRemark( orderDO.getRemark() );
        orderModel.setAreaId( orderDO.getAreaId() );
        orderModel.setAreaName( orderDO.getAreaName() );
        orderModel.setTableId( orderDO.getTableId() );
        orderModel.setTableName( orderDO.getTableName() );
        orderModel.setFulfillStatus( orderDO.getFulfillStatus() );
        orderModel.setOpenTime( orderDO.getOpenTime() );
        orderModel.setUploadFlag( orderDO.getUploadFlag() );
        orderModel.setOrderVersion( orderDO.getOrderVersion() );
        orderModel.setReason( orderDO.getReason() );
        orderModel.setNoCard( orderDO.getNoCard() );
        orderModel.setPackFlag( orderDO.getPackFlag() );
        orderModel.setFulfillStartTime( orderDO.getFulfillStartTime() );
        orderModel.setFulfillEndTime( orderDO.getFulfillEndTime() );
        // itemCount is text on the DO, and new BigDecimal parses it exactly, so "2.50" becomes
        // 2.50 with scale 2. Text that is not a decimal number throws NumberFormatException and
        // aborts the whole conversion, while a null skips the setter and leaves the model's
        // default.
        if ( orderDO.getItemCount() != null ) {
            orderModel.setItemCount( new BigDecimal( orderDO.getItemCount() ) );
        }
        // Same parsing rule as itemCount; a null leaves fulfillCount unset rather than zero.
        if ( orderDO.getFulfillCount() != null ) {
            orderModel.setFulfillCount( new BigDecimal( orderDO.getFulfillCount() ) );
        }
        orderModel.setBusinessFormat( orderDO.getBusinessFormat() );
        orderModel.setJoinTableFlag( orderDO.getJoinTableFlag() );
        orderModel.setMainOrderId( orderDO.getMainOrderId() );
        orderModel.setDinersNum(orderDO.getDinersNum());
        orderModel.setTogetherTableNum(orderDO.getTogetherTableNum());
        orderModel.setKdsOrderVersion( orderDO.getKdsOrderVersion() );
        // The anonymous TypeReference subclass keeps the full Map<String, String> generic type at
        // runtime, which a plain Map.class could not, so parse4Map is asked for string values
        // rather than raw objects.
        orderModel.setExtInfo(JsonUtil.parse4Map(orderDO.getExtInfo(), new TypeReference<Map<String, String>>(){}.getType()));
        return orderModel;
    }

    /**
     * Inverse of covertOrderDoToModel for the stored fields. dataId, change and saveType have no
     * DO counterpart here and are dropped, so a model that is written and read back loses them.
     */
    @Override
    public OrderDO covertOrderModelToDo(OrderModel orderModel) {
        if ( orderModel == null ) {
            return null;
        }

        OrderDO orderDO = new OrderDO();

        orderDO.setId( orderModel.getId() );
        orderDO.setBrandId( orderModel.getBrandId() );
        orderDO.setShopId( orderModel.getShopId() );
        orderDO.setGmtCreate( orderModel.getGmtCreate() );
        orderDO.setGmtModified( orderModel.getGmtModified() );
        orderDO.setEnv( orderModel.getEnv() );
        orderDO.setStatusFlag( orderModel.getStatusFlag() );
        orderDO.setOrderId( orderModel.getOrderId() );
        orderDO.setOrderNo( orderModel.getOrderNo() );
        orderDO.setMealCode( orderModel.getMealCode() );
        orderDO.setNoCard( orderModel.getNoCard() );
        orderDO.setFulfillCode( orderModel.getFulfillCode() );
        orderDO.setSerialNo( orderModel.getSerialNo() );
        orderDO.setThirdSerialNo( orderModel.getThirdSerialNo() );
        orderDO.setOrderSource( orderModel.getOrderSource() );
        orderDO.setOrderType( orderModel.getOrderType() );
        orderDO.setOrderStatus( orderModel.getOrderStatus() );
        orderDO.setReason( orderModel.getReason() );
        orderDO.setRemark( orderModel.getRemark() );
        orderDO.setAreaId( orderModel.getAreaId() );
        orderDO.setAreaName( orderModel.getAreaName() );
        orderDO.setTableId( orderModel.getTableId() );
        orderDO.setTableName( orderModel.getTableName() );
        orderDO.setFulfillStatus( orderModel.getFulfillStatus() );
        orderDO.setOpenTime( orderModel.getOpenTime() );
        orderDO.setUploadFlag( orderModel.getUploadFlag() );
        orderDO.setPackFlag( orderModel.getPackFlag() );
        orderDO.setFulfillStartTime( orderModel.getFulfillStartTime() );
        orderDO.setFulfillEndTime( orderModel.getFulfillEndTime() );
        // BigDecimal.toString keeps the scale, so 2.50 is stored as "2.50" and parses back to the
        // same value on read; exponent forms such as 1E+3 are also accepted by new BigDecimal on
        // the way back. A null count leaves the DO field unset.
        if ( orderModel.getFulfillCount() != null ) {
            orderDO.setFulfillCount( orderModel.getFulfillCount().toString() );
        }
        if ( orderModel.getItemCount() != null ) {
            orderDO.setItemCount( orderModel.getItemCount().toString() );
        }
        orderDO.setBusinessFormat( orderModel.getBusinessFormat() );
        orderDO.setJoinTableFlag( orderModel.getJoinTableFlag() );
        orderDO.setMainOrderId( orderModel.getMainOrderId() );
        orderDO.setOrderVersion( orderModel.getOrderVersion() );
        orderDO.setDinersNum( orderModel.getDinersNum() );
        orderDO.setTogetherTableNum( orderModel.getTogetherTableNum() );
        orderDO.setKdsOrderVersion( orderModel.getKdsOrderVersion() );
        // extInfo is serialised to JSON text, the counterpart of the parse4Map call in
        // covertOrderDoToModel, so both sides must keep the map as string keys and string values.
        orderDO.setExtInfo(JsonUtil.toJSONString(orderModel.getExtInfo()));
        return orderDO;
    }

    /**
     * Builds the DTO for the fulfil client from a model. Only ids, status, source, type, env,
     * counts, extInfo, the join flag and the times are carried, and fields such as table, area,
     * remark, meal code and the version numbers are left out.
     */
    @Override
    public FulfillOrderDTO covertFulfillOrderDTO(OrderModel orderModel) {
        if ( orderModel == null ) {
            return null;
        }

        FulfillOrderDTO fulfillOrderDTO = new FulfillOrderDTO();

        fulfillOrderDTO.setShopId( orderModel.getShopId() );
        fulfillOrderDTO.setBrandId( orderModel.getBrandId() );
        fulfillOrderDTO.setOrderId( orderModel.getOrderId() );
        fulfillOrderDTO.setOrderNo( orderModel.getOrderNo() );
        fulfillOrderDTO.setBusinessFormat( orderModel.getBusinessFormat() );
        fulfillOrderDTO.setOrderStatus( orderModel.getOrderStatus() );
        fulfillOrderDTO.setOrderSource( orderModel.getOrderSource() );
        fulfillOrderDTO.setOrderType( orderModel.getOrderType() );
        // A SimpleDateFormat built with no pattern uses the default pattern for the JVM's default
        // locale, so the openTime text depends on that locale, whereas the start and end times
        // below use a fixed pattern. A new formatter is created on each call, so no formatter
        // instance is shared between calls.
        if ( orderModel.getOpenTime() != null ) {
            fulfillOrderDTO.setOpenTime( new SimpleDateFormat().format( orderModel.getOpenTime() ) );
        }
        fulfillOrderDTO.setFulfillStatus( orderModel.getFulfillStatus() );
        fulfillOrderDTO.setEnv( orderModel.getEnv() );
        // The DTO gets its own HashMap copy of extInfo, so adding or removing keys on the DTO does
        // not change the model's map; a null map stays null rather than becoming empty.
        Map<String, String> map = orderModel.getExtInfo();
        if ( map != null ) {
            fulfillOrderDTO.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            fulfillOrderDTO.setExtInfo( null );
        }
        // intValue drops any fraction, so a fulfil count of 2.5 is sent as 2, and a value beyond
        // the int range keeps only its low-order 32 bits.
        if ( orderModel.getFulfillCount() != null ) {
            fulfillOrderDTO.setFulfillCount( orderModel.getFulfillCount().intValue() );
        }
        if ( orderModel.getItemCount() != null ) {
            fulfillOrderDTO.setItemCount( orderModel.getItemCount().intValue() );
        }
        fulfillOrderDTO.setJoinTableFlag( orderModel.getJoinTableFlag() );
        // The create and modify timestamps are passed across unchanged, while openTime and the
        // fulfil times are turned into text.
        fulfillOrderDTO.setGmtCreate( orderModel.getGmtCreate() );
        fulfillOrderDTO.setGmtModified( orderModel.getGmtModified() );
        // Start and end times go through DateUtil.format with an explicit pattern and no null
        // check here, so how a missing time is rendered is decided inside DateUtil.
        fulfillOrderDTO.setFulfillStartTime(DateUtil.format(orderModel.getFulfillStartTime(),"yyyy-MM-dd HH:mm:ss"));
        fulfillOrderDTO.setFulfillEndTime(DateUtil.format(orderModel.getFulfillEndTime(),"yyyy-MM-dd HH:mm:ss"));

        return fulfillOrderDTO;
    }

    /**
     * Builds a new OrderModel from the fields mapped elsewhere in this class, plus dataId, change
     * and saveType, which the DO mappings skip.
     */
    @Override
    public OrderModel copy(OrderModel orderModel) {
        if ( orderModel == null ) {
            return null;
        }

        OrderModel orderModel1 = new OrderModel();

        orderModel1.setDataId( orderModel.getDataId() );
        orderModel1.setId( orderModel.getId() );
        orderModel1.setBrandId( orderModel.getBrandId() );
        orderModel1.setShopId( orderModel.getShopId() );
        orderModel1.setGmtCreate( orderModel.getGmtCreate() );
        orderModel1.setGmtModified( orderModel.getGmtModified() );
        orderModel1.setEnv( orderModel.getEnv() );
        orderModel1.setStatusFlag( orderModel.getStatusFlag() );
        orderModel1.setChange( orderModel.isChange() );
        orderModel1.setSaveType( orderModel.getSaveType() );
        orderModel1.setOrderId( orderModel.getOrderId() );
        orderModel1.setOrderNo( orderModel.getOrderNo() );
        orderModel1.setMealCode( orderModel.getMealCode() );
        orderModel1.setFulfillCode( orderModel.getFulfillCode() );
        orderModel1.setSerialNo( orderModel.getSerialNo() );
        orderModel1.setThirdSerialNo( orderModel.getThirdSerialNo() );
        orderModel1.setOrderSource( orderModel.getOrderSource() );
        orderModel1.setOrderType( orderModel.getOrderType() );
        orderModel1.setOrderStatus( orderModel.getOrderStatus() );
        orderModel1.setRemark( orderModel.getRemark() );
        orderModel1.setAreaId( orderModel.getAreaId() );
        orderModel1.setAreaName( orderModel.getAreaName() );
        orderModel1.setTableId( orderModel.getTableId() );
        orderModel1.setTableName( orderModel.getTableName() );
        orderModel1.setFulfillStatus( orderModel.getFulfillStatus() );
        orderModel1.setOpenTime( orderModel.getOpenTime() );
        orderModel1.setUploadFlag( orderModel.getUploadFlag() );
        orderModel1.setOrderVersion( orderModel.getOrderVersion() );
        orderModel1.setReason( orderModel.getReason() );
        orderModel1.setNoCard( orderModel.getNoCard() );
        orderModel1.setPackFlag( orderModel.getPackFlag() );
        orderModel1.setFulfillStartTime( orderModel.getFulfillStartTime() );
        orderModel1.setFulfillEndTime( orderModel.getFulfillEndTime() );
        // Counts pass straight across as BigDecimal, with no text round trip as in the DO
        // mappings.
        orderModel1.setItemCount( orderModel.getItemCount() );
        orderModel1.setFulfillCount( orderModel.getFulfillCount() );
        orderModel1.setBusinessFormat( orderModel.getBusinessFormat() );
        orderModel1.setJoinTableFlag( orderModel.getJoinTableFlag() );
        orderModel1.setMainOrderId( orderModel.getMainOrderId() );
        orderModel1.setDinersNum(orderModel.getDinersNum());
        orderModel1.setTogetherTableNum(orderModel.getTogetherTableNum());
        // extInfo is the only field rebuilt as a new HashMap, so changing keys on the copy leaves
        // the source map untouched; a null map stays null.
        Map<String, String> map = orderModel.getExtInfo();
        if ( map != null ) {
            orderModel1.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            orderModel1.setExtInfo( null );
        }
        orderModel1.setKdsOrderVersion( orderModel.getKdsOrderVersion() );

        return orderModel1;
    }

    /**
     * Carries only orderId, fulfillCode and dinnerNum into the KDS DTO; every other field of the
     * model is ignored.
     */
    @Override
    public KdsFulfillOrderDTO covertKdsFulfillOrderDTO(KdsFulfillOrderModel orderModel) {
        if ( orderModel == null ) {
            return null;
        }

        KdsFulfillOrderDTO kdsFulfillOrderDTO = new KdsFulfillOrderDTO();

        kdsFulfillOrderDTO.setOrderId( orderModel.getOrderId() );
        kdsFulfillOrderDTO.setFulfillCode( orderModel.getFulfillCode() );
        kdsFulfillOrderDTO.setDinnerNum( orderModel.getDinnerNum() );

        return kdsFulfillOrderDTO;
    }
}
