package com.privotec.psdkmarker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PSDKMarker {
    private static final String TAG = "PSDKMarker";
    private static final String DDNA_IS_FIRST_SESSION_AFTER_INSTALL = "psdkFirstInstall";

    /**
     * Will save a flag that will help mark the DDNA SDK that this is first session after install.
     * @param activity activity whose shared preferences receive the flag
     */
    public static void markAppWasRun(Activity activity) {
        if (activity != null) {
            // We will check if the service manager is there. If it is not, we will set a flag so the ddna initializer could know this is first app install session.
            Class serviceManagerClass = null;
            try {
                serviceManagerClass = Class.forName("com.privotec.publishingsdk.core.ServiceManager");
            } catch (ClassNotFoundException ex) {
            }
            // Class.forName returning normally never yields null, so a null here means only that
            // the lookup threw ClassNotFoundException; any other throwable from the lookup is not
            // caught and propagates.
            if (serviceManagerClass == null) {
                Log.v(TAG, "ServiceManager class not found. Will mark ddna flag.");
       	        // The file is named after the package, so the flag lives in the app's own preferences file.
       	        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
       	        if (sharedPreferences != null) {
		            // apply() writes asynchronously, so the flag may not yet be on disk if the
		            // process dies right after this call.
		            sharedPreferences.edit().putBoolean(DDNA_IS_FIRST_SESSION_AFTER_INSTALL, true).apply();
       	        } else {
		            Log.e(TAG, "sharedPreferences is null. failed to save ddna flag.");
		        }
            } else {
            	Log.v(TAG, "ServiceManager class found. Will not mark ddna flag.");
            }
        } else {
       	    Log.e(TAG, "activity is null. failed to save ddna flag.");
        }
    }
}
