/*
 * Shows the activity_baiduw2 layout when created and defines no other behaviour.
 */
package ztzy.apk.activity;

import android.app.Activity;
import android.os.Bundle;

import ztzy.apk.R;

public class TestCarActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baiduw2);
	}

}
