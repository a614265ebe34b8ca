/*
 * Robolectric tests for PSDKMarker.markAppWasRun: one checks that it stores a flag in the private
 * preferences named after the package, the other that a null activity logs an error under the
 * "PSDKMarker" tag.
 */
package com.privotec.psdkmarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PSDKMarkerTest {
    @Test
    public void marksFirstInstall() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PSDKMarker.markAppWasRun(activity);
        // The default of false makes the test fail if the key was never written.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("psdkFirstInstall", false));
    }

    @Test
    public void logsNullActivity() {
        PSDKMarker.markAppWasRun(null);
        // The message must be the first entry logged under that tag.
        assertEquals("activity is null. failed to save ddna flag.",
                ShadowLog.getLogsForTag("PSDKMarker").get(0).msg);
    }
}
