/*
 * Shows one event's details in a WebView with JavaScript on, plus a button handled by
 * DetailsOfEventClickListener. A URL given before the view exists is kept in url and loaded once
 * onCreateView has built the WebView. The host activity is taken as the selection listener unless
 * one was already set.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.selneren.framework.MovieBaseFragment;

public class DetailsOfEventFragment extends MovieBaseFragment {
	private View rootView;
	private Context context;
	private Button button;
	public WebView webView;
	/**
	 * Empty means no page has been requested; loadCurrentUrl skips loading in that case.
	 */
	private String url="";
	public DetailsOfEventFragment() {
	}

	public DetailsOfEventFragment(Context context) {
		this.context = context;
	}
	/**
	 * Needs webView, so it is called only from onCreateView after the view is found.
	 */
	public void loadCurrentUrl(){
		if(!"".equals(url)){
			webView.loadUrl(url);
		}
	}
	/**
	 * Before the view exists only the URL is stored; it is loaded later by loadCurrentUrl.
	 */
	public void loadUrl(String url){
		this.url = url;
		if(webView != null)
			webView.loadUrl(url);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With the no-argument constructor no context is given, so the inflater's context is used.
		if (context == null) {
			context = inflater.getContext();
		}
		rootView = View.inflate(context, R.layout.fragment_detailsofevent, null);
		button = (Button) rootView.findViewById(R.id.fragment_detailsof_event_button);
		webView = (WebView) rootView.findViewById(R.id.fragment_detailsof_event);
		webView.getSettings().setJavaScriptEnabled(true);
		loadCurrentUrl();
		webView.setWebViewClient(new DetailsWebViewClient(this));
		button.setOnClickListener(new DetailsOfEventClickListener(this));
		return rootView;
	}
	
	public OnSelectChangeListener listener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			if(listener == null){
				// A host that is not an OnSelectChangeListener only prints the exception, and
				// listener stays null.
				listener = (OnSelectChangeListener) activity;
			}
		}catch (ClassCastException e){
			e.printStackTrace();
		}
	}
}
