/*
 * Shows a money figure above a two-column grid of categories, both taken from the fragment's
 * arguments; getInstance builds the fragment with those arguments. processLogic creates the empty
 * grid adapter first and then, when arguments exist, reads them and fills the views. Tapping a
 * category opens the route that category names and passes its fields as extras.
 */
package com.lm.mly.mine.frament;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.mine.adapter.PartnerItemAdapter;
import com.lm.mly.mine.bean.PartnerItemCategoryBean;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;

public class PartnerItemFragment extends BaseMvcFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_partner_money)
    TextView tvPartnerMoney;
    @BindView(R.id.rlv_partner_categary)
    RecyclerView rlvPartnerCategary;
    private String money;
    private ArrayList<PartnerItemCategoryBean> data;
    private PartnerItemAdapter adapter;

    public PartnerItemFragment() {
        // Required empty public constructor
    }


    @Override
    public int getContentId() {
        return R.layout.fragment_partner;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {
        // initAdapter runs before the bundle is read so notifyData finds an adapter; the empty
        // list it creates is then replaced by the list from the bundle.
        initAdapter();
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getString("money");
            // The cast relies on getInstance having stored an ArrayList of these beans under
            // "data".
            data = (ArrayList<PartnerItemCategoryBean>) bundle.getSerializable("data");
            notifyData();
        }
    }

    private void notifyData() {
        tvPartnerMoney.setText(money);
        adapter.setNewData(data);
    }

    @Override
    protected void initEventAndData() {

    }

    private void initAdapter() {
        data = new ArrayList<>();
        adapter = new PartnerItemAdapter(data);
        rlvPartnerCategary.setLayoutManager(new GridLayoutManager(mContext, 2));
//        设置pendding
        rlvPartnerCategary.addItemDecoration(new SpacesItemDecoration(15, 15));
        adapter.setOnItemClickListener(this);
        rlvPartnerCategary.setAdapter(adapter);

    }

    public static PartnerItemFragment getInstance(String param,
            ArrayList<PartnerItemCategoryBean> param2) {
        PartnerItemFragment fragment = new PartnerItemFragment();
        Bundle args = new Bundle();
        args.putString("money", param);
        args.putSerializable("data", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
            int position) {
        PartnerItemCategoryBean categoryBean = (PartnerItemCategoryBean) adapter.getData()
                                                                                .get(position);
        // The route comes from the tapped item. Its inter value is sent as "type", its source as
        // "type2" and its title as the top bar title.
        withValueActivity(categoryBean.getArouter())
                .withString("type", categoryBean.getInter())
                .withString("module", "Log")
                .withString("topbar_title", categoryBean.getTitle())
                .withString("type2", categoryBean.getSource())
                .navigation();
    }

    public void updateArguments(String param,
            ArrayList<PartnerItemCategoryBean> param2) {
        // Changes the fields and the stored arguments but not the views, since notifyData is not
        // called here. With no arguments set, only the fields change.
        money = param;
        data = param2;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("money", param);
            args.putSerializable("data", param2);
        }
    }

}
