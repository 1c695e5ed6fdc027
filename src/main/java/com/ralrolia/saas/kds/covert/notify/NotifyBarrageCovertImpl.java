/*
 * Converts kitchen notify records and clean notify records between their persisted and model
 * forms, and turns a notify record model into the outbound notify DTO. Each method returns null
 * for null input and otherwise copies fields into a new object through setters. The DTO method
 * formats the operate time as text. The clean-record pair also changes a type: station id is text
 * in the row and a Long in the model, converted in both directions with nulls skipped.
 */
package com.ralrolia.saas.kds.covert.notify;

import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

public class NotifyBarrageCovertImpl implements NotifyBarrageCovert{

    /**
     * One-to-one copy. Its inverse below reads and writes the same fourteen fields, so a row taken
     * to a model and back keeps all of them.
     */
    @Override
    public KdsNotifyRecordDO covertToNotifyRecordDO(KdsNotifyRecordModel knrm) {
        if ( knrm == null ) {
            return null;
        }

        KdsNotifyRecordDO notifyRecordDO = new KdsNotifyRecordDO();

        notifyRecordDO.setId( knrm.getId() );
        notifyRecordDO.setBrandId( knrm.getBrandId() );
        notifyRecordDO.setShopId( knrm.getShopId() );
        notifyRecordDO.setGmtCreate( knrm.getGmtCreate() );
        notifyRecordDO.setGmtModified( knrm.getGmtModified() );
        notifyRecordDO.setEnv( knrm.getEnv() );
        notifyRecordDO.setStatusFlag( knrm.getStatusFlag() );
        notifyRecordDO.setFulfillCode( knrm.getFulfillCode() );
        notifyRecordDO.setOrderId( knrm.getOrderId() );
        notifyRecordDO.setOperateType( knrm.getOperateType() );
        notifyRecordDO.setOperateTime( knrm.getOperateTime() );
        notifyRecordDO.setContent( knrm.getContent() );
        notifyRecordDO.setOperatorId( knrm.getOperatorId() );
        notifyRecordDO.setOperatorName( knrm.getOperatorName() );

        return notifyRecordDO;
    }

    @Override
    public KdsNotifyRecordModel covertToNotifyRecordModel(KdsNotifyRecordDO knrdo) {
        if ( knrdo == null ) {
            return null;
        }

        KdsNotifyRecordModel kdsNotifyRecordModel = new KdsNotifyRecordModel();

        kdsNotifyRecordModel.setId( knrdo.getId() );
        kdsNotifyRecordModel.setBrandId( knrdo.getBrandId() );
        kdsNotifyRecordModel.setShopId( knrdo.getShopId() );
        kdsNotifyRecordModel.setGmtCreate( knrdo.getGmtCreate() );
        kdsNotifyRecordModel.setGmtModified( knrdo.getGmtModified() );
        kdsNotifyRecordModel.setEnv( knrdo.getEnv() );
        kdsNotifyRecordModel.setStatusFlag( knrdo.getStatusFlag() );
        kdsNotifyRecordModel.setFulfillCode( knrdo.getFulfillCode() );
        kdsNotifyRecordModel.setOrderId( knrdo.getOrderId() );
        kdsNotifyRecordModel.setOperateType( knrdo.getOperateType() );
        kdsNotifyRecordModel.setOperateTime( knrdo.getOperateTime() );
        kdsNotifyRecordModel.setContent( knrdo.getContent() );
        kdsNotifyRecordModel.setOperatorId( knrdo.getOperatorId() );
        kdsNotifyRecordModel.setOperatorName( knrdo.getOperatorName() );

        return kdsNotifyRecordModel;
    }

