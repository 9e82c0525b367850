/*
 * Shows the user's profile screen: a header of account details and shortcut buttons sits above a
 * list of content rows, and both are filled from one MineTotalBean. initWidget builds the header
 * and the list, then wires the settings button, which needs the header views to exist already.
 * Each updateUI asks the presenter for data and shows the cached nickname straight away. The
 * presenter answers through getDataSuccess, which stores the bean and fills the header, the grid
 * of top items and the content list. The settings button passes on the bean and nickName kept from
 * the last answer.
 */
package com.lm.mly.mine.frament;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpFragment;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.component_base.widget.AutoHeightRecyclerView;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.mine.adapter.MineAdapter;
import com.lm.mly.mine.adapter.MineTopAdapter;
import com.lm.mly.mine.bean.MineContentMultiBean;
import com.lm.mly.mine.bean.MineTotalBean;
import com.lm.mly.mine.mvp.contract.MineContract;
import com.lm.mly.mine.mvp.presenter.MinePresenter;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment<MineContract.View,MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.rlv_mine)
    RecyclerView rlvMine;

    /**
     * Header views are assigned in getHeaderView, so they stay null until initContentAdapter has
     * run.
     */
    private CircleImageView iv_user_head;
    private LinearLayout ll_layout;
    private TextView tv_username;
    private TextView tv_member_num;
    private ImageView iv_user_level;
    private TextView tv_user_id;
    private TextView tv_coin_price;
    private ImageView iv_setting;
    private AutoHeightRecyclerView rlv_top;
    TextView tv_yuandou;
    TextView tv_yuandou_zhuanzeng;
    TextView tv_quan_size;
    TextView tv_shangpinquan;
    TextView tv_member_new;
    TextView tv_gouwuquan;
    TextView tv_yue;
    TextView tv_jfien;
    TextView tv_aixin_jijin;
    private MineAdapter mineAdapter;
    /**
     * Starts as the empty list given to the adapter; notifyContentAdapter later points it at the
     * list inside the latest bean.
     */
    private List<MineContentMultiBean> beanList;
    private MineTopAdapter mineTopAdapter;
    /**
     * Starts as the grid adapter's empty list; getDataSuccess replaces it with the bean's top
     * items before notifyUserInfo hands it to the grid.
     */
    private List<MineTotalBean.Top> topData;
    /**
     * Last bean received in getDataSuccess; null until the first answer arrives.
     */
    private MineTotalBean bean;
    /**
     * Set from the bean in notifyUserInfo and from the App model cache in updateUI; sent to the
     * settings screen on click.
     */
    private String nickName;
    /**
     * Flipped on every updateUI call, and getDataSuccess closes the load animation only while it
     * is false. Starting from false, the first updateUI sets it to true, so the first answer keeps
     * the animation; the second call sets it back to false, and so on.
     */
    private boolean notify=false;

    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initWidget() {
        // Order matters: initContentAdapter inflates the header and assigns iv_setting, which
        // initTopListener then subscribes to. Swapped, iv_setting would still be null.
        initContentAdapter();
        initTopListener();
    }

    private void initTopListener() {
        // Reads nickName and bean when clicked. If the tap comes before the first getDataSuccess,
        // bean is still null and the head and level are passed as null.
        RxView.clicks(iv_setting).compose(bindToLife()).subscribe(o -> {
            withValueActivity("/mine/SettingActivity")
                    .withString("userName",nickName)
                    .withString("userHead",bean==null?null:bean.getAvatar())
                    .withString("userLevel",bean==null?null:bean.getLevel_img())
                    .navigation();
        });
    }

    private void initContentAdapter() {
        beanList = new ArrayList<>();
        mineAdapter = new MineAdapter(beanList,this);
        // The header is attached before the adapter is set on the list, so it shows from the first
        // layout even while beanList is empty.
        mineAdapter.addHeaderView(getHeaderView());
        mineAdapter.openLoadAnimation();
        rlvMine.setLayoutManager(new LinearLayoutManager(mContext));
        rlvMine.setAdapter(mineAdapter);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void getDataSuccess(MineTotalBean bean) {
        // Stored first because notifyUserInfo, notifyContentAdapter and the settings click all
        // read this field rather than the parameter.
        this.bean=bean;
        if(!notify){
            mineAdapter.closeLoadAnimation();
        }
        // Must come before notifyUserInfo, which passes topData to the grid adapter.
        topData = bean.getTop();
        notifyUserInfo();
        notifyContentAdapter();
    }

    private void notifyContentAdapter() {
        // Takes the bean's own list, so removing the first row also removes it from the bean. For
        // example, three rows from the server show as two. An empty list leaves the adapter
        // showing its previous rows.
        beanList = bean.getData();
        if(beanList.size()>0){
        beanList.remove(0);
        mineAdapter.setNewData(beanList);
        }
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout_ attributes are dropped; the layout params
        // set at the end give it full width and wrapping height instead.
        View view = inflater.inflate(R.layout.item_mine_top, null);
        CircleImageView circleImageView=view.findViewById(R.id.iv_coin);
        // The coin icon comes from the App model's cached URL and is loaded once, when the header
        // is built, not on each refresh.
        ImageLoaderHelper.getInstance().load(mContext,App.model.getCoin_url(),circleImageView);
        iv_user_head = view.findViewById(R.id.iv_user_head);
        ll_layout = view.findViewById(R.id.ll_layout);
        tv_username = view.findViewById(R.id.tv_username);
        tv_member_num = view.findViewById(R.id.tv_member_num);
        iv_user_level = view.findViewById(R.id.iv_user_level);
        tv_user_id = view.findViewById(R.id.tv_user_id);
        tv_coin_price = view.findViewById(R.id.tv_coin_price);
        iv_setting = view.findViewById(R.id.iv_setting);
        rlv_top = view.findViewById(R.id.rlv_top);
        tv_yue = view.findViewById(R.id.tv_yue);
        tv_jfien = view.findViewById(R.id.tv_jfien);
        tv_yuandou = view.findViewById(R.id.tv_yuandou);
        tv_member_new = view.findViewById(R.id.tv_member_new);
        tv_yuandou_zhuanzeng = view.findViewById(R.id.tv_yuandou_zhuanzeng);
        tv_quan_size = view.findViewById(R.id.tv_quan_size);
        tv_shangpinquan = view.findViewById(R.id.tv_shangpinquan);
        tv_aixin_jijin = view.findViewById(R.id.tv_aixin_jijin);
        tv_gouwuquan = view.findViewById(R.id.tv_gouwuquan);
        // Four columns. The adapter starts on an empty list until notifyUserInfo swaps in the
        // bean's top items.
        rlv_top.setLayoutManager(new GridLayoutManager(mContext, 4));
        topData = new ArrayList<>();
        mineTopAdapter = new MineTopAdapter(topData);
        rlv_top.setAdapter(mineTopAdapter);
        rlv_top.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineTotalBean.Top top= (MineTotalBean.Top) adapter.getData().get(position);
                // Type 1 opens a web page with the item's title and link. Type 2 opens the wallet
                // screen with the title as its top bar text. Any other type does nothing.
                if(1==top.getType()){
                    withValueActivity("/tank/WebViewActivity").withString("title",top.getTitle()).withString("url",top.getLink_url()).navigation();
                }else if(2==top.getType()){
                    withValueActivity("/mine/RedemptionWalletActivity")
                            .withString("topbar_title",top.getTitle())
                            .navigation();
                }
            }
        });
        //金额
        tv_jfien.setOnClickListener(v -> ARouter.getInstance()
                                                .build("/mine/JinEDetailListActivity")
                                                .withString("topbar_title", "金额")
                                                .withString("module", "Log")
                                                .navigation());
        // Like the amount label above, this label and each one below open their own detail list
        // screen with a fixed title and the module "Log".
        tv_yuandou.setOnClickListener(v -> ARouter.getInstance()
                                             .build("/mine/DetailListActivity3")
                                             .withString("topbar_title", "赠送缘分")
                                             .withString("module", "Log")
                                             .navigation());
        //余额
        tv_yue.setOnClickListener(v -> ARouter.getInstance()
                                              .build("/mine/DetailListActivity")
                                              .withString("topbar_title", "我的余额")
                                              .withString("module", "Log")
                                              .navigation());

        tv_yuandou_zhuanzeng.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/DetailListActivity4")
                .withString("topbar_title", "奖励缘分")
                .withString("module", "Log")
                .navigation());
        tv_shangpinquan.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/DetailListActivity5")
                .withString("topbar_title", "商品券")
                .withString("module", "Log")
                .navigation());
        tv_gouwuquan.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/DetailListActivity6")
                .withString("topbar_title", "购物券")
                .withString("module", "Log")
                .navigation());
        // Replaces the layout params lost by inflating without a parent; without them the header
        // would not get full width inside the list.
        view.setLayoutParams(new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }


    private void notifyUserInfo() {
        // Fills every header field from the stored bean, so the bean field must be set before this
        // call.
        ImageLoaderHelper.getInstance().load(mContext,bean.getAvatar(),iv_user_head);
        ImageLoaderHelper.getInstance().load(mContext,bean.getLevel_img(),iv_user_level);
        // Also written to the App model cache, which updateUI reads back on the next refresh,
        // before the new answer comes in.
        nickName=bean.getNick_name();
        //更新缓存中的用户昵称
        App.getModel().setNick_name(nickName);
        tv_username.setText(bean.getNick_name());
        tv_user_id.setText(bean.getIdentity());
        tv_member_num.setText(bean.getAgent_level());
        tv_member_new.setText(bean.getStar_level());
        tv_quan_size.setText(bean.getFree_num());
        // Two spans: the bean's str in white, then a space and the coin price in red. For example,
        // a str of "A" and a price of "2" render as "A" followed by a red " 2".
        String price = "<font color=#ffffff>"+bean.getStr()+"</font>"
                           + "<font color=#ff4546> "+bean .getCoin_price()+ "</font>";
        // API 24 and above take the flag form of fromHtml; older versions only have the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            tv_coin_price.setText(Html.fromHtml(price,Html.FROM_HTML_MODE_COMPACT));
        }else{
            tv_coin_price.setText(Html.fromHtml(price));
        }
        mineTopAdapter.setNewData(topData);
        // The header block is made visible here, once it holds real data.
        ll_layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        // Toggles notify on every call; see the field for how this affects the load animation.
        if(notify){
            notify=false;
        }else{
            notify=true;
        }
        // Asks the presenter for fresh data; the answer comes back through getDataSuccess.
        mPresenter.getMineData();
        //重新设置nickname
        if(!StringUtils.isEmpty(App.getModel().getNick_name())){
            nickName=App.getModel().getNick_name();
            tv_username.setText(nickName);
        }
    }
}
