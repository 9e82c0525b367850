/*
 * Binds each entry of the user's post history into the shared news row layout. Title, summary,
 * create time and picture are all taken from the NewsListEntity wrapped in each NewsEntity.
 */
package com.lm.mly.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.bean.NewsListEntity;

import java.util.List;

/**
 * The user's posts: text, summary, time and picture, in the news row.
 */
public class NewsPublishHistoryAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsPublishHistoryAdapter(List<NewsEntity> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        // Every item is bound as a news row. A day-header entity carries no news, so getNews()
        // would give null here; only news rows may be passed in.
        NewsListEntity news = item.getNews();
        helper.setText(R.id.tv_news_title, news.getTitle())
                .setText(R.id.tv_news_desc, news.getDesc())
                .setText(R.id.tv_news_time, news.getCreate_time());
        ImageLoaderHelper.getInstance().load(mContext, news.getImg_url(), (ImageView) helper.getView(R.id.iv_news));
    }
}
