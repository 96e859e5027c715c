/*
 * Declares the setupUI hook the base fragment invokes on each resume.
 */
package com.dorrinia.fragment;

public interface IBaseFragment 
{
	void setupUI();
}
