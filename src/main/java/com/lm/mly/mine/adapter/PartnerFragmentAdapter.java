/*
 * Pages a ViewPager through PartnerItemFragment pages, one per title. Each page receives its own
 * money entry by position, plus the shared category list. setFragments replaces all three lists
 * and refreshes the pager. On refresh, getItemPosition and instantiateItem push the new arguments
 * into fragments the FragmentManager already holds.
 */
package com.lm.mly.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lm.mly.component_base.util.utilcode.util.ObjectUtils;
import com.lm.mly.mine.bean.PartnerItemCategoryBean;
import com.lm.mly.mine.frament.PartnerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class PartnerFragmentAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    /**
     * Indexed by page position, so it needs at least as many entries as mTitles.
     */
    private List<String> moneyList;
    private ArrayList<PartnerItemCategoryBean> data;

    public PartnerFragmentAdapter(FragmentManager fragmentManager, ArrayList<PartnerItemCategoryBean> data,List<String> moneyList, List<String> titles) {
        super(fragmentManager);
        setFragments(data,moneyList, titles);
    }


    public void setFragments(ArrayList<PartnerItemCategoryBean> data,List<String> moneyList, List<String> titles) {
        this.mTitles = titles;
        this.moneyList = moneyList;
        this.data=data;
        // Triggers the pager refresh; together with POSITION_NONE this makes every page pass
        // through instantiateItem again.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives "" here and 0 from getCount, so the pager shows no
        // pages.
        if (!ObjectUtils.isEmpty(mTitles)) {
            return mTitles.get(position);
        } else {
            return "";
        }

    }

    @Override
    public Fragment getItem(int position) {
        // Only called when no fragment exists yet for this position.
        return PartnerItemFragment.getInstance(moneyList.get(position),data);
    }

    @Override
    public int getCount() {
        if (!ObjectUtils.isEmpty(mTitles)) {
            return mTitles.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment restored by the FragmentManager without calling
        // getItem, so the fresh money value and data are pushed into it here.
        PartnerItemFragment fragment=(PartnerItemFragment) super.instantiateItem(container, position);
        fragment.updateArguments(moneyList.get(position), data);
        return fragment;
    }

    /**
     * 这个必须要写,不然会出现ViewPage刷新不了的问题
     * @param object
     * @return
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and re-instantiate each page on
        // notifyDataSetChanged, which sends every page back through instantiateItem.
        return POSITION_NONE;
    }

}
