/*
 * Declares the MapStruct mapper for worker-stall assignments: model to and from the database
 * object, DTO to model, a one-way conversion from SmartWorkerDO to SmartWorkerModel, and a model
 * copy. Callers use the shared INSTANCE constant.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface WorkerStallConvert {
    public final static WorkerStallConvert INSTANCE = Mappers.getMapper(WorkerStallConvert.class);

    public WorkerStallDO toWorkerStallDO (WorkerStallModel workerStallModel);

    public WorkerStallModel toWorkerStallModel (WorkerStallDO workerStallDO);

    public WorkerStallModel toWorkerStallModel (WorkerStallDTO workerStallDTO);

    public SmartWorkerModel toSmartWorkerModel (SmartWorkerDO workerDO);

    public WorkerStallModel copy(WorkerStallModel workerStallModel);
}
