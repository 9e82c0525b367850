/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list, with buttons on each order
 * to pay, cancel, refund, confirm receipt, delete or hurry it. The "pos" argument is kept in type
 * and passed to the adapter and to every load request. Paging runs through the inherited list
 * fields: loadListData and onRefresh ask the presenter for a page, and getOrderData replaces or
 * appends rows depending on isRefresh. Row buttons go through onItemClick, which maps order status
 * and button to an action, and then operatedDialog, which confirms, calls the presenter and
 * updates the row on success.
 */
package com.lm.mly.mine.frament;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.mly.component_base.dialog.DefaultAlertDialog;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;
import com.lm.mly.mine.adapter.OrderListAdapter;
import com.lm.mly.mine.bean.OrderListBean;
import com.lm.mly.mine.mvp.contract.OrderListContract;
import com.lm.mly.mine.mvp.presenter.OrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends BaseMvpListFragment2<OrderListContract.View, OrderListContract.Presenter> implements OrderListContract.View {

    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private OrderListAdapter mListAdapter;
    /**
     * After getOrderData it holds only the latest page; the adapter keeps the full list.
     */
    private List<OrderListBean.OrderData> mOrderDataList = new ArrayList<>();
    /**
     * Order category from the "pos" argument, or 1 when the fragment has no arguments; set once in
     * initWidget.
     */
    private int type;
    /**
     * Latest confirm dialog; its cancel button dismisses whatever this field holds when the button
     * is tapped.
     */
    private DefaultAlertDialog alertDialog;

    public MineOrderFragment() {
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    protected void initWidget() {
        if (getArguments() != null) {
            type = getArguments().getInt("pos");
        } else {
            type = 1;
        }
        // initAdapter must run first so mListAdapter is not null when it is copied into the
        // inherited adapter field. All three inherited fields are set before super.initWidget.
        initAdapter();
        rlRefreshLayout = mSmartRefresh;
        recyclerView = mRvNews;
        adapter = mListAdapter;
        super.initWidget();
    }

    private void initAdapter() {
        mListAdapter = new OrderListAdapter(mOrderDataList, type);
        mRvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvNews.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean.OrderData data = (OrderListBean.OrderData) adapter.getData().get(position);
            // A row tap opens the order detail only when can_detail is "1"; other values ignore
            // the tap.
            if ("1".equals(data.getCan_detail())) {
                ARouter.getInstance()
                       .build("/mine/OrderDetailActivity")
                       .withString("order_id", data.getOrder_id())
                       .navigation();
            }
        });

        // Left button is code 0, right is 1 and hurry is -1, each passed to onItemClick. Delete
        // skips onItemClick and asks straight away with action 4. The shop name opens that store's
        // page.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.OrderData data = (OrderListBean.OrderData) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_cancel_order://左侧按钮
                    onItemClick(data, 0, position);
                    break;
                case R.id.btn_confirm://右侧按钮
                    onItemClick(data, 1, position);
                    break;
                case R.id.iv_delete://删除
                    operatedDialog(data, 4, position,"确定删除订单吗？");
                    break;
                case R.id.btn_rush:
                    onItemClick(data, -1, position);
                    break;
                case R.id.tv_store_name:// 去店内
                    ARouter.getInstance()
                           .build("/mall/mallShopDetailActivity")
                           .withString("_id", data.getBusiness_id())
                           .navigation();
                    break;
            }
        });

    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回此界面时主动刷新
        if (rlRefreshLayout != null) {
            // Runs the same load as a pull. The null check covers onResume running before
            // initWidget has set the field.
            rlRefreshLayout.autoRefresh();
        }
    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    public OrderListContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }


    @Override
    public void getOrderData(OrderListBean listBean) {
        // Points at the new page only; earlier pages stay in the adapter.
        mOrderDataList = listBean.getDataList();
        // Load more is switched on only when a refresh returns a full page. For example, with a
        // pageSize of 10, a refresh of 10 rows turns it on; a refresh of 7 does not, and those 7
        // also reach loadMoreEnd below.
        if (isRefresh && listBean.getDataList().size() >= pageSize) {
            initLoadMore();
        }
        // A refresh replaces the rows; a later page is appended to them.
        if (isRefresh) {
            mListAdapter.setNewData(mOrderDataList);
        } else {
            mListAdapter.addData(mOrderDataList);
        }
        // A page shorter than pageSize means the server has no more, so loading more is ended.
        if(listBean.getDataList().size() < pageSize){
            mListAdapter.loadMoreEnd();
        }
        if (listBean.getDataList().size() <= 0) {
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Stored so getOrderData can tell whether to replace or append the page it receives.
        this.isRefresh = isRefresh;
        mPresenter.loadOrderData(isRefresh, mSmartRefresh, type, page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull always restarts at the first page and replaces the list.
        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, mSmartRefresh, type, page, pageSize);
    }


    /**
     * 处理提单点击事件
     *
     * @param item 当前项
     * @param type 点击的按钮：0-左边；1-右边；-1-催单
     */
    private void onItemClick(OrderListBean.OrderData item, int type, int pos) {
        // Here type is the button code and hides the field of the same name. Only statuses "0" to
        // "3" are handled; any other status ignores the tap.
        switch (item.getStatus()) {
            case "0":// 等待支付状态
                // Right button goes to payment. Any other code, -1 included, asks to cancel.
                if (type == 1) {
                    gotoIntent(item);
                } else {
                    operatedDialog(item, 1, pos, "确定取消订单吗？");
                }
                break;
            case "1":// 待发货状态
                // Awaiting shipment: right asks for a refund, hurry asks to rush the order and
                // left opens the detail.
                if (type == 1) {
                    operatedDialog(item, 2, pos, "确定申请退款吗？");
                } else if (type == -1) {
                    operatedDialog(item, -1, pos, "确定催单吗？");
                } else {
                    ARouter.getInstance()
                           .build("/mine/OrderDetailActivity")
                           .withString("order_id", item.getOrder_id())
                           .navigation();
                }
                break;
            case "2":// 待收货状态
                if (type == 1) {
                    operatedDialog(item, 3, pos, "确定确认收货吗");
                } else {
                    // Awaiting receipt: the left button asks for a refund only when can_refund is
                    // "1", otherwise it opens the detail.
                    if ("1".equals(item.getCan_refund())) {
                        operatedDialog(item, 2, pos, "确定申请退款吗");
                    } else {
                        ARouter.getInstance()
                               .build("/mine/OrderDetailActivity")
                               .withString("order_id", item.getOrder_id())
                               .navigation();
                    }
                }
                break;
            case "3":// 已收货状态
                // Received: right asks for a refund and left opens the detail.
                if (type == 1) {
                    operatedDialog(item, 2, pos, "确定申请退款吗");
                } else {
                    ARouter.getInstance()
                           .build("/mine/OrderDetailActivity")
                           .withString("order_id", item.getOrder_id())
                           .navigation();
                }
                break;
        }
    }

    /**
     * Action codes: 1 cancel, 2 refund, 3 confirm receipt, 4 delete, -1 rush. pos is captured when
     * the dialog opens. The success callbacks look the item up again and remove it at its current
     * index, so earlier removals do not shift which row is removed.
     */
    private void operatedDialog(OrderListBean.OrderData item, int type, int pos, String msg) {
        alertDialog = new DefaultAlertDialog(mContext).builder()
                                                      .setTitle("提示")
                                                      .setMsg(msg)
                                                      .setNegativeButton("取消", v -> alertDialog.dismiss())
                                                      .setPositiveButton("确定",
                                                              (v, dialog) -> {
                                                                  // Each action names its own presenter call. The
                                                                  // success callback removes the row, except for a
                                                                  // rush, which keeps it.
                                                                  switch (type) {
                                                                      case 1:
                                                                          mPresenter.cancelOrder(item.getOrder_id(), () -> removeItem(item));
                                                                          break;
                                                                      case 2:
                                                                          mPresenter.refund(item.getOrder_id(), () -> removeItem(item));
                                                                          break;
                                                                      case 3:
                                                                          mPresenter.confirmOrder(item.getOrder_id(), () -> removeItem(item));
                                                                          break;
                                                                      case 4:
                                                                          mPresenter.deleteOrder(item.getOrder_id(), () -> removeItem(item));
                                                                          break;
                                                                      case -1:// 催单
                                                                          mPresenter.rushOrder(item.getOrder_id(), () -> {
                                                                              // Setting can_rush to "0" and redrawing the whole
                                                                              // list updates the row's hurry button state without
                                                                              // reloading.
                                                                              item.setCan_rush("0");
                                                                              ToastUtils.showShort("催单提交成功！");
                                                                              mListAdapter.notifyDataSetChanged();
                                                                          });
                                                                          break;
                                                                  }
                                                                  // The dialog closes as soon as the request is sent,
                                                                  // not when it succeeds.
                                                                  dialog.dismiss();
                                                              }

                                                      );
        alertDialog.show();
    }

    private void removeItem(OrderListBean.OrderData item) {
        // Finds the row by indexOf, so it gets -1 when the item is no longer in the adapter, for
        // example after a refresh replaced the list; then nothing is removed.
        int index = mListAdapter.getData().indexOf(item);
        if (index >= 0) {
            mListAdapter.remove(index);
        }
    }

    private void gotoIntent(OrderListBean.OrderData resultEntity) {
        // Copies the order's payment fields into the entity the payment screen expects, sent as a
        // parcelable with pay_status 1.
        OrderSubmitResultEntity resultEntity1 = new OrderSubmitResultEntity();
        resultEntity1.setCoin(resultEntity.getCoin());
        resultEntity1.setCoin_money(resultEntity.getCoin_money());
        resultEntity1.setDispatch_price(resultEntity.getDispatch_price());
        resultEntity1.setGoods_price(resultEntity.getGoods_price());
        resultEntity1.setMoney(resultEntity.getMoney());
        resultEntity1.setOrder_id(resultEntity.getOrder_id());
        resultEntity1.setTotal_price(resultEntity.getTotal_price());
        resultEntity1.setOrder_goods_type(resultEntity.getOrder_goods_type());
        resultEntity1.setDeduction(resultEntity.getDeduction());
        resultEntity1.setMoney_pay_switch(resultEntity.getMoney_pay_switch());
        ARouter.getInstance()
               .build("/mall/mallPaymentActivity")
               .withParcelable("submitResultEntity", resultEntity1)
               .withInt("pay_status", 1)
               .navigation();
    }
}
