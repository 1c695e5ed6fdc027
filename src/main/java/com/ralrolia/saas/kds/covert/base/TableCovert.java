/*
 * Declares the MapStruct mapper for table areas and tables. It covers stored record to model,
 * model to record, and model lists to DTO lists. Callers reach the implementation through the
 * shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.base;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface TableCovert {

    /**
     * Mappers.getMapper loads the implementation class named after this interface with an Impl
     * suffix in the same package, which is TableCovertImpl.
     */
    TableCovert INSTANCE = Mappers.getMapper(TableCovert.class);

    TableAreaDO covertToTableAreaDO(TableAreaModel tableAreaModel);

    List<TableAreaDTO> covertToTableAreaDTOList(List<TableAreaModel> tableAreaModelList);

    TableAreaModel covertToTableAreaModel(TableAreaDO tableAreaDO);

    TableDO covertToTableDO(TableModel tableModel);

    List<TableDTO> covertToTableDTOList(List<TableModel> tableModelList);

    TableModel covertToTableModel(TableDO tableDO);
}
