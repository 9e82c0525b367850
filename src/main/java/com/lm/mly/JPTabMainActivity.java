/*
 * Hosts the app's main screen: a five-slot bottom tab bar whose titles and per-tab type come from
 * the bundled maintab.json asset, with the chosen tab's fragment shown in the layout_pager
 * container. initWidget wires the bar, starts the update check, registers two broadcast receivers
 * and schedules the privacy popup. processLogic then builds the bar and requests location, storage
 * and phone permissions, starting a one-shot location fix only when they are granted. Tab clicks
 * go through onTabSelect to setTabSelect, which maps the tab's JSON type to a cached fragment and
 * swaps it in with addFragment, tracking the visible one in mCurrentFragment.
 */
package com.lm.mly;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.zenrefen.amaplibrary.AMapHelper;
import com.lm.mly.base.App;
import com.lm.mly.base.BaseSharedPreference;
import com.lm.mly.bean.CanDialogBean;
import com.lm.mly.bean.MainTabBean;
import com.lm.mly.broadcast.ScreenStatusReceiver;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.event.Event;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.rx.RxBus;
import com.lm.mly.component_base.util.JsonUtil;
import com.lm.mly.component_base.util.utilcode.util.AppUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.entrance.entity.AppUpdataEntity;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.lm.mly.experience.fragment.ExperienceFragment;
import com.lm.mly.information.frament.InformationFragment;
import com.lm.mly.information.mvp.model.NewsModel;
import com.lm.mly.mall.frament.MallFragment;
import com.lm.mly.mine.frament.MineFragment;
import com.lm.mly.newa.MianFeiGouActivity;
import com.lm.mly.newa.PinDanActivity;
import com.lm.mly.popup.privacy.PrivacyPopUtil;
import com.lm.mly.util.WinDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/JPTabMainActivity")
public class JPTabMainActivity extends BaseMvcAcitivity implements BadgeDismissListener, OnTabSelectListener  {
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always take the hint branch.
     */
    long exitTime = 0;

    @BindView(R.id.layout_pager)
    FrameLayout layoutPager;

    @BindView(R.id.tabbar)
    JPTabBar mTabBar;

    /**
     * Tab definitions parsed from maintab.json. List position matches the tab index and each
     * entry's type picks what the tab opens, so setBottomNavigationBar must fill it before any tab
     * callback reads it.
     */
    private List<MainTabBean> mJsonList;

    private Fragment mCurrentFragment;

    /**
     * Fragment cache indexed by tab type, filled lazily and reused so a tab keeps its state across
     * switches; slot 2 stays null because type 2 opens an activity instead.
     */
    private Fragment[] mTabFragments = new Fragment[5];

    private ImageView mCenterImageView;
    /**
     * Views inside the middle tab view, looked up only on its first click; until then they are
     * null and onTabSelect skips recolouring.
     */
    private TextView mCenterTextView;
    /**
     * Created with the activity on the main thread, so the privacy popup is built on the UI thread
     * when message 0 arrives; other message codes are ignored.
     */
    private Handler popupHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PrivacyPopUtil.getInstance().init(JPTabMainActivity.this, layoutPager);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getContentId() {
        return R.layout.activity_main_jptab;
    }

