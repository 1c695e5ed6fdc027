package com.ralrolia.saas.kds.dto.monitor;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import lombok.Data;

import java.util.List;

/**
 * 每个桌号，所有的单据信息
 */
@Data
public class FulfillTableListDTO {

    /**
     * 每个桌号，所有的单据信息
     */
    private List<FulfillTableDTO> fulfillTableList;

    /**
     * 桌号的区域列表
     */
    private List<TableAreaDTO> tableAreaList;

}
