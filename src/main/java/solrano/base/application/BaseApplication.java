/*
 * Keeps a static reference to the running application. On start it sets up BaseProperty and the
 * channel key, and it stores the device ID from TelephonyManager in Phone, where
 * BllObject.getParams reads it for every request.
 */
package solrano.base.application;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import solrano.base.config.BaseGlobal;
import solrano.base.config.BaseProperty;
import solrano.base.utils.Phone;

public class BaseApplication extends Application {
	private static BaseApplication mOurInstance;
	
	public BaseApplication() {
		// Set in the constructor so instance() already works before onCreate. It returns null
		// before the application exists.
		mOurInstance = this;
	}
	
	public static BaseApplication instance() {
		return mOurInstance;
	}
	
	@Override
	public void onCreate() {
		BaseProperty.init(this);
		
		BaseGlobal.initChannelKey(this);
		
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		Phone.setImei(tm.getDeviceId());
	}

	@Override
	public void onTerminate() {
		
	}

}
