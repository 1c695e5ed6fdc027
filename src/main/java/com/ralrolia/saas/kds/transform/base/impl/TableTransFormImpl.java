/*
 * Maps table areas and tables between DO and model form by passing each item to TableCovert.
 * Unlike the role mappings, no id, timestamp or context field is added. Each list method returns
 * ListUtil.empty() for null or empty input, and otherwise one result per input item, in the same
 * order.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TableTransFormImpl implements TableTransform {

    @Override
    public TableAreaModel toTableAreaModel(TableAreaDO tado) {
        // Whatever TableCovert returns is passed through unchanged.
        return TableCovert.INSTANCE.covertToTableAreaModel(tado);
    }

    @Override
    public List<TableAreaModel> toTableAreaModels(List<TableAreaDO> tados) {
        // For example, two area records give two models, and null gives an empty list.
        if (CollectionUtil.isEmpty(tados)) {
            return ListUtil.empty();
        }
        List<TableAreaModel> result = ListUtil.list(false);
        for (TableAreaDO tado : tados) {
            result.add(toTableAreaModel(tado));
        }
        return result;
    }

    @Override
    public TableAreaDO toTableAreaDO(TableAreaModel model) {
        // No id or timestamps are generated, so the DO carries only what the model already holds.
        return TableCovert.INSTANCE.covertToTableAreaDO(model);
    }

    @Override
    public List<TableAreaDO> toTableAreaDOs(List<TableAreaModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<TableAreaDO> result = ListUtil.list(false);
        for (TableAreaModel model : models) {
            result.add(toTableAreaDO(model));
        }
        return result;
    }

    @Override
    public TableModel toTableModel(TableDO tdo) {
        return TableCovert.INSTANCE.covertToTableModel(tdo);
    }

    @Override
    public List<TableModel> toTableModels(List<TableDO> tdos) {
        // For example, three table records give three models, in the same order.
        if (CollectionUtil.isEmpty(tdos)) {
            return ListUtil.empty();
        }
        List<TableModel> result = ListUtil.list(false);
        for (TableDO tdo : tdos) {
            result.add(toTableModel(tdo));
        }
        return result;
    }

    @Override
    public TableDO toTableDO(TableModel model) {
        // Same as the area mapping: no id or timestamps are added on the way to a DO.
        return TableCovert.INSTANCE.covertToTableDO(model);
    }

    @Override
    public List<TableDO> toTableDOs(List<TableModel> models) {
        // Null or empty input gives an empty list, not null.
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<TableDO> result = ListUtil.list(false);
        for (TableModel model : models) {
            result.add(toTableDO(model));
        }
        return result;
    }
}
