/*
 * Base activity whose onResume always runs setupUI, which calls the empty getBundleExtras hook;
 * subclasses override either step.
 */
package com.dorrinia.activity;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;

@SuppressLint("Registered")
public class AKTABaseActivity extends AppCompatActivity implements IBaseActivity {


	protected void onResume() {
		super.onResume();
		setupUI();
	}
	
	@Override
	public void setupUI() {
		getBundleExtras();
	}
	
	@Override
	public void getBundleExtras() {
		
	}

}
