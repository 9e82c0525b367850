/*
 * initWidget reads the address from the intent, fills the form and seeds the region ids from it,
 * so saving without reopening the picker sends the original region. Save calls reviseAdr and the
 * delete action calls deleteAdr, both with the address _id. Each success callback finishes without
 * setting a result.
 */
package com.lm.mly.mine.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.EditTextWithDel;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.AdrListBean;
import com.lm.mly.mine.mvp.contract.AdrReviseContract;
import com.lm.mly.mine.mvp.presenter.AdrRevisePresenter;
import com.lm.mly.mine.widget.RegionPicker;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Edits the address passed as adr_info (the add form, filled in): "保存" sends the changes, the
 * title bar's "删除" removes the address. Either closes the screen once done.
 */
@Route(path = "/adr/AdrReviseActivity", extras = 1001)
public class AdrReviseActivity extends BaseMvpAcitivity<AdrReviseContract.View, AdrReviseContract.Presenter> implements AdrReviseContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_adr_name)
    EditText etAdrName;
    @BindView(R.id.et_adr_phone)
    EditTextWithDel etAdrPhone;
    @BindView(R.id.tv_adr_region)
    TextView tvAdrRegion;
    @BindView(R.id.ll_adr_region)
    LinearLayout llAdrRegion;
    @BindView(R.id.et_detailed_adr)
    EditTextWithDel etDetailedAdr;
    @BindView(R.id.cb_adr_default)
    CheckBox cbAdrDefault;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;

    /**
     * Must be present in the intent under Router.ADR_INFO; initWidget reads its fields with no
     * null check.
     */
    private AdrListBean.Data adr;
    private String proId, cityId, areaId;

    @Override
    public AdrReviseContract.Presenter createPresenter() {
        return new AdrRevisePresenter();
    }

    @Override
    public AdrReviseContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_revise;
    }

    @Override
    protected void initWidget() {
        // Read before any view is filled, since every field below comes from it.
        adr = getIntent().getParcelableExtra(Router.ADR_INFO);
        proId = adr.getPro_id();
        cityId = adr.getCity_id();
        areaId = adr.getArea_id();
        etAdrName.setText(adr.getName());
        etAdrPhone.setText(adr.getMobile());
        // Province, city and area names joined by single spaces; a pick in the region picker
        // replaces this text and the ids.
        tvAdrRegion.setText(adr.getPro_name() + " " + adr.getCity_name() + " " + adr.getArea_name());
        etDetailedAdr.setText(adr.getAddress());
        // getIs_def is passed straight to the check box.
        cbAdrDefault.setChecked(adr.getIs_def());
        titlebar.setListener((v, action, extra) -> {
            // Action 2 only closes the screen; every other title bar action deletes this address.
            if (action == 2) {
                finish();
            } else {
                mPresenter.deleteAdr(adr.get_id());
            }
        });
        llAdrRegion.setOnClickListener(v -> RegionPicker.show(this, (pro, city, area, text) -> {
            proId = pro;
            cityId = city;
            areaId = area;
            tvAdrRegion.setText(text);
        }));
        // Same field mapping as the add screen, plus the id so the existing address is changed;
        // the box goes as 1 or 0.
        tvChangeName.setOnClickListener(v -> mPresenter.reviseAdr(adr.get_id(), etAdrName.getText().toString(),
                etAdrPhone.getText().toString(), etDetailedAdr.getText().toString(), proId, cityId, areaId,
                cbAdrDefault.isChecked() ? 1 : 0));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void reviseSuccess() {
        finish();
    }

    @Override
    public void deleteSuccess() {
        finish();
    }
}
