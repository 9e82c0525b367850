package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.CityPartnerBean;
import com.lm.mly.mine.bean.CityPartnerPrivilegeBean;

/**
 * Shared by the partner page (getData, paySuccess) and the privilege page (getPrivilege); each
 * screen implements only its own callbacks, so the other two do nothing by default.
 */
public interface CityPartnerContract {
    interface CityPartnerView extends BaseContract.BaseView {
        /**
         * getData has no default, so every view, including the privilege page, must implement it.
         */
        void getData(CityPartnerBean partnerBean);

        /**
         * A screen that pays must override this, because the default silently drops the result.
         */
        default void paySuccess() {
        }

        default void getPrivilege(CityPartnerPrivilegeBean privilegeBean) {
        }
    }

    interface CityPartnerPresenter extends BaseContract.BasePresenter<CityPartnerView> {
        void getPartnerData();

        void getPrivilege();

        /**
         * payType is an int, while city, name and phone are strings. resultCheck takes the
         * order_sn together with a type.
         */
        void payNow(String city, String realname, String phone, int payType);

        void resultCheck(String order_sn, int type);
    }
}
