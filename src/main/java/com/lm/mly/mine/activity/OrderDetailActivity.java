/*
 * Shows the details of one order. processLogic sets up the product list, reads order_id from the
 * launching intent and asks the presenter for the order. The presenter answers through getData,
 * getDuoBaoMessage and getYQMessage. getData copies the bean into the bound views and hides rows
 * and buttons according to string flags. It also stores group_id and order_goods_type for later
 * taps and wires the two bottom buttons to onItemClick. onItemClick chooses cancel, pay or
 * confirm-receipt from the order status and gives the presenter finish as its callback.
 */
package com.lm.mly.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.adapter.OrderDetailAdapter;
import com.lm.mly.mine.bean.DuoBaoMessageBean;
import com.lm.mly.mine.bean.OrderDetailBean;
import com.lm.mly.mine.mvp.contract.OrderDetailContract;
import com.lm.mly.mine.mvp.presenter.OrderDetailPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.WinDialog;

import java.util.ArrayList;

@Route(path = "/mine/OrderDetailActivity", extras = 1001)
public class OrderDetailActivity extends BaseMvpAcitivity<OrderDetailContract.View, OrderDetailContract.Presenter>implements OrderDetailContract.View {
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_desc)
    TextView mTvOrderDesc;
    @BindView(R.id.iv_star)
    ImageView mIvStar;
    @BindView(R.id.tv_package_status)
    TextView mTvPackageStatus;
    @BindView(R.id.tv_order_status_time)
    TextView mTvOrderStatusTime;
    @BindView(R.id.v_top_line)
    View mVTopLine;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.tv_order_info_phone)
    TextView mTvOrderInfoPhone;
    @BindView(R.id.tv_order_info_address)
    TextView mTvOrderInfoAddress;
    @BindView(R.id.tv_order_store_name)
    TextView mTvOrderStoreName;
    @BindView(R.id.rv_order_detail)
    RecyclerView mRvOrderDetail;
    @BindView(R.id.tv_product_total)
    TextView mTvProductTotal;
    @BindView(R.id.tv_coin_name)
    TextView mTvCoinName;
    @BindView(R.id.tv_product_freight)
    TextView mTvProductFreight;
    @BindView(R.id.tv_product_total_price)
    TextView mTvProductTotalPrice;
    @BindView(R.id.tv_sjy_num)
    TextView mTvSjyNum;
    @BindView(R.id.tv_product_pay_total)
    TextView mTvProductPayTotal;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_tracking_number)
    TextView mTvTrackingNumber;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.btn_cancel_order)
    TextView mBtnCancelOrder;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_01)
    ImageView mIv01;
    private OrderDetailAdapter mAdapter;
    @BindView(R.id.iv_yd_img)
    ImageView iv_yd_img;
    @BindView(R.id.ll_add_message)
    CardView ll_add_message;
    @BindView(R.id.tv_add_title)
    TextView tv_add_title;
    @BindView(R.id.tv_add_content)
    TextView tv_add_content;
    @BindView(R.id.ll_yuandou)
    RelativeLayout ll_yuandou;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Set in processLogic from the "order_id" extra and reused by toWuLiu when it opens the
     * logistics screen.
     */
    String orderId;
    /**
     * Both start empty, so the check in toDialogMessage fails until getData has stored the
     * server's values.
     */
    private String group_id = "";
    private String order_goods_type = "";

    @Override
    public int getContentId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initWidget() {
        // Copies only the part of the tracking text after the first colon, so the copied value can
        // be pasted as a bare number.
        mTvTrackingNumber.setOnClickListener((view) -> {

            String originNum = mTvTrackingNumber.getText()
                    .toString()
                    .trim();

            // For example, "SF:123" splits into ["SF","123"] and "123" is copied, and "a:b:c"
            // copies "b". Because trim runs before the split, "SF: 123" copies " 123" with its
            // space. "SF:" splits to a single element, so the whole trimmed text is copied.
            if (originNum.contains(":")) {

                String[] split = originNum.split(":");

                if (split.length >= 2) {

                    originNum = split[1];
                }
            }

            ClipboardUtils.copyText(originNum);
            ToastUtils.showShort("复制成功：" + originNum);
        });
    }

    private void initAdapter() {
        // Sets the title bar's listener so that any action on it closes the screen.
        mTitleBar.setListener((v, action, extra) -> finish());

        mRvOrderDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The list starts empty; getData fills it later with setNewData.
        mAdapter = new OrderDetailAdapter(new ArrayList<>());
        mRvOrderDetail.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows come from the list getData passed in, so the position indexes straight into the
            // order's goods. Each row opens the product page for its goods_id.
            OrderDetailBean.DataBean detailBean = (OrderDetailBean.DataBean) adapter
                    .getData()
                    .get(position);


            ARouter.getInstance()
                    .build("/mall/ProductDetailActivity")
                    .withString("product_id", detailBean.getGoods_id())
                    .navigation();

        });

    }

    @Override
    protected void processLogic() {

        // Must run before the request, because getData calls mAdapter.setNewData and needs the
        // adapter to exist.
        initAdapter();

        orderId = getIntent().getStringExtra("order_id");
        mPresenter.getData(orderId);
    }

    @Override
    public OrderDetailContract.Presenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public OrderDetailContract.View createView() {
        return this;
    }

    @OnClick(R.id.ll_add_message)
    public void toDialogMessage(){
        // The card acts only for order type "5" with a known group; getData shows the card for
        // that same type. The reply comes back in getDuoBaoMessage.
        if ("5".equals(order_goods_type)&&!TextUtils.isEmpty(group_id)) {
            mPresenter.getDuoBaoMesage(group_id);
        }

    }
    @OnClick(R.id.tv_wuliu)
    public void toWuLiu(){
        Intent intent = new Intent(this, WuLiuActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_phone)
    public void toPhone() {
        // ACTION_DIAL opens the dialer with the shop number filled in but does not place the call.
        // The number is the text getData put into tv_phone.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString().trim()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void toYaoQing(){
        // Asks the presenter for invite text for the stored group; the reply arrives in
        // getYQMessage, which opens the share chooser.
        mPresenter.getYaoQingMessage(group_id);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getData(OrderDetailBean detailBean) {
        ImageLoaderHelper.getInstance().load(mActivity, detailBean.getStatus_img(), mIv01);
        mTvOrderStatus.setText(detailBean.getStatus_str());
        mTvOrderDesc.setText(detailBean.getStatus_str_two());
        // Kept for toDialogMessage and toYaoQing, which run on later taps.
        group_id=detailBean.getGroup_id();
        order_goods_type = detailBean.getOrder_goods_type();
        mTvPackageStatus.setText(detailBean.getDesc_str());
        mTvOrderStatusTime.setText(detailBean.getStatus_time());
        mTvOrderInfo.setText(detailBean.getName());
        // Masks the contact number; see formatPhone.
        mTvOrderInfoPhone.setText(formatPhone(detailBean.getMobile()));
        mTvOrderInfoAddress.setText(detailBean.getAddress());
        mTvOrderStoreName.setText(detailBean.getBusiness_title());
        mAdapter.setNewData(detailBean.getData());
        mTvProductTotal.setText("￥" + detailBean.getGoods_price());
        mTvProductFreight.setText("￥" + detailBean.getDispatch_price());
        mTvProductTotalPrice.setText("￥" + detailBean.getTotal_price());
        tv_phone.setText(""+detailBean.getBusiness_tel());
        // The deduction row is hidden for order type "8" or when there is no deduction; mTvSjyNum
        // is still filled below either way.
        if ("8".equals(detailBean.getOrder_goods_type())||TextUtils.isEmpty(detailBean.getDeduction())) {
            ll_yuandou.setVisibility(View.GONE);
        }
        if ("1".equals(detailBean.getShow_send_info())) {
            tv_wuliu.setVisibility(View.VISIBLE);
        }else {
            tv_wuliu.setVisibility(View.GONE);
        }
        mTvSjyNum.setText(detailBean.getDeduction());
        mTvProductPayTotal.setText("￥" + detailBean.getMoney());
        // Each of these rows is hidden when its value is an empty string. mRl4, which holds the
        // order time, is not checked here.
        if (detailBean.getOrder_sn().equals("")) {
            mRl1.setVisibility(View.GONE);
        }
        mTvOrderNumber.setText(detailBean.getOrder_sn());
        if (detailBean.getPay_type().equals("")) {
            mRl2.setVisibility(View.GONE);
        }
        mTvPayType.setText(detailBean.getPay_type());
        if (detailBean.getSend_sn().equals("")) {
            mRl3.setVisibility(View.GONE);
        }
        mTvTrackingNumber.setText(detailBean.getSend_sn());
        mTvOrderTime.setText(detailBean.getCreate_time());
        if (detailBean.getPay_time().equals("")) {
            mRl5.setVisibility(View.GONE);
        }
        mTvPayTime.setText(detailBean.getPay_time());
        // Type "7" hides iv_yd_img. Type "5" shows the extra-info card with price_str, and tapping
        // that card triggers toDialogMessage.
        if ("7".equals(detailBean.getOrder_goods_type())) {
            iv_yd_img.setVisibility(View.GONE);
        }else if ("5".equals(detailBean.getOrder_goods_type())) {
            ll_add_message.setVisibility(View.VISIBLE);
            tv_add_title.setText("夺宝信息");
            tv_add_content.setText(detailBean.getPrice_str());
        }


        // The listeners are set again on every getData call, so they always act on the latest
        // bean. Which action runs depends on the order status in onItemClick, not on the button's
        // label.
        mBtnConfirm.setOnClickListener(v -> {
            onItemClick(detailBean, 1);
        });

        mBtnCancelOrder.setOnClickListener(v -> {
            onItemClick(detailBean, 0);
        });

        // The cancel button stays only when can_cancel is "1"; otherwise it is removed from the
        // layout.
        if ("1".equals(detailBean.getCan_cancel())) {
            mBtnCancelOrder.setText("取消订单");
        } else {
            mBtnCancelOrder.setVisibility(View.GONE);
        }
        // need_pay takes precedence over can_receive. For example, need_pay "1" with can_receive
        // "1" shows the pay label. need_pay "0" with can_receive "1" shows the confirm-receipt
        // label. If neither is "1", the button is hidden.
        if ("1".equals(detailBean.getNeed_pay()) || "1".equals(detailBean.getCan_receive())) {
            if ("1".equals(detailBean.getNeed_pay())) {
                mBtnConfirm.setText("去付款");
            } else {
                mBtnConfirm.setText("确认收货");
            }
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }

    }

    @Override
    public void getDuoBaoMessage(DuoBaoMessageBean detailBean) {
        WinDialog.showJXiangDialog(this, detailBean.getStr(), detailBean.getData(), new WinDialog.OnListClickListener() {
            @Override
            public void confirmClick(String name, String id) {

            }
        });
    }

    @Override
    public void getYQMessage(String str) {
        // Shares the text as plain text through the system chooser, titled with the app name.
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
//分享文本内容
        sendIntent.putExtra(Intent.EXTRA_TEXT, str);
//目标应用选择对话框的标题
        Intent intent = Intent.createChooser(sendIntent, getString(R.string.app_name));
        startActivity(intent);
    }

    private String formatPhone(String mobile) {

        String phone = mobile;

        // Only 11-character numbers are masked: the first 3 and last 4 characters are kept. For
        // example, "13812345678" becomes "138****5678". Numbers of any other length are returned
        // as they are.
        if (phone.length() == 11) {

            String left = phone.substring(0, 3);
            String right = phone.substring(7, phone.length());

            phone = left + "****" + right;
        }

        return phone;
    }

    private void onItemClick(OrderDetailBean item, int id) {

        // id 0 means the cancel button and any other value means the confirm button. Status "0"
        // cancels or pays, and status "2" confirms receipt only from the confirm button. Any other
        // status does nothing. Each presenter call is given finish as its callback.
        switch (item.getStatus()) {

            //待付款
            case "0": {

                if (id == 0) {
                    ToastUtils.showShort("取消订单");
                    mPresenter.cancelOrder(item.getOrder_id(), this::finish);
                } else {
                    mPresenter.orderPayment(item, this::finish);
                }

            }
            break;

            //待收货
            case "2": {

                if (id != 0) {

                    ToastUtils.showShort("确认订单");
                    mPresenter.confirmOrder(item.getOrder_id(), this::finish);
                }
            }

            break;


        }

    }
}
