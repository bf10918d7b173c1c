package com.dev.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dev.listener.DialogButtonListener;
import com.dev.resources.ResourceStrings;

/**
 * The app's two kinds of dialog: a loading indicator while a request runs, and a message with one
 * or two buttons. One of each is shown at a time.
 */
public class DialogUtil {
	private static Dialog loadingDialog;
	private static Dialog messageDialog;

	public static void showLoading(Context context) {
		dismissLoading();
		loadingDialog = ProgressDialog.show(context, null, context.getString(ResourceStrings.loading), true, true);
	}

	public static void showProgress(Context context) {
		showLoading(context);
	}

	public static void showProgressDialog(Context context) {
		showLoading(context);
	}

	public static void show(Context context) {
		showLoading(context);
	}

	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}

	public static void dismissProgress() {
		dismissLoading();
	}

	public static void dismissProgressDialog() {
		dismissLoading();
	}

	public static void dismissProgressDialog(Context context) {
		dismissLoading();
	}

	public static void hideLoading() {
		dismissLoading();
	}

	public static void hide() {
		dismissLoading();
	}

	public static void dismissDialog() {
		dismissLoading();
	}

	/** Closes whatever DialogUtil shows. */
	public static void dismiss() {
		dismissLoading();
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
		}
		messageDialog = null;
	}

	public static void dismissAll() {
		dismiss();
	}

	public static boolean isShowing() {
		return (loadingDialog != null && loadingDialog.isShowing())
				|| (messageDialog != null && messageDialog.isShowing());
	}

	/**
	 * A message with the left (negative) button btn1 and the right (positive) button btn2; an
	 * empty label leaves its button out. icon is a drawable id, or 0 for none.
	 */
	public static void showDialog(Context context, int icon, String title, String content, String btn1, String btn2,
			final DialogButtonListener listener) {
		dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content);
		if (icon != 0) {
			builder.setIcon(icon);
		}
		if (btn1 != null && btn1.length() > 0) {
			builder.setNegativeButton(btn1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (listener != null) {
						listener.onNegativeButtonClick();
					}
				}
			});
		}
		if (btn2 != null && btn2.length() > 0) {
			builder.setPositiveButton(btn2, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (listener != null) {
						listener.onPositiveButtonClick();
					}
				}
			});
		}
		messageDialog = builder.show();
	}

	public static void showConfirmDialog(Context context, int icon, String title, String content, String btn1,
			String btn2, DialogButtonListener listener) {
		showDialog(context, icon, title, content, btn1, btn2, listener);
	}
}
