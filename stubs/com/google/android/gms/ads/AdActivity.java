// Stand-in for Google Mobile Ads (play-services-ads): AdActivity, the activity full-screen ads show in (never started here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
