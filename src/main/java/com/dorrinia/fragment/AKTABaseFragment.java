/*
 * Base fragment that calls the empty setupUI hook on every resume, for subclasses to override.
 */
package com.dorrinia.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;

@SuppressLint("Registered")
public class AKTABaseFragment extends Fragment implements IBaseFragment 
{

	public void onResume() 
	{
		super.onResume();
		setupUI();
	}



	@Override
	public void setupUI() 
	{

	}
}
