/*
 * Callback contract through which a fragment reports itself as the focused one.
 */
package com.quamevex.apk.fragment;

public interface BackHandledInterface {
	/**
	 * 设置当前获取焦点的Fragment
	 */
	public abstract void setSelectedFragment(BackHandledFragment backHandledFragment);

}
