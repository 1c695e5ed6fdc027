/*
 * Declares the conversions between table areas and tables in their stored DO form and their model
 * form, in both directions, one item or a whole list at a time.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

public interface TableTransform {
    /**
     * 桌位区域转换
     */
    TableAreaModel toTableAreaModel(TableAreaDO tado);

    List<TableAreaModel> toTableAreaModels(List<TableAreaDO> tados);

    TableAreaDO toTableAreaDO(TableAreaModel model);

    List<TableAreaDO> toTableAreaDOs(List<TableAreaModel> models);

    TableModel toTableModel(TableDO tdo);

    List<TableModel> toTableModels(List<TableDO> tdos);

    TableDO toTableDO(TableModel model);

    List<TableDO> toTableDOs(List<TableModel> models);

}
