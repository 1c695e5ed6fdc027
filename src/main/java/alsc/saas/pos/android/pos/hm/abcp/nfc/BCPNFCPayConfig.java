package alsc.saas.pos.android.pos.hm.abcp.nfc;

import java.io.Serializable;

/**
 * Input to BCPDeviceManager.openNFCDevice (碰一碰支付); fields are public and written directly.
 */
public class BCPNFCPayConfig implements Serializable {

    /**
     * 支付金额, must not be empty
     */
    public String amount;

    /**
     * 交易号
     */
    public String tradeNo;

    /**
     * BPaaS IPC 超时 (__bpaas_ipc_timeout__)
     */
    public long bPaasIpcTimeout;

    @Override
    public String toString() {
        return "BCPNFCPayConfig{" +
                "amount='" + amount + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", bPaasIpcTimeout=" + bPaasIpcTimeout +
                '}';
    }
}
