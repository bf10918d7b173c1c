/*
 * Holds whether a user is logged in, together with that user's User object.
 */
package com.selneren.bean;

import com.selneren.jsonbean.apis.User;

public class LoginState {
	private User user;// 当前用户
	/**
	 * Nothing ties this flag to user, so either can change without the other.
	 */
	private boolean isLogin = false;
	public LoginState() {
	}

	public LoginState(boolean isLogin, User user) {
		this.isLogin = isLogin;
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
