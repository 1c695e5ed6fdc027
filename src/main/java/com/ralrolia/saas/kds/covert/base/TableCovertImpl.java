/*
 * Implements the table mapper with explicit field copies. Records and models share most fields,
 * except that the record holds sort as a String and the model holds it as a Long. The conversions
 * parse or format sort only when it is non-null. The DTO list methods convert each element through
 * protected helpers that copy a smaller set of display fields. Null input gives null output
 * throughout.
 */
package com.ralrolia.saas.kds.covert.base;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.ArrayList;
import java.util.List;

public class TableCovertImpl implements TableCovert {

    @Override
    public TableAreaModel covertToTableAreaModel(TableAreaDO tableAreaDO) {
        if (tableAreaDO == null) {
            return null;
        }

        TableAreaModel tableAreaModel = new TableAreaModel();

        tableAreaModel.setDataId( tableAreaDO.getDataId() );
        tableAreaModel.setId( tableAreaDO.getId() );
        tableAreaModel.setBrandId( tableAreaDO.getBrandId() );
        tableAreaModel.setShopId( tableAreaDO.getShopId() );
        tableAreaModel.setGmtCreate( tableAreaDO.getGmtCreate() );
        tableAreaModel.setGmtModified( tableAreaDO.getGmtModified() );
        tableAreaModel.setStatusFlag( tableAreaDO.getStatusFlag() );
        tableAreaModel.setAreaName( tableAreaDO.getAreaName() );
        tableAreaModel.setVersion( tableAreaDO.getVersion() );
        if ( tableAreaDO.getSort() != null ) {
            // For example, "12" becomes 12L. Text that is not a valid long, such as "1.5", makes
            // Long.parseLong throw NumberFormatException. A null sort is skipped and leaves the
            // model's sort at its default.
            tableAreaModel.setSort( Long.parseLong( tableAreaDO.getSort() ) );
        }

        return tableAreaModel;
    }

    @Override
    public TableAreaDO covertToTableAreaDO(TableAreaModel tableAreaModel) {
        if ( tableAreaModel == null ) {
            return null;
        }

        TableAreaDO tableAreaDO = new TableAreaDO();

        tableAreaDO.setId( tableAreaModel.getId() );
        tableAreaDO.setBrandId( tableAreaModel.getBrandId() );
        tableAreaDO.setShopId( tableAreaModel.getShopId() );
        tableAreaDO.setVersion( tableAreaModel.getVersion() );
        tableAreaDO.setDataId( tableAreaModel.getDataId() );
        tableAreaDO.setAreaName( tableAreaModel.getAreaName() );
        if ( tableAreaModel.getSort() != null ) {
            tableAreaDO.setSort( String.valueOf( tableAreaModel.getSort() ) );
        }
        tableAreaDO.setStatusFlag( tableAreaModel.getStatusFlag() );
        tableAreaDO.setGmtCreate( tableAreaModel.getGmtCreate() );
        tableAreaDO.setGmtModified( tableAreaModel.getGmtModified() );

        return tableAreaDO;
    }

    @Override
    public TableModel covertToTableModel(TableDO tableDO) {
        if ( tableDO == null ) {
            return null;
        }

        TableModel tableModel = new TableModel();

        tableModel.setDataId( tableDO.getDataId() );
        tableModel.setId( tableDO.getId() );
        tableModel.setBrandId( tableDO.getBrandId() );
        tableModel.setShopId( tableDO.getShopId() );
        tableModel.setGmtCreate( tableDO.getGmtCreate() );
        tableModel.setGmtModified( tableDO.getGmtModified() );
        tableModel.setStatusFlag( tableDO.getStatusFlag() );
        tableModel.setTableName( tableDO.getTableName() );
        tableModel.setTablePersonCount( tableDO.getTablePersonCount() );
        tableModel.setShopAreaId( tableDO.getShopAreaId() );
        tableModel.setVersion( tableDO.getVersion() );
        if ( tableDO.getSort() != null ) {
            // Same parse rule as for areas: null is skipped, and non-numeric text throws.
            tableModel.setSort( Long.parseLong( tableDO.getSort() ) );
        }

        return tableModel;
    }

    @Override
    public TableDO covertToTableDO(TableModel tableModel) {
        if ( tableModel == null ) {
            return null;
        }

        TableDO tableDO = new TableDO();

        tableDO.setId( tableModel.getId() );
        tableDO.setBrandId( tableModel.getBrandId() );
        tableDO.setShopId( tableModel.getShopId() );
        tableDO.setVersion( tableModel.getVersion() );
        tableDO.setDataId( tableModel.getDataId() );
        tableDO.setTableName( tableModel.getTableName() );
        tableDO.setTablePersonCount( tableModel.getTablePersonCount() );
        tableDO.setShopAreaId( tableModel.getShopAreaId() );
        if ( tableModel.getSort() != null ) {
            // Formats sort back to text, so 7L becomes "7"; a null sort leaves the record's sort
            // unset.
            tableDO.setSort( String.valueOf( tableModel.getSort() ) );
        }
        tableDO.setStatusFlag( tableModel.getStatusFlag() );
        tableDO.setGmtCreate( tableModel.getGmtCreate() );
        tableDO.setGmtModified( tableModel.getGmtModified() );

        return tableDO;
    }

    @Override
    public List<TableAreaDTO> covertToTableAreaDTOList(List<TableAreaModel> tableAreaModelList) {
        if ( tableAreaModelList == null ) {
            return null;
        }

        List<TableAreaDTO> list = new ArrayList<>( tableAreaModelList.size() );
        for ( TableAreaModel tableAreaModel : tableAreaModelList ) {
            list.add( tableAreaModelToTableAreaDTO( tableAreaModel ) );
        }

        return list;
    }

    @Override
    public List<TableDTO> covertToTableDTOList(List<TableModel> tableModelList) {
        if ( tableModelList == null ) {
            return null;
        }

        List<TableDTO> list = new ArrayList<>( tableModelList.size() );
        for ( TableModel tableModel : tableModelList ) {
            list.add( tableModelToTableDTO( tableModel ) );
        }

        return list;
    }

    /**
     * The DTO keeps only id, areaName and sort. Sort passes through as the model's Long with no
     * string conversion.
     */
    protected TableAreaDTO tableAreaModelToTableAreaDTO(TableAreaModel tableAreaModel) {
        if ( tableAreaModel == null ) {
            return null;
        }

        TableAreaDTO tableAreaDTO = new TableAreaDTO();

        tableAreaDTO.setId( tableAreaModel.getId() );
        tableAreaDTO.setAreaName( tableAreaModel.getAreaName() );
        tableAreaDTO.setSort( tableAreaModel.getSort() );

        return tableAreaDTO;
    }

    /**
     * The DTO keeps id, tableName, tablePersonCount, shopAreaId and sort. Audit, status and tenant
     * fields are left out.
     */
    protected TableDTO tableModelToTableDTO(TableModel tableModel) {
        if ( tableModel == null ) {
            return null;
        }

        TableDTO tableDTO = new TableDTO();

        tableDTO.setId( tableModel.getId() );
        tableDTO.setTableName( tableModel.getTableName() );
        tableDTO.setTablePersonCount( tableModel.getTablePersonCount() );
        tableDTO.setShopAreaId( tableModel.getShopAreaId() );
        tableDTO.setSort( tableModel.getSort() );

        return tableDTO;
    }
}
