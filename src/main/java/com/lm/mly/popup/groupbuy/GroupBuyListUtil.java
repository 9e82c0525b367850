/*
 * Shows a bottom popup listing a product's open group buys. The popup appears empty at once, and
 * the first page of groups fills it when MallModel answers. Tapping a row closes this popup and
 * opens a GroupBuyUtil popup for that group's id; the close icon just dismisses. The shared
 * instance keeps only the most recently shown popup.
 */
package com.lm.mly.popup.groupbuy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.mall.entity.ProductDetailGroup;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;

/**
 * All open group buys of a product (Shop/1024); a tap opens that group.
 */
public class GroupBuyListUtil {

    /**
     * Created on first use and then reused for every show call.
     */
    private static GroupBuyListUtil instance;
    /**
     * Overwritten on each show; the close and row listeners read this field when tapped, so they
     * dismiss whatever popup it holds at that moment.
     */
    private CustomPopWindow popWindow;

    public static GroupBuyListUtil getInstance() {
        if (instance == null) {
            instance = new GroupBuyListUtil();
        }
        return instance;
    }

    public void show(Context context, View parent, BaseContract.BaseView baseView, String product_id) {
        // Inflated with no parent because the popup window supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_group_buy_list, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popWindow.dissmiss());
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GroupBuyAdapter adapter = new GroupBuyAdapter(new ArrayList<>());
        // The group id is read from the adapter's current data at tap time, so it matches the row
        // shown after setNewData.
        adapter.setOnItemClickListener((a, v, position) -> {
            popWindow.dissmiss();
            // A new GroupBuyUtil is created for each tap, so each group popup owns its own popup
            // and timer fields.
            new GroupBuyUtil().show(context, parent, baseView, adapter.getData().get(position).get_id());
        });
        recyclerView.setAdapter(adapter);
        // Full width, content height, anchored to the bottom of the parent with the background
        // dimmed to 0.3 alpha.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3F)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Asks for page 1 with 20 groups per page; no later page is requested, so only that first
        // page is ever listed.
        MallModel.getInstance().getGroupList(product_id, 1, 20, new BaseObserver<BaseResponse<ProductDetailGroup>, ProductDetailGroup>(baseView) {
            @Override
            protected void onSuccess(ProductDetailGroup entity) {
                // Replaces the adapter's empty list with the server's groups; errors are left to
                // BaseObserver and the view it was given.
                adapter.setNewData(entity.getList());
            }
        });
    }
}
