package com.dev.UIActivity;

import android.support.v4.app.Fragment;

import cn.trinea.android.common.util.k;
import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;

public class BaseFragment extends Fragment {

	public void showDailog(int type, String title, String content, String btn1, String btn2,
			final DialogButtonListener listener) {
		DialogUtil.showDialog(getActivity(), type, title, content, btn1, btn2, listener);
	}

	public void showToast(String msg) {
		k.a(getActivity(), msg);
	}
}
