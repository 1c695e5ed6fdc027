package zbrd.response;

import lombok.Data;

/**
 * /auth/pos/queryCommercialAndMac 返回的设备token
 */
@Data
public class TokenResponse {

    private String token;
}
