/*
 * Converts stroke records between PosStrokeRecordDO and PosStrokeRecordModel, copying the id,
 * brand, shop, order, item, quantity and operator fields one to one. The one reshaped field is the
 * task flow list: the DO holds it as JSON text in taskFlowData, and the model holds it as parsed
 * TaskFlowModel objects in taskFlows. The list methods pass each element to the single-record
 * method, so a change to one mapping direction carries into its list form.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PosStrokeRecordCoverImpl implements PosStrokeRecordCover {
    @Override
    public PosStrokeRecordModel doToModel(PosStrokeRecordDO posStrokeRecordDO) {
        if ( posStrokeRecordDO == null ) {
            return null;
        }

        PosStrokeRecordModel posStrokeRecordModel = new PosStrokeRecordModel();

        posStrokeRecordModel.setId( posStrokeRecordDO.getId() );
        posStrokeRecordModel.setBrandId( posStrokeRecordDO.getBrandId() );
        posStrokeRecordModel.setShopId( posStrokeRecordDO.getShopId() );
        posStrokeRecordModel.setGmtCreate( posStrokeRecordDO.getGmtCreate() );
        posStrokeRecordModel.setGmtModified( posStrokeRecordDO.getGmtModified() );
        posStrokeRecordModel.setEnv( posStrokeRecordDO.getEnv() );
        posStrokeRecordModel.setStatusFlag( posStrokeRecordDO.getStatusFlag() );
        posStrokeRecordModel.setOrderId( posStrokeRecordDO.getOrderId() );
        posStrokeRecordModel.setKitchenOrderId( posStrokeRecordDO.getKitchenOrderId() );
        posStrokeRecordModel.setOrderItemId( posStrokeRecordDO.getOrderItemId() );
        posStrokeRecordModel.setKitchenOrderItemId( posStrokeRecordDO.getKitchenOrderItemId() );
        posStrokeRecordModel.setItemNum( posStrokeRecordDO.getItemNum() );
        posStrokeRecordModel.setOperatorId( posStrokeRecordDO.getOperatorId() );
        posStrokeRecordModel.setOperatorName( posStrokeRecordDO.getOperatorName() );
        posStrokeRecordModel.setOperatorSource( posStrokeRecordDO.getOperatorSource() );
        // parseArray turns the taskFlowData JSON array into TaskFlowModel objects. modelToDo
        // writes the list back with toJSONString, so both sides depend on the same TaskFlowModel
        // fields.
        posStrokeRecordModel.setTaskFlows(JsonUtil.parseArray(posStrokeRecordDO.getTaskFlowData(), TaskFlowModel.class));

        return posStrokeRecordModel;
    }

    @Override
    public List<PosStrokeRecordModel> dosToModels(List<PosStrokeRecordDO> list) {
        // A null list yields null, not an empty list, so callers must check for it.
        if ( list == null ) {
            return null;
        }

        // The result is sized to the input, and an empty input returns a new empty list.
        List<PosStrokeRecordModel> list1 = new ArrayList<PosStrokeRecordModel>( list.size() );
        for ( PosStrokeRecordDO posStrokeRecordDO : list ) {
            // Order and length are kept, and a null element becomes a null entry because doToModel
            // returns null for it.
            list1.add( doToModel( posStrokeRecordDO ) );
        }

        return list1;
    }

    @Override
    public PosStrokeRecordDO modelToDo(PosStrokeRecordModel model) {
        if ( model == null ) {
            return null;
        }

        PosStrokeRecordDO posStrokeRecordDO = new PosStrokeRecordDO();
        posStrokeRecordDO.setId( model.getId() );
        posStrokeRecordDO.setBrandId( model.getBrandId() );
        posStrokeRecordDO.setShopId( model.getShopId() );
        posStrokeRecordDO.setGmtCreate( model.getGmtCreate() );
        posStrokeRecordDO.setGmtModified( model.getGmtModified() );
        posStrokeRecordDO.setEnv( model.getEnv() );
        posStrokeRecordDO.setStatusFlag( model.getStatusFlag() );
        posStrokeRecordDO.setOrderId( model.getOrderId() );
        posStrokeRecordDO.setKitchenOrderId( model.getKitchenOrderId() );
        posStrokeRecordDO.setOrderItemId( model.getOrderItemId() );
        posStrokeRecordDO.setKitchenOrderItemId( model.getKitchenOrderItemId() );
        posStrokeRecordDO.setItemNum( model.getItemNum() );
        posStrokeRecordDO.setOperatorId( model.getOperatorId() );
        posStrokeRecordDO.setOperatorName( model.getOperatorName() );
        posStrokeRecordDO.setOperatorSource( model.getOperatorSource() );
        // The task flow list is serialised back into the text kept in taskFlowData, the inverse of
        // the parseArray call in doToModel.
        posStrokeRecordDO.setTaskFlowData(JsonUtil.toJSONString(model.getTaskFlows()));

        return posStrokeRecordDO;
    }

    @Override
    public List<PosStrokeRecordDO> modelsToDos(List<PosStrokeRecordModel> list) {
        if ( list == null ) {
            return null;
        }

        List<PosStrokeRecordDO> list1 = new ArrayList<PosStrokeRecordDO>( list.size() );
        // Same element-by-element rule as dosToModels: order is kept and null elements become null
        // entries.
        for ( PosStrokeRecordModel posStrokeRecordModel : list ) {
            list1.add( modelToDo( posStrokeRecordModel ) );
        }

        return list1;
    }
}
