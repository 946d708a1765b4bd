/*
 * Groups the contracts for the address list screen. Model declares the list request and the
 * default-or-delete request, Callback has one show method per request for the parsed bean, and
 * View has a matching set method for each.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface AddressListMvp {
    interface Model {
        void getList(Callback cal, String orderId);

        /**
         * One request covers both making an address the default and deleting it, and both are
         * answered with a ResultStringBean.
         */
        void getDefaultOrDelete(Callback cal, String addressId);

    }

    interface Callback extends HttpFinishCallback {

        void showList(AddressListBean data);

        void showDefaultOrDelete(ResultStringBean data);

    }

    interface View extends BaseView {

        void setList(AddressListBean data);

        void setDefaultOrDelete(ResultStringBean data);
    }
}
