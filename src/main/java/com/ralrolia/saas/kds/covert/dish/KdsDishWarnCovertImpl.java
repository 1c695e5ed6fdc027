/*
 * Maps dish warning records between persistence objects and models. Fourteen fields are copied
 * unchanged in both directions. The extra info is the exception: it is JSON text on the
 * persistence object and a String-to-String map on the model, so it is parsed on the way in and
 * serialized on the way out. The list methods apply the single-object methods to each element in
 * order.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsDishWarnCovertImpl implements KdsDishWarnCovert {

    /**
     * Null gives null. Otherwise every field copies across, and only the extra info is
     * transformed.
     */
    @Override
    public KdsDishWarnModel covertKdsDishWarnDO2Model(KdsDishWarnDO kdsDishWarnDO) {
        if ( kdsDishWarnDO == null ) {
            return null;
        }

        KdsDishWarnModel kdsDishWarnModel = new KdsDishWarnModel();

        kdsDishWarnModel.setDataId( kdsDishWarnDO.getDataId() );
        kdsDishWarnModel.setId( kdsDishWarnDO.getId() );
        kdsDishWarnModel.setBrandId( kdsDishWarnDO.getBrandId() );
        kdsDishWarnModel.setShopId( kdsDishWarnDO.getShopId() );
        kdsDishWarnModel.setSpuId( kdsDishWarnDO.getSpuId() );
        kdsDishWarnModel.setSpuName( kdsDishWarnDO.getSpuName() );
        kdsDishWarnModel.setMakePriority( kdsDishWarnDO.getMakePriority() );
        kdsDishWarnModel.setWorkPriority( kdsDishWarnDO.getWorkPriority() );
        kdsDishWarnModel.setWarnLimit( kdsDishWarnDO.getWarnLimit() );
        kdsDishWarnModel.setOutTimeLimit( kdsDishWarnDO.getOutTimeLimit() );
        kdsDishWarnModel.setVersion( kdsDishWarnDO.getVersion() );
        kdsDishWarnModel.setStatusFlag( kdsDishWarnDO.getStatusFlag() );
        kdsDishWarnModel.setGmtCreate( kdsDishWarnDO.getGmtCreate() );
        kdsDishWarnModel.setGmtModified( kdsDishWarnDO.getGmtModified() );
        // Parses the JSON text into Map<String, String>. The fastjson TypeReference is an
        // anonymous subclass, which keeps the generic map type that a plain class literal would
        // lose.
        kdsDishWarnModel.setExtInfo( JsonUtil.parse4Map(kdsDishWarnDO.getExtInfo(),(new TypeReference<Map<String, String>>() {}).getType()) );

        return kdsDishWarnModel;
    }

    /**
     * A null list gives null. Each element, null included, is converted in order, so the output
     * size matches the input size.
     */
    @Override
    public List<KdsDishWarnModel> covertKdsDishWarnDO2Model(List<KdsDishWarnDO> kdsDishWarnDO) {
        if ( kdsDishWarnDO == null ) {
            return null;
        }

        List<KdsDishWarnModel> list = new ArrayList<KdsDishWarnModel>( kdsDishWarnDO.size() );
        for ( KdsDishWarnDO kdsDishWarnDO1 : kdsDishWarnDO ) {
            list.add( covertKdsDishWarnDO2Model( kdsDishWarnDO1 ) );
        }

        return list;
    }

    /**
     * The reverse of covertKdsDishWarnDO2Model: the same fourteen fields copy back, and null input
     * gives null.
     */
    @Override
    public KdsDishWarnDO covertKdsDishWarnModel2DO(KdsDishWarnModel model) {
        if ( model == null ) {
            return null;
        }

        KdsDishWarnDO kdsDishWarnDO = new KdsDishWarnDO();

        kdsDishWarnDO.setDataId( model.getDataId() );
        kdsDishWarnDO.setId( model.getId() );
        kdsDishWarnDO.setBrandId( model.getBrandId() );
        kdsDishWarnDO.setShopId( model.getShopId() );
        kdsDishWarnDO.setSpuId( model.getSpuId() );
        kdsDishWarnDO.setSpuName( model.getSpuName() );
        kdsDishWarnDO.setMakePriority( model.getMakePriority() );
        kdsDishWarnDO.setWorkPriority( model.getWorkPriority() );
        kdsDishWarnDO.setWarnLimit( model.getWarnLimit() );
        kdsDishWarnDO.setOutTimeLimit( model.getOutTimeLimit() );
        kdsDishWarnDO.setVersion( model.getVersion() );
        kdsDishWarnDO.setStatusFlag( model.getStatusFlag() );
        kdsDishWarnDO.setGmtCreate( model.getGmtCreate() );
        kdsDishWarnDO.setGmtModified( model.getGmtModified() );
        // Serializes the extra info map back to JSON text, the form that the parse in
        // covertKdsDishWarnDO2Model reads.
        kdsDishWarnDO.setExtInfo( JsonUtil.toJSONString(model.getExtInfo()));

        return kdsDishWarnDO;
    }

    /**
     * Mirrors the list conversion above in the other direction, keeping order and size and mapping
     * null elements to null.
     */
    @Override
    public List<KdsDishWarnDO> covertKdsDishWarnModels2DOs(List<KdsDishWarnModel> model) {
        if ( model == null ) {
            return null;
        }

        List<KdsDishWarnDO> list = new ArrayList<KdsDishWarnDO>( model.size() );
        for ( KdsDishWarnModel kdsDishWarnModel : model ) {
            list.add( covertKdsDishWarnModel2DO( kdsDishWarnModel ) );
        }

        return list;
    }
}
