/*
 * Fills each privilege row with its image, loaded by URL through the shared ImageLoaderHelper, and
 * its title and content text.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.CityPartnerPrivilegeBean;

import java.util.List;

public class CityPartnerPrivilegeAdapter extends BaseQuickAdapter<CityPartnerPrivilegeBean.PrivilegeBean, BaseViewHolder> {
    public CityPartnerPrivilegeAdapter(@Nullable List<CityPartnerPrivilegeBean.PrivilegeBean> data) {
        super(R.layout.activity_my_city_partner2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityPartnerPrivilegeBean.PrivilegeBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
        // The image is loaded with the adapter's context into the row's iv_image view.
        ImageLoaderHelper.getInstance().load(mContext, item.getImage(), imageView);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }
}