    /**
     * Only id, fulfillCode, operateType, content and the two operator fields reach the DTO.
     * brandId, shopId, orderId, env, statusFlag and the gmt timestamps are not passed on.
     */
    @Override
    public FulfillNotifyDTO covertToNotifyRecordDTO(KdsNotifyRecordModel knrm) {
        if ( knrm == null ) {
            return null;
        }

        FulfillNotifyDTO fulfillNotifyDTO = new FulfillNotifyDTO();

        fulfillNotifyDTO.setId( knrm.getId() );
        fulfillNotifyDTO.setFulfillCode( knrm.getFulfillCode() );
        fulfillNotifyDTO.setOperateType( knrm.getOperateType() );
        fulfillNotifyDTO.setContent( knrm.getContent() );
        fulfillNotifyDTO.setOperatorId( knrm.getOperatorId() );
        fulfillNotifyDTO.setOperatorName( knrm.getOperatorName() );
        // operateTime becomes text in year-month-day hours:minutes:seconds form.
        fulfillNotifyDTO.setOperateTime(DateUtil.format(knrm.getOperateTime(), "yyyy-MM-dd HH:mm:ss"));

        return fulfillNotifyDTO;
    }

    @Override
    public KdsCleanNotifyRecordDO covertToCleanNotifyRecordDO(KdsCleanNotifyRecordModel model) {
        if ( model == null ) {
            return null;
        }

        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = new KdsCleanNotifyRecordDO();

        kdsCleanNotifyRecordDO.setId( model.getId() );
        kdsCleanNotifyRecordDO.setBrandId( model.getBrandId() );
        kdsCleanNotifyRecordDO.setShopId( model.getShopId() );
        kdsCleanNotifyRecordDO.setGmtCreate( model.getGmtCreate() );
        kdsCleanNotifyRecordDO.setGmtModified( model.getGmtModified() );
        kdsCleanNotifyRecordDO.setEnv( model.getEnv() );
        kdsCleanNotifyRecordDO.setStatusFlag( model.getStatusFlag() );
        // The station id becomes its decimal text, so 1024L gives "1024". A null id skips the
        // setter, because String.valueOf on a null Long would produce the four-letter text "null"
        // instead of leaving the field unset.
        if ( model.getStationId() != null ) {
            kdsCleanNotifyRecordDO.setStationId( String.valueOf( model.getStationId() ) );
        }
        kdsCleanNotifyRecordDO.setDeviceId( model.getDeviceId() );
        kdsCleanNotifyRecordDO.setCleanTime( model.getCleanTime() );
        kdsCleanNotifyRecordDO.setOperatorId( model.getOperatorId() );
        kdsCleanNotifyRecordDO.setOperatorName( model.getOperatorName() );

        return kdsCleanNotifyRecordDO;
    }

    /**
     * Inverse of the method above: ids written by it parse back to their original Long values.
     */
    @Override
    public KdsCleanNotifyRecordModel covertToCleanNotifyRecordModel(KdsCleanNotifyRecordDO notifyRecordDO) {
        if ( notifyRecordDO == null ) {
            return null;
        }

        KdsCleanNotifyRecordModel kdsCleanNotifyRecordModel = new KdsCleanNotifyRecordModel();

        kdsCleanNotifyRecordModel.setId( notifyRecordDO.getId() );
        kdsCleanNotifyRecordModel.setBrandId( notifyRecordDO.getBrandId() );
        kdsCleanNotifyRecordModel.setShopId( notifyRecordDO.getShopId() );
        kdsCleanNotifyRecordModel.setGmtCreate( notifyRecordDO.getGmtCreate() );
        kdsCleanNotifyRecordModel.setGmtModified( notifyRecordDO.getGmtModified() );
        kdsCleanNotifyRecordModel.setEnv( notifyRecordDO.getEnv() );
        kdsCleanNotifyRecordModel.setStatusFlag( notifyRecordDO.getStatusFlag() );
        // The null check is needed because Long.parseLong throws on null. Text that is not a
        // decimal long, such as "abc" or a number beyond the Long range, throws
        // NumberFormatException out of this method; "1024" gives 1024L.
        if ( notifyRecordDO.getStationId() != null ) {
            kdsCleanNotifyRecordModel.setStationId( Long.parseLong( notifyRecordDO.getStationId() ) );
        }
        kdsCleanNotifyRecordModel.setDeviceId( notifyRecordDO.getDeviceId() );
        kdsCleanNotifyRecordModel.setCleanTime( notifyRecordDO.getCleanTime() );
        kdsCleanNotifyRecordModel.setOperatorId( notifyRecordDO.getOperatorId() );
        kdsCleanNotifyRecordModel.setOperatorName( notifyRecordDO.getOperatorName() );

        return kdsCleanNotifyRecordModel;
    }
}