    @Override
    protected void initWidget() {
        //注册屏幕状态广播
        registSreenStatusReceiver();
        mTabBar.setGradientEnable(true);
        mTabBar.setPageAnimateEnable(true);
        mTabBar.setTabListener(this);
        checkUpdata();

        // Kept in a field so onDestroy can unregister this receiver.
        mBroadCastReceive = new BroadCastReceive();
        //1.创建IntentFilter对象
        IntentFilter intentFiltet = new IntentFilter();
        //2.添加过滤的Action值
        intentFiltet.addAction("myBroadCastAction");
        //3.注册广播接受者
        registerReceiver(mBroadCastReceive, intentFiltet);
        // Posts message 0 with a 1000 ms delay, so the privacy popup is initialised against
        // layoutPager after setup returns rather than during it.
        popupHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁广播
        unregisterReceiver(mBroadCastReceive);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void processLogic() {
        // The bar is built before the permission request, so the first tab's content appears
        // whatever the permission outcome.
        setBottomNavigationBar();
        String[] strings = {"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"};
        // The request emits one boolean that is true only when every listed permission is granted;
        // a partial grant takes the toast branch and no location fix starts.
        rxPermissions.request(strings)
                .subscribe(granted -> {
                    if (granted) {
                        startLocal();
                    } else {
                        ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
                    }
                });

    }

    private void setBottomNavigationBar() {
        // Parses the asset as a JSON array of MainTabBean. The icon arrays below are fixed at five
        // entries in tab order, with an empty drawable in slot 2 because the custom middle view
        // supplies that slot's look.
        String json = JsonUtil.getJson(this, "maintab.json");
        mJsonList = new Gson().fromJson(json, new TypeToken<ArrayList<MainTabBean>>() {
        }.getType());

        int[] intsDefault = {R.mipmap.tab_icon_home_default, R.mipmap.tab_icon_news_default,R.drawable.jptable_empty,
                R.mipmap.tab_icon_exp_default,R.mipmap.tab_icon_profile_default};
        int[] intsPress = {R.mipmap.tab_icon_home_pressed, R.mipmap.tab_icon_news_pressed,R.drawable.jptable_empty,
                R.mipmap.tab_icon_exp_pressed,R.mipmap.tab_icon_profile_pressed};

        List<String> titles = new ArrayList<>();

        for (MainTabBean bean : mJsonList) {
            titles.add(bean.getTitle());
        }

        String[] titless = new String[titles.size()];

        mTabBar.setTitles(titles.toArray(titless))
                .setNormalIcons(intsDefault)
                .setSelectedIcons(intsPress)
                .generate();
        mTabBar.setNormalColor(ContextCompat.getColor(mActivity, R.color.content_text));
        mTabBar.setSelectedColor(ContextCompat.getColor(mActivity, R.color.btn_text_press));
        mTabBar.setMiddleView(R.layout.view_mitem);
        // Clicking the middle view caches its icon and label views for onTabSelect and opens
        // PinDanActivity directly.
        mTabBar.getMiddleView().setOnClickListener((v) -> {
            if (mCenterImageView == null) {
                mCenterImageView = (ImageView) v.findViewById(R.id.iv);
            }
            if (mCenterTextView == null) {
                mCenterTextView = (TextView) v.findViewById(R.id.tv_name);
            }
            gotoActivity(PinDanActivity.class);
        });
        mTabBar.setSelectTab(0);

    }



    /**
     * 当Badge从JPTabBar上消失的时候执行的回调
     * @param position 右上角角标位置
     */
    @Override
    public void onDismiss(int position) {

    }

    /**
     * 某Tab选中的回调
     * @param index 点中的tab脚标
     */
    @Override
    public void onTabSelect(int index) {
        // Index 2 is the middle slot: its label takes the pressed colour when selected and the
        // normal text colour otherwise, matching the colours given to the bar.
        if (index == 2 && mCenterTextView != null) {
            mCenterTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.btn_text_press));
        }

