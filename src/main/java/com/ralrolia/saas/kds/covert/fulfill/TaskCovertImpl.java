/*
 * Converts tasks in both directions by copying the same seven fields: id, brand, shop, both
 * timestamps, env and status flag. Each direction returns null for null input and a new object
 * otherwise.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;

public class TaskCovertImpl implements TaskCovert {
    @Override
    public TaskDO covertTaskModelToDo(TaskModel model) {
        if ( model == null ) {
            return null;
        }

        TaskDO taskDO = new TaskDO();

        taskDO.setId( model.getId() );
        taskDO.setBrandId( model.getBrandId() );
        taskDO.setShopId( model.getShopId() );
        taskDO.setGmtCreate( model.getGmtCreate() );
        taskDO.setGmtModified( model.getGmtModified() );
        taskDO.setEnv( model.getEnv() );
        taskDO.setStatusFlag( model.getStatusFlag() );

        return taskDO;
    }

    /**
     * Only the seven fields above are read from the storage object, so the model's other
     * properties stay as a new TaskModel leaves them.
     */
    @Override
    public TaskModel covertTaskDoToModel(TaskDO taskDO) {
        if ( taskDO == null ) {
            return null;
        }

        TaskModel taskModel = new TaskModel();

        taskModel.setId( taskDO.getId() );
        taskModel.setBrandId( taskDO.getBrandId() );
        taskModel.setShopId( taskDO.getShopId() );
        taskModel.setGmtCreate( taskDO.getGmtCreate() );
        taskModel.setGmtModified( taskDO.getGmtModified() );
        taskModel.setEnv( taskDO.getEnv() );
        taskModel.setStatusFlag( taskDO.getStatusFlag() );

        return taskModel;
    }
}
