/*
 * Loads a shop's detail page and turns it into a header plus a list of typed items. On success the
 * view first gets the image, title and icon for the top. Then each module from the server becomes
 * a MallMultiEntity, with its item type from getType and its data, image, id and title copied
 * across. The list is then handed to getListData.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.entity.ShopDetailEntity;
import com.lm.mly.mall.mvp.contract.ShopDetailContract;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.View> implements ShopDetailContract.Presenter {

    @Override
    public void getDetailData(String _id) {
        MallModel.getInstance().ShopDetail(_id, new BaseObserver<BaseResponse, ShopDetailEntity>(mView, ShopDetailEntity.class) {
            @Override
            protected void onSuccess(ShopDetailEntity shopDetailEntity) {
                List<MallMultiEntity> multiEntityList = new ArrayList<>();
                mView.getTopData(shopDetailEntity.getImg_url(), shopDetailEntity.getTitle(), shopDetailEntity.getIcon());
                // Modules keep the order the server sends them in. The data is passed as is,
                // together with the mapped item type.
                for (MallHomeEntity.ResultDataBean dataBean : shopDetailEntity.getData()) {
                    MallMultiEntity multiEntity = new MallMultiEntity(getType(dataBean.getType()), dataBean.getData());
                    multiEntity.setImg(dataBean.getImg_url());
                    multiEntity.setModel_id(dataBean.get_id());
                    multiEntity.setTitle(dataBean.getTitle());
                    multiEntityList.add(multiEntity);
                }
                mView.getListData(multiEntityList);
            }
        });
    }

    // Maps the server's module type to the list item type; unknown types become 0
    private int getType(String type) {
        int itemType = 0;
        // Only "1" to "7" and "9" are mapped. "8" and any other string fall to the default and
        // give 0. The type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "1":
                itemType = 1;
                break;
            case "2":
                itemType = 2;
                break;
            case "3":
                itemType = 3;
                break;
            case "4":
                itemType = 4;
                break;
            case "5":
                itemType = 5;
                break;
            case "6":
                itemType = 6;
                break;
            case "7":
                itemType = 7;
                break;
            case "9":
                itemType = 9;
                break;
            default:
                break;
        }
        return itemType;
    }


}
