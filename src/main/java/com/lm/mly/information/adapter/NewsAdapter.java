package com.lm.mly.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.bean.NewsListEntity;

import java.util.List;

/**
 * News list: day header rows (view type NewsEntity.HEADER, pinned by NewsPageFragment) and news
 * rows with title, summary, time and picture.
 */
public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsAdapter(List<NewsEntity> data) {
        super(data);
        // Each row type has its own layout; only HEADER and NEWS rows are registered here.
        addItemType(NewsEntity.HEADER, R.layout.item_news_header);
        addItemType(NewsEntity.NEWS, R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        // Header rows carry only a day and their news is null, so they must return before any news
        // field is read.
        if (item.getItemType() == NewsEntity.HEADER) {
            helper.setText(R.id.tv_news_day, item.getDay());
            return;
        }
        NewsListEntity news = item.getNews();
        helper.setText(R.id.tv_news_title, news.getTitle())
                .setText(R.id.tv_news_desc, news.getDesc())
                .setText(R.id.tv_news_time, news.getCreate_time());
        ImageLoaderHelper.getInstance().load(mContext, news.getImg_url(), (ImageView) helper.getView(R.id.iv_news));
    }

    /**
     * The rows run no countdowns, so there is nothing to stop when the page goes.
     */
    public void cancelAllTimers() {
    }
}
