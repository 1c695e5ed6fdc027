/*
 * Reports the result of a validation: whether it succeeded, whether a claim is needed, the
 * customer and card ids, a reason, and whether several cards exist. checkSuc and checkFail build
 * the two common results, and Lombok adds setters plus equals, hashCode and toString over all six
 * fields.
 */
package com.ralrolia.pos.promoprod;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode@ToString@Setter
public class ValidationSuccessDTO {
    private boolean success;
    private boolean needClaim;
    private String customerId;
    private String cardId;
    private String reason;
    private boolean hasMultipleCards;

    public boolean isSuccess() {
        return success;
    }

    public boolean isNeedClaim() {
        return needClaim;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getReason() {
        return reason;
    }

    public boolean isHasMultipleCards() {
        return hasMultipleCards;
    }

    /**
     * Only success is set here, so needClaim and hasMultipleCards stay false and the three strings
     * stay null.
     */
    public static ValidationSuccessDTO checkSuc() {
        return new ValidationSuccessDTO(true);
    }

    public static ValidationSuccessDTO checkFail(String reason) {
        return new ValidationSuccessDTO(false, reason);
    }

    public ValidationSuccessDTO(boolean success, String reason) {
        this.success = success;
        this.reason = reason;
    }
    public ValidationSuccessDTO(boolean success) {
        this.success = success;
    }

    /**
     * Every field keeps its default value, so an instance built this way reads as a failure with
     * no reason until setters run.
     */
    public ValidationSuccessDTO() {
    }
}
