/*
 * A screen where the user types a coupon code and binds it to one order. The order code comes in
 * through the constructor, is stored in the fragment arguments, and is read back in onCreateView.
 * The views are found first and the listeners attached after them. bindCoupon shows a loading
 * dialog, wraps the typed code and the order code in a ReqBindingCoupon inside a RequestBean, and
 * sends a "bindingCouponByOrder" request that is answered through CouponBindCallback.
 */
package com.selneren.frag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.ClearEditText;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqBindingCoupon;

public class NewTicketFrag extends BaseFragment {
    private String orderCode;
    private View rootView;
    Button bindButton;
    ClearEditText couponEditText;
    /**
     * Holds the host activity when it implements CouponAddListener; it stays null otherwise.
     */
    CouponAddListener listener;
    private LinearLayout container;
    /**
     * The system uses this empty constructor when it re-creates the fragment, so orderCode is
     * filled only by the read in onCreateView.
     */
    public NewTicketFrag() {
    }

    /** The order code goes in the arguments too, which the system hands to the fragment it re-creates. */
    public NewTicketFrag(String orderCode) {
        this.orderCode = orderCode;
        Bundle args = new Bundle();
        args.putString("orderCode", orderCode);
        setArguments(args);
    }


    private void initViews() {
        container = (LinearLayout) rootView.findViewById(R.id.content_lay);
        bindButton = (Button) rootView.findViewById(R.id.bind_button);
        couponEditText = (ClearEditText) rootView.findViewById(R.id.ticket_edit);
        couponEditText.setMaxLength(50);

    }

    /**
     * 绑定卷码
     *
     * @param inputCode
     */
    final void bindCoupon(String inputCode) {
        DialogUtil.showLoading(getActivity());
        ReqBindingCoupon req = new ReqBindingCoupon();
        req.setCode(inputCode);
        req.setOrder_code(orderCode);
        RequestBean reqBean = new RequestBean();
        reqBean.setBindingCouponByOrder(req);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
                "bindingCouponByOrder", reqBean, new CouponBindCallback(this));
    }




    private void setListeners() {
        // Each listener gets this fragment so it can call back into methods such as bindCoupon.
        bindButton.setOnClickListener(new NewTicketSearchClickListener(this));
        couponEditText.setOnEditorActionListener(new CouponEditorActionListener(this));
        couponEditText.addTextChangedListener(new CouponCodeTextWatcher(this));

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host is not a CouponAddListener, the cast fails, the error is only printed,
            // and listener keeps its previous value.
            listener = (CouponAddListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The code is read from the arguments rather than relying on the field, so a fragment
        // re-created through the empty constructor still gets it.
        orderCode = getArguments().getString("orderCode");
        rootView = inflater.inflate(R.layout.frag_ticket, container, false);
        // initViews must run before setListeners, which attaches handlers to the views it finds.
        initViews();
        setListeners();
        return rootView;
    }


}
