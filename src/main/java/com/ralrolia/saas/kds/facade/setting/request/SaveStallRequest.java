/*
 * Request payload for saving a stall. It carries the stall's id and name, the accepted order
 * sources, a net dish flag, the dish dimension and dish list, a table filter flag with a table
 * list, and a work mode. Setters store the values and the getters return them unchanged, with no
 * validation, and Lombok's toString also prints the BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;
import lombok.ToString;

import java.util.List;

/**
 * 保存档口信息
 */
@ToString(callSuper = true)
public class SaveStallRequest extends BaseRequest {
    private Long stallId;
    private String stallName;
    /**
     * Order sources are plain strings, so any value the caller supplies is kept as-is.
     */
    private List<String> orderSourceList;
    private String netDishFlag;
    /**
     * The dimension and the dish list are separate fields, and this class does not check that the
     * dishes match the chosen dimension.
     */
    private String dishDimension;
    private List<StallDishDTO> dishList;
    /**
     * The filter flag and the table list are stored independently, so a table list can be present
     * whatever the flag holds.
     */
    private String tableFilterFlag;
    private List<StallTableDTO> tableList;
    /**
     * The work mode is a free-form string with no default, so it stays null unless the caller sets
     * it.
     */
    private String workMode;

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    public void setDishList(List<StallDishDTO> dishList) {
        this.dishList = dishList;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setOrderSourceList(List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setTableFilterFlag(String tableFilterFlag) {
        this.tableFilterFlag = tableFilterFlag;
    }

    public void setTableList(List<StallTableDTO> tableList) {
        this.tableList = tableList;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public List<String> getOrderSourceList() {
        return orderSourceList;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public List<StallDishDTO> getDishList() {
        return dishList;
    }

    public String getTableFilterFlag() {
        return tableFilterFlag;
    }

    /**
     * Returns the stored list reference rather than a copy.
     */
    public List<StallTableDTO> getTableList() {
        return tableList;
    }

    public String getWorkMode() {
        return workMode;
    }
}
