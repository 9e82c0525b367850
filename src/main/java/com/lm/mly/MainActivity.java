/*
 * A main screen with four tab types, built on BottomNavigationBar. Tab titles come from the
 * bundled maintab.json asset, and selecting a tab maps that entry's type to a lazily created
 * fragment shown in layout_pager after the previous one is hidden. Back presses use a double-press
 * check that posts an exit event.
 */
package com.lm.mly;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lm.mly.bean.MainTabBean;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.event.Event;
import com.lm.mly.component_base.rx.RxBus;
import com.lm.mly.component_base.util.JsonUtil;
import com.lm.mly.information.frament.InformationFragment;
import com.lm.mly.mall.frament.MallFragment;
import com.lm.mly.mine.frament.MineFragment;
import com.lm.mly.thinktank.frament.ThinkTankFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvcAcitivity implements BottomNavigationBar.OnTabSelectedListener {
    long exitTime = 0;

    @BindView(R.id.layout_pager)
    FrameLayout layoutPager;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Parsed tab entries; list position matches the bar index and the type field chooses the
     * fragment.
     */
    private List<MainTabBean> mJsonList;

    private Fragment mCurrentFragment;

    /**
     * One cached fragment per type, kept after first creation so switching back reuses its state.
     */
    private Fragment mMallFragment;
    private Fragment mInformationFragment;
    private Fragment mThinkTankFragment;
    private Fragment mMineFragment;

    @Override
    public int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        mBottomNavigationBar.setMode(1);
        mBottomNavigationBar.setBackgroundStyle(1);
        mBottomNavigationBar.setTabSelectedListener(this);
        mBottomNavigationBar.setActiveColor(R.color.btn_press)
                .setInActiveColor(R.color.colorPrimary)
                .setBarBackgroundColor(R.color.white);

    }

    @Override
    protected void processLogic() {
        setmBottomNavigationBar();
    }

    private void setmBottomNavigationBar() {
        String json = JsonUtil.getJson(this, "maintab.json");
        mJsonList = new Gson().fromJson(json, new TypeToken<ArrayList<MainTabBean>>() {
        }.getType());

        // Every entry gets the same icon and only the title varies; items must be added before
        // initialise builds the bar.
        for (MainTabBean bean : mJsonList) {
            mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.ic_book_white_24dp, bean.getTitle()));
        }

        mBottomNavigationBar.setFirstSelectedPosition(0).initialise();
        mBottomNavigationBar.selectTab(0);
    }

    @Override
    public void onTabSelected(int position) {
        setTabSelected(position);
    }

    /**
     * Nothing needed here, because addFragment hides the old fragment itself when the new tab is
     * selected.
     */
    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Example: an entry of type 2 shows ThinkTankFragment; a type above 3 leaves the current
     * fragment visible, and a position past the list throws.
     */
    private void setTabSelected(int postion) {
        int type = mJsonList.get(postion).getType();

        switch (type) {
            case 0:
                if (mMallFragment == null) mMallFragment = new MallFragment();
                addFragment(R.id.layout_pager, mMallFragment);
                break;
            case 1:
                if (mInformationFragment == null) mInformationFragment = new InformationFragment();
                addFragment(R.id.layout_pager, mInformationFragment);
                break;
            case 2:
                if (mThinkTankFragment == null) mThinkTankFragment = new ThinkTankFragment();
                addFragment(R.id.layout_pager, mThinkTankFragment);
                break;
            case 3:
                if (mMineFragment == null) mMineFragment = new MineFragment();
                addFragment(R.id.layout_pager, mMineFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the current fragment and shows or adds the target, so visited fragments stay attached
     * with their state; mCurrentFragment is set before the asynchronous commit so the next switch
     * hides the right one.
     */
    private void addFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                if (mCurrentFragment != null) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(fragment);
                } else {
                    transaction
                            .show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction
                            .hide(mCurrentFragment)
                            .add(frameLayoutId, fragment);
                } else {
                    transaction
                            .add(frameLayoutId, fragment);
                }
            }
            mCurrentFragment = fragment;
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        // Example: presses at 5000 and 6200 ms are 1200 ms apart, so the second posts the exit
        // event; a 2500 ms gap shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Event.ExitEvent event = new Event.ExitEvent();
            event.exit = true;
            RxBus.getInstance().post(event);
        }
    }
}
