package alsc.saas.pos.android.pos.hm.abcp.nfc;

import java.io.Serializable;

import lombok.Data;

/**
 * Options for opening a member card by NFC tap, passed to BCPDeviceManager.openNFCMemberDevice.
 */
@Data
public class NFCCardConfig implements Serializable {
    /**
     * 机构AppId
     */
    private String shopAppId;
    /**
     * 大BPAAS提供方Id
     */
    private String providerId;
    /**
     * 开卡模板 templateId
     */
    private String templateId;
    /**
     * 回调类型, "SPI" when empty
     */
    private String callbackType;
    /**
     * 透传参数
     */
    private String outString;

    /**
     * BPaaS IPC 超时 (__bpaas_ipc_timeout__)
     */
    public long bPaasIpcTimeout;
}
