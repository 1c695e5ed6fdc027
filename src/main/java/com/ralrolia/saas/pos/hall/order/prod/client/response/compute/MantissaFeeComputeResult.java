/*
 * Pairs one rounding amount in fen with the detailed computation object behind it, so callers can
 * read the amount without unpacking the detail.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.compute;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.MantissaFeeComputeDTO;

/**
 * 尾数留存与抹除抹除计算
 */
public class MantissaFeeComputeResult {

    /**
     * 尾数留存与抹除的金额,单位：分
     */
    private Long mantissaFee;


    /**
     * 尾数明细计算结果
     */
    private MantissaFeeComputeDTO mantissaFeeComputeDTO;

    /**
     * The no-arg constructor leaves both fields null, for callers that fill the result through
     * setters.
     */
    public MantissaFeeComputeResult() {
    }

    /**
     * Stores both values as given; nothing checks that the amount agrees with the detail object.
     */
    public MantissaFeeComputeResult(Long mantissaFee, MantissaFeeComputeDTO mantissaFeeComputeDTO) {
        this.mantissaFee = mantissaFee;
        this.mantissaFeeComputeDTO = mantissaFeeComputeDTO;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public MantissaFeeComputeDTO getMantissaFeeComputeDTO() {
        return mantissaFeeComputeDTO;
    }

    public void setMantissaFeeComputeDTO(MantissaFeeComputeDTO mantissaFeeComputeDTO) {
        this.mantissaFeeComputeDTO = mantissaFeeComputeDTO;
    }

    /**
     * Builds the text from both fields and relies on the detail object's own toString; a null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "MantissaFeeComputeResult{" +
                "mantissaFee=" + mantissaFee +
                ", mantissaFeeComputeDTO=" + mantissaFeeComputeDTO +
                '}';
    }
}
