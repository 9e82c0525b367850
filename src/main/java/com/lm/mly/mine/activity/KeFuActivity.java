/*
 * Lists contact entries fetched by KeFuPresenter and, on a tap, opens a chat for the entry's
 * number in an external app. processLogic starts the request. keFuListMess replaces the contents
 * of the list that the adapter was built with and refreshes it. A tap first scans the installed
 * packages for one specific package name and shows a toast instead when that package is absent.
 */
package com.lm.mly.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.R;
import com.lm.mly.bean.KeFuListBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.adapter.KeFuListAdapter;
import com.lm.mly.mine.mvp.contract.KeFuContract;
import com.lm.mly.mine.mvp.presenter.KeFuPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class KeFuActivity extends BaseMvpAcitivity<KeFuContract.View, KeFuContract.Presenter> implements KeFuContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    KeFuListAdapter adapter;
    /**
     * Passed to the adapter in initWidget and afterwards only changed in place. Reassigning it
     * would detach it from the adapter.
     */
    List<KeFuListBean.DataBean> list = new ArrayList<>();

    @Override
    public int getContentId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initWidget() {

        titlebar.setListener((view, action, extra) -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new KeFuListAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isQQClientAvailable(KeFuActivity.this)) {
                    // The uin parameter is the tapped entry's number. position indexes list
                    // directly, which matches the rows because this adapter gets no header.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + list.get(position).getNumber() + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Toast.makeText(KeFuActivity.this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //遍历所有应用看是否包含QQ
    public static boolean isQQClientAvailable(Context context) {
        // Walks every installed package and returns true at the first exact name match. A null
        // package list yields false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void processLogic() {
        mPresenter.kefuList();
    }

    @Override
    public KeFuContract.Presenter createPresenter() {
        return new KeFuPresenter();
    }


    @Override
    public KeFuContract.View createView() {
        return this;
    }


    @Override
    public void keFuListMess(KeFuListBean bean) {
        list.clear();
        // bean.getData() must be non-null, since addAll throws on null. An empty list clears the
        // screen.
        list.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }
}
