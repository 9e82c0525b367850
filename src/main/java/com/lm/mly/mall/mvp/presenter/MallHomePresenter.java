/*
 * Presenter that turns the home module list into typed list entries, and also fetches the unread
 * notice count and a download path; each result goes to its own view callback. One MallModel is
 * kept per presenter and shared by all three requests. The home call uses a network.lm observer
 * typed by the response generic, while the other two use HttpApi callbacks typed by the result
 * class.
 */
package com.lm.mly.mall.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.entity.UnreadNotice;
import com.lm.mly.mall.mvp.contract.MallHomeContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.lm.mly.mine.bean.DownPathBean;

import java.util.ArrayList;
import java.util.List;

public class MallHomePresenter extends BasePresenter<MallHomeContract.View>
        implements MallHomeContract.Presenter {

    private MallModel mModel = new MallModel();

    @Override
    public void getData() {
        mModel.homeData(new BaseObserver<BaseResponse<List<MallHomeEntity.ResultDataBean>>, List<MallHomeEntity.ResultDataBean>>(mView) {

            @Override
            protected void onSuccess(List<MallHomeEntity.ResultDataBean> entity) {
                Gson gson = new Gson();
                String s = gson.toJson(entity);
                Log.e("123123", s);
                List<MallMultiEntity> multiEntityList = new ArrayList<>();
                // Each module becomes one MallMultiEntity, in the server's order. Its item type
                // comes from getType, and it carries the module's data, image url, id and title.
                for (MallHomeEntity.ResultDataBean dataBean : entity) {
                    MallMultiEntity multiEntity = new MallMultiEntity(getType(dataBean.getType()), dataBean.getData());
                    multiEntity.setImg(dataBean.getImg_url());
                    multiEntity.setModel_id(dataBean.get_id());
                    multiEntity.setTitle(dataBean.getTitle());
                    multiEntityList.add(multiEntity);
                }
                mView.getData(multiEntityList);
            }
        });
    }

    @Override
    public void unreadNotice() {
        mModel.noticeUnreadNum(new HttpApi.ResponseCallback<UnreadNotice>() {
            @Override
            protected void onSuccess(UnreadNotice unreadNotice) {
                // Only the notice count inside result_data is passed to the view.
                mView.setNoticeNum(unreadNotice.getResult_data().getNotice_num());
            }
        });
    }

    @Override
    public void getDownloadPath() {
        mModel.getDownloadPath(new HttpApi.ResponseCallback<DownPathBean>() {
            @Override
            protected void onSuccess(DownPathBean downPathBean) {
                // Only the download url inside result_data is passed to the view.
                mView.setDownloadPath(downPathBean.getResult_data().getYd_down_url());
            }
        });
    }

    /**
     * Maps the module type string to a list item type. "1" to "7", "9", "10" and "11" map to the
     * same number, and any other value, "8" included, gives 0. A null type throws a
     * NullPointerException from the string switch.
     */
    private int getType(String type) {
        int itemType;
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
            case "10":
                itemType = 10;
                break;
            case "11":
                itemType = 11;
                break;
            default:
                itemType = 0;
                break;
        }
        return itemType;
    }
}
