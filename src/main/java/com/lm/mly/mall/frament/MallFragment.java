/*
 * Drives the points mall home screen. initWidget wires the title bar, scan, notice, agreement,
 * search and cart buttons, and initEventAndData then asks the presenter for the page rows, the
 * unread notice count and a download address. The presenter answers through getData, setNoticeNum
 * and setDownloadPath, which fill the list adapter, the badge and down_url. Scan results come back
 * through onActivityResult under request code 4369 and are parsed as QR JSON by analysisResult.
 * Banner and marquee views found in the list are kept in fields so onStop can pause them, onStart
 * can restart the marquee and onDestroy can release the banners.
 */
package com.lm.mly.mall.frament;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpListFragment;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.LogUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.activity.NoticeActivity;
import com.lm.mly.mall.adapter.MallHomeAdapter;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.entity.QRScanEntity;
import com.lm.mly.mall.mvp.contract.MallHomeContract;
import com.lm.mly.mall.mvp.presenter.MallHomePresenter;
import com.lm.mly.newa.XingYunGouActivity;
import com.lm.mly.popup.privacy.PrivacyPopUtil;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class MallFragment extends BaseMvpListFragment<MallHomeContract.View, MallHomeContract.Presenter>
        implements MallHomeContract.View {

    /**
     * getData appends here the view found for each row of item type 1; onStop and onDestroy skip
     * null entries.
     */
    private List<Banner> mBannerList = new ArrayList<>();
    private MallHomeAdapter mHomeAdapter;
    /**
     * Set by getData from the last row of item type 3; it stays null until then, hence the null
     * checks in onStart and onStop.
     */
    private MarqueeView mMarqueeView;
    private TextView mTvNotice;
    /**
     * Filled by setDownloadPath; while it is still empty, toYuanDou shows a toast instead of
     * opening a link.
     */
    private String down_url = "";
    /**
     * Package that toYuanDou launches directly when it is installed.
     */
    private String APP_PACKAGE_NAME = "com.lm.yuandou";

    @Override
    public int getContentId() {
        return R.layout.fragment_mall;
    }

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.fab_shopping_cart)
    ImageView mFABShoppingCart;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected void initWidget() {


        // Only action 2 is handled; other title bar actions do nothing, and a denied camera
        // permission is silently ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {//扫码
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                // Request code 4369 must match the case in onActivityResult, or
                                // the scan result is dropped.
                                startActivityForResult(intent, 4369);
                            }
                        });
            }
        });

        // Second scan entry point, using the same permission flow and request code as the title
        // bar action.
        ImageView iv_saoyisao = (ImageView)  view.findViewById(R.id.iv_saoyisao);
        iv_saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                startActivityForResult(intent, 4369);
                            }
                        });

            }
        });
        // The cart icon slot is reused as a notice bell: its image is swapped, and its count label
        // becomes the unread badge that setNoticeNum drives.
        ImageView ivNotice = ((ImageView) view.findViewById(R.id.iv_shopping_cart1));
        mTvNotice = (TextView) view.findViewById(R.id.tv_shopping_num1);
        ivNotice.setImageResource(R.mipmap.nav_icon_message);
        view.findViewById(R.id.rl_shopping_cart1)
                .setOnClickListener(view1 ->
                        startActivity(new Intent(getContext(), NoticeActivity.class))
                );

        ImageView ivAgreement = ((ImageView) view.findViewById(R.id.iv_xieyi));
        ivAgreement.setVisibility(View.VISIBLE);
        ivAgreement.setOnClickListener(v -> {
            // The agreement URL is read from App.model each time the icon is clicked.
            ARouter.getInstance().build("/tank/InviteWebViewActivity")
                    .withString("url", App.model.getAgreement_url())
                    .navigation();
        });

        tvSearch.setOnClickListener(v -> {
            ARouter.getInstance().build("/mall/mallProductSearchActivity")
                    .navigation();
        });

        // Opens the same search screen as tvSearch.
        view.findViewById(R.id.tv_search2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mall/mallProductSearchActivity")
                        .navigation();
            }
        });

        mFABShoppingCart.setOnClickListener(v -> {
            gotoActivity("/mall/shoppingCartActivity");
        });

        // The logo and title text come from App.model and go into the title bar's center custom
        // view.
        ImageView iv_logo = (ImageView) titlebar.getCenterCustomView().findViewById(R.id.iv_logo);
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), iv_logo);
        TextView tv_logo = (TextView) titlebar.getCenterCustomView().findViewById(R.id.tv_title);
        tv_logo.setText(App.model.getCoin_name());  //设置积分名称


        RecyclerView.LayoutManager commendManager = new LinearLayoutManager(mContext);
        mRvHome.setLayoutManager(commendManager);
        // The adapter starts empty; getData later replaces its rows with setNewData.
        mHomeAdapter = new MallHomeAdapter(new ArrayList<>());
        mHomeAdapter.openLoadAnimation();
        mRvHome.setAdapter(mHomeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.fab_yuandou)
    public void toYuanDou() {
        // Tries in order: launch the installed app, then open down_url, then show a toast.
        if (isAppInstalled(getContext(), APP_PACKAGE_NAME)) {
            startActivity(getContext().getPackageManager().getLaunchIntentForPackage(APP_PACKAGE_NAME));
        } else {
            if (!TextUtils.isEmpty(down_url)) {
                Intent intent = new Intent();
                // This is the standard view action; with the parsed URL as data, the system opens
                // whatever handles that URI, such as a browser for an http link.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(down_url);
                intent.setData(content_url);
                startActivity(intent);
            } else {
                ToastUtils.showShort("暂未开放");
            }

        }
    }

    /**
     * 检测是否安装app
     */
    private boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws when the package is not installed, so any exception leaves result
        // false.
        boolean result = false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @OnClick(R.id.fab_xingyun)
    public void toXingYun() {
        startActivity(new Intent(getContext(), XingYunGouActivity.class));
    }

    @Override
    public void loadListData(boolean isRefresh, SmartRefreshLayout rlRefreshLayout, int page, int pageSize) {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {
        // These are three independent requests; their results arrive through getData, setNoticeNum
        // and setDownloadPath.
        mPresenter.getData();
        mPresenter.unreadNotice();
        mPresenter.getDownloadPath();

    }

    @Override
    public MallHomeContract.Presenter createPresenter() {
        return new MallHomePresenter();
    }

    @Override
    public MallHomeContract.View createView() {
        return this;
    }

    @Override
    public void getData(List<MallMultiEntity> multiEntity) {
        // The rows must be set before the loop, because getViewByPosition looks up views at the
        // new positions. i is each entry's adapter position in list order; for rows of types [2,
        // 1, 3], the banner is looked up at position 1 and the marquee at position 2.
        mHomeAdapter.setNewData(multiEntity);
        int i = 0;
        for (MallMultiEntity item : multiEntity) {
            if (item.getItemType() == 1) {
                Banner banner = (Banner) mHomeAdapter.getViewByPosition(mRvHome, i, R.id.banner_home);
                mBannerList.add(banner);
            } else if (item.getItemType() == 3) {
                mMarqueeView = (MarqueeView) mHomeAdapter.getViewByPosition(mRvHome, i, R.id.tv_mall_notice);
            }
            i++;
        }

    }

    @Override
    public void setNoticeNum(String noticeNum) {
        // An empty string or "0" hides the badge; any other text, for example "5", is shown as is.
        if (noticeNum.equals("") || noticeNum.equals("0")) {
            mTvNotice.setVisibility(View.GONE);
        } else {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText(noticeNum);
        }
    }

    @Override
    public void setDownloadPath(String down_url) {
        // Kept for toYuanDou, which reads it on the next click.
        this.down_url = down_url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4369 is handled, and resultCode is not checked. A result_type of 1 carries
        // the decoded text in result_string, and 2 shows a failure toast. Any other value,
        // including the 0 that getInt returns for a missing key, does nothing.
        switch (requestCode) {
            case 4369://扫码
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            analysisResult(result);
                        } else if (bundle.getInt("result_type") == 2) {
                            showToast("扫码解析失败");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 解析扫码结果，type=0 时跳转至二维码详情页
     */
    private void analysisResult(String result) {
        LogUtils.d(result);
        try {
            Gson gson = new GsonBuilder().create();
            // Gson returns null for empty input and leaves type null when the JSON has no type
            // key; both cases reach the unsupported toast. Text that is not a JSON object throws
            // JsonSyntaxException, which is caught below and shows the same toast.
            QRScanEntity qrScanEntity = gson.fromJson(result, QRScanEntity.class);
            if (qrScanEntity == null || qrScanEntity.getType() == null) {
                showToast("非线下支付二维码，暂不支持解析");
                return;
            }
            String type = qrScanEntity.getType();
            // Only "0" is acted on, and it passes the original JSON text rather than the parsed
            // object. Any other type value ends silently, with no toast.
            switch (type) {
                case "0":
                    ARouter.getInstance().build("/mall/QRCodeActivity").withString("QR_Result", result).navigation();

                    break;
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            showToast("非线下支付二维码，暂不支持解析");
        }
    }

    /**
     * A message with what 0 shows the privacy popup anchored to mRvHome; other messages are
     * ignored.
     */
    private Handler popupHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PrivacyPopUtil.getInstance().init(getActivity(), mRvHome);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The marquee is null until getData has found it in the list.
        if (mMarqueeView != null) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner auto play while the fragment is not visible; entries whose view was not
        // found are skipped.
        for (Banner item : mBannerList) {
            if (item != null) {
                item.stopAutoPlay();
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.stopFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the unread count on every resume, so the badge updates after returning from
        // NoticeActivity or any other screen.
        mPresenter.unreadNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every banner collected by getData when the fragment is destroyed.
        for (Banner item : mBannerList) {
            if (item != null) {
                item.releaseBanner();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
