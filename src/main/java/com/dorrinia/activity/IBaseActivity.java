/*
 * Declares the setup hooks the base activity invokes on each resume.
 */
package com.dorrinia.activity;

public interface IBaseActivity 
{
	void getBundleExtras();
	void setupUI();
}
