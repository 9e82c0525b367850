/*
 * The region picker is the only source of the three region ids. Save reads the text fields and the
 * default box at tap time and hands them to AdrAddPresenter. When success comes back through
 * addSuccess the screen closes, and it sets a result only for the order flow.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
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
import com.lm.mly.mine.mvp.contract.AdrAddContract;
import com.lm.mly.mine.mvp.presenter.AdrAddPresenter;
import com.lm.mly.mine.widget.RegionPicker;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * New address: name, phone, region, detail and the default box; "保存" sends it. Opened from an
 * order or the city partner page (from = from_order), the saved address goes back as the result
 * (name, mobile, address) the way the address list returns a chosen one.
 */
@Route(path = "/adr/AdrAddActivity", extras = 1001)
public class AdrAddActivity extends BaseMvpAcitivity<AdrAddContract.View, AdrAddContract.Presenter> implements AdrAddContract.View {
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
     * Null until a region is picked, and sent to addAdr as they are.
     */
    private String proId, cityId, areaId;

    @Override
    public AdrAddContract.Presenter createPresenter() {
        return new AdrAddPresenter();
    }

    @Override
    public AdrAddContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_add;
    }

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        // The picker callback stores the chosen ids and shows its text in the region field.
        llAdrRegion.setOnClickListener(v -> RegionPicker.show(this, (pro, city, area, text) -> {
            proId = pro;
            cityId = city;
            areaId = area;
            tvAdrRegion.setText(text);
        }));
        // The default box is sent as 1 when checked, else 0.
        tvChangeName.setOnClickListener(v -> mPresenter.addAdr(etAdrName.getText().toString(),
                etAdrPhone.getText().toString(), etDetailedAdr.getText().toString(), proId, cityId, areaId,
                cbAdrDefault.isChecked() ? 1 : 0));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void addSuccess() {
        // Calling equals on the constant means a missing extra is just a non-match, and then the
        // screen finishes with no result set.
        if (Router.ADDRESS_FROM_ORDER.equals(getIntent().getStringExtra("from"))) {
            Intent intent = new Intent();
            intent.putExtra("name", etAdrName.getText().toString());
            intent.putExtra("mobile", etAdrPhone.getText().toString());
            // Region text, a space, then the detail, as the fields hold them when success arrives.
            intent.putExtra("address", tvAdrRegion.getText() + " " + etDetailedAdr.getText());
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
