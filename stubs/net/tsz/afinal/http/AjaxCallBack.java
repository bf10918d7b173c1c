/*
 * Stand-in for afinal's AjaxCallBack (net.tsz.afinal.http), which no registry serves: the answer
 * of one request, with the reply on success, or the error, its number and its message.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