        if (index != 2 && mCenterTextView != null) {
            mCenterTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.content_text));
        }
        setTabSelect(index);
    }

    /**
     * Routes on the JSON type at the tab index. Example: if entry 3 has type 3, ExperienceFragment
     * is created into mTabFragments[3] on the first visit and reused afterwards; a type outside
     * 0–4 does nothing, and an index past the list throws.
     */
    private void setTabSelect(int index) {
        int type = mJsonList.get(index).getType();
        switch (type) {
            case 0:
                if (mTabFragments[0] == null) mTabFragments[0] = new MallFragment();
                addFragment(R.id.layout_pager, mTabFragments[0]);
                break;
            case 1:
                if (mTabFragments[1] == null) mTabFragments[1] = new InformationFragment();
                addFragment(R.id.layout_pager, mTabFragments[1]);
                break;
            case 2:
                // Starts PinDanActivity without changing the displayed fragment, so
                // mCurrentFragment stays on the previous tab.
                gotoActivity(PinDanActivity.class);
                break;
            case 3:
                if (mTabFragments[3] == null) mTabFragments[3] = new ExperienceFragment();
                addFragment(R.id.layout_pager, mTabFragments[3]);
                break;
            case 4:
                if (mTabFragments[4] == null) mTabFragments[4] = new MineFragment();
                addFragment(R.id.layout_pager, mTabFragments[4]);
                break;
            default:
                break;
        }
    }

    /**
     * 是否拦截某Tab的选中
     * @param index 选中的tab脚标
     * @return false 不拦截
     */
    @Override
    public boolean onInterruptSelect(int index) {
        // Never blocks a selection, so every tab click reaches onTabSelect.
        return false;
    }

    /**
     * Keeps each visited fragment attached and toggles visibility instead of replacing it, so tabs
     * keep their views and state. An already-added fragment is shown, a new one is added to the
     * container, and in both cases the current fragment is hidden first when there is one. A null
     * fragment leaves mCurrentFragment unchanged.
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
            // Set before the asynchronous commit, so the next switch hides this fragment even if
            // the transaction has not run yet.
            mCurrentFragment = fragment;
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        // Exit needs two presses within 2000 ms. Example: a press at 10000 ms shows the hint and
        // stores 10000; a press at 11500 ms gives 1500, not over 2000, so the exit event is
        // posted; a press at 12500 ms gives 2500 and shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Exit is signalled as an ExitEvent on the RxBus rather than by finishing here,
            // leaving shutdown to the event's subscribers.
            Event.ExitEvent event = new Event.ExitEvent();
            event.exit = true;
            RxBus.getInstance().post(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, so share or login flows started from this activity get
        // their callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 开启定位同时上传定位
     */
    private void startLocal() {
        // The city is stored on App.model on every success. Province, city and district are
        // uploaded only when an access token is present, and the upload result is ignored.
        AMapHelper.getInstance().getLocation(mActivity, new AMapHelper.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                App.model.setCity(aMapLocation.getCity());
                Log.e("123123定位", aMapLocation.getProvince() + "----" + aMapLocation.getCity() + "-----" + aMapLocation.getDistrict());
                if (!TextUtils.isEmpty(App.model.getAccess_token())){
                    NewsModel.getInstance().sendLocation(aMapLocation.getProvince(),
                            aMapLocation.getCity(), aMapLocation.getDistrict(), new BaseObserver<BaseResponse<Object>,Object>(null) {

                                @Override
                                protected void onSuccess(Object entity) {

                                }
                            });
                }

            }

            // Nothing to do here; AMapHelper already shows a toast before calling this.
            @Override
            public void onLocationFail() {

            }
        });
    }

    /**
     * 检测版本更新信息
     */
    private void checkUpdata() {
        // Sends the installed version name to the server. Status 0 leads, only when the privacy
        // flag in shared preferences is set, to a second query; a Can_free_alert of "1" shows
        // WinDialog.showOneYuanDialog, whose confirm opens MianFeiGouActivity. Any other status
        // starts a forced download of the APK at the returned URL, labelled with the returned
        // code, version and description.
        EntranceModel.getInstance().appUpdata(AppUtils.getAppVersionName(), new BaseObserver<BaseResponse<AppUpdataEntity>, AppUpdataEntity>(null) {
            @Override
            protected void onSuccess(AppUpdataEntity entity) {

                if (entity.getStatus() == 0 && BaseSharedPreference.init().getPrivacy()) {
                    //查询是否弹出一元购弹窗
                    NewsModel.getInstance().canDialog(new BaseObserver<BaseResponse<CanDialogBean>, CanDialogBean>(null) {
                        @Override
                        protected void onSuccess(CanDialogBean entity) {
                            if ("1".equals(entity.getCan_free_alert())) {
                                WinDialog.showOneYuanDialog(JPTabMainActivity.this, new WinDialog.OnSureListener() {
                                    @Override
                                    public void confirmClick() {
                                        Intent intent3 = new Intent(JPTabMainActivity.this, MianFeiGouActivity.class);
                                        startActivity(intent3);
                                    }
                                });

                            }
                        }
                    });

                } else if (entity.getStatus() != 0) {
                    //配置更新界面
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            //设置强制更新
                            .setForcedUpgrade(true);
                    DownloadManager manager = DownloadManager.getInstance(mActivity);
                    manager.setApkName("XSY.apk")
                            .setApkUrl(entity.getUrl())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setShowNewerToast(true)
                            .setConfiguration(configuration)
                            .setApkVersionCode(entity.getCode())
                            .setApkVersionName(entity.getVersion())
                            .setAuthorities(getPackageName())
                            .setApkDescription(entity.getDesc())
                            .download();
                }

            }
        });
    }

    /**
     * 注册屏幕状态广播
     */
    private void registSreenStatusReceiver() {
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // this one is registered in code.
        ScreenStatusReceiver receiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(receiver, screenStatusIF);
    }

    /**
     * 设置广播接收者
     */
    BroadCastReceive mBroadCastReceive;

    /**
     * Selects the middle slot, index 2, on the bar when the app-internal action arrives; other
     * actions are ignored.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("myBroadCastAction")) {
                mTabBar.setSelectTab(2);
            }
        }
    }

}
