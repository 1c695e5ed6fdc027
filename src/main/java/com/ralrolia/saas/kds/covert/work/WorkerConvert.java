/*
 * Declares the MapStruct mapper for worker records, converting between WorkerModel and the
 * database object, between WorkerModel and the DTO, and copying a model; callers use the INSTANCE
 * constant.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface WorkerConvert {
    public final static WorkerConvert INSTANCE = Mappers.getMapper(WorkerConvert.class);

    public WorkerDO toWorkerDO(WorkerModel workerModel);

    public WorkerModel toWorkerModel(WorkerDO workerDO);

    public WorkerDTO toWorkerDTO(WorkerModel workerModel);

    public WorkerModel toWorkerModel(WorkerDTO workerDTO);

    public WorkerModel copy(WorkerModel workerModel);
}
