package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 返回KDS2.0信息.
 **/
@Data
public class QueryKDS2InfoRespond {

    /**
     * 设备数组
     */
    private List<DeviceDTO> devices;

    /**
     * KDS类型
     */
    private String kdsType;

    /**
     * POS类型
     */
    private String posType;

}
