/*
 * Converts task detail rows between storage objects and models, and copies models. The item
 * quantity is a BigDecimal on the model and text on the storage object, so each direction converts
 * it; other fields are copied as they stand. Null input gives null output in all three methods.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.math.BigDecimal;

public class TaskDetailCovertImpl implements TaskDetailCovert {
    @Override
    public TaskDetailDO covertTaskDetailModelToDo(TaskDetailModel model) {
        if ( model == null ) {
            return null;
        }

        TaskDetailDO taskDetailDO = new TaskDetailDO();

        taskDetailDO.setId( model.getId() );
        taskDetailDO.setBrandId( model.getBrandId() );
        taskDetailDO.setShopId( model.getShopId() );
        taskDetailDO.setGmtCreate( model.getGmtCreate() );
        taskDetailDO.setGmtModified( model.getGmtModified() );
        taskDetailDO.setEnv( model.getEnv() );
        taskDetailDO.setStatusFlag( model.getStatusFlag() );
        taskDetailDO.setTaskId( model.getTaskId() );
        taskDetailDO.setKitchenOrderItemId( model.getKitchenOrderItemId() );
        // A null quantity skips the setter and leaves the storage object's default.
        // BigDecimal.toString keeps the scale, so 1.50 is stored as "1.50", and it may use
        // exponent form: a value with negative scale such as 1E+3 is stored as "1E+3".
        if ( model.getItemNum() != null ) {
            taskDetailDO.setItemNum( model.getItemNum().toString() );
        }

        return taskDetailDO;
    }

    @Override
    public TaskDetailModel covertTaskDetailDoToModel(TaskDetailDO taskDetailDO) {
        if ( taskDetailDO == null ) {
            return null;
        }

        TaskDetailModel taskDetailModel = new TaskDetailModel();

        taskDetailModel.setId( taskDetailDO.getId() );
        taskDetailModel.setBrandId( taskDetailDO.getBrandId() );
        taskDetailModel.setShopId( taskDetailDO.getShopId() );
        taskDetailModel.setGmtCreate( taskDetailDO.getGmtCreate() );
        taskDetailModel.setGmtModified( taskDetailDO.getGmtModified() );
        taskDetailModel.setEnv( taskDetailDO.getEnv() );
        taskDetailModel.setStatusFlag( taskDetailDO.getStatusFlag() );
        taskDetailModel.setTaskId( taskDetailDO.getTaskId() );
        taskDetailModel.setKitchenOrderItemId( taskDetailDO.getKitchenOrderItemId() );
        // new BigDecimal(String) reads both plain and exponent text, so values written by the
        // method above come back with their scale. Text that is not a number makes it throw
        // NumberFormatException.
        if ( taskDetailDO.getItemNum() != null ) {
            taskDetailModel.setItemNum( new BigDecimal( taskDetailDO.getItemNum() ) );
        }

        return taskDetailModel;
    }

    /**
     * Shallow copy. dataId, change and saveType are copied here, though the storage conversions
     * skip them. The copy holds the same OrderItemModel instance as the original, so changes to
     * that order item show through both.
     */
    @Override
    public TaskDetailModel copyTaskDetailModel(TaskDetailModel taskDetailModel) {
        if ( taskDetailModel == null ) {
            return null;
        }

        TaskDetailModel taskDetailModel1 = new TaskDetailModel();

        taskDetailModel1.setDataId( taskDetailModel.getDataId() );
        taskDetailModel1.setId( taskDetailModel.getId() );
        taskDetailModel1.setBrandId( taskDetailModel.getBrandId() );
        taskDetailModel1.setShopId( taskDetailModel.getShopId() );
        taskDetailModel1.setGmtCreate( taskDetailModel.getGmtCreate() );
        taskDetailModel1.setGmtModified( taskDetailModel.getGmtModified() );
        taskDetailModel1.setEnv( taskDetailModel.getEnv() );
        taskDetailModel1.setStatusFlag( taskDetailModel.getStatusFlag() );
        taskDetailModel1.setChange( taskDetailModel.isChange() );
        taskDetailModel1.setSaveType( taskDetailModel.getSaveType() );
        taskDetailModel1.setTaskId( taskDetailModel.getTaskId() );
        taskDetailModel1.setKitchenOrderItemId( taskDetailModel.getKitchenOrderItemId() );
        taskDetailModel1.setItemNum( taskDetailModel.getItemNum() );
        taskDetailModel1.setOrderItemModel( taskDetailModel.getOrderItemModel() );

        return taskDetailModel1;
    }
}
