/*
 * Checks what starting the application sets up: it checks that each ad id in KeyAds equals its
 * string resource, that the network layer has a web service and that debug logging is off.
 */
package com.dorleto.videomakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bazooka.networklibs.NetworkConfig;

import mylibsutil.util.L;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {
    @Test
    public void startLoadsAdKeysFromResourcesAndSetsUpNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this checks that the
        // manifest names GlobalApplication.
        assertTrue(app instanceof GlobalApplication);
        // Each pair is the resource first and the field that app start filled second.
        assertEquals(app.getString(R.string.admob_ad_app_id), KeyAds.ID_ADMOB);
        assertEquals(app.getString(R.string.id_admob_banner), KeyAds.KEY_ADMOB_BANNER);
        assertEquals(app.getString(R.string.id_admob_full), KeyAds.KEY_ADMOB_FULL_BANNER);
        assertEquals(app.getString(R.string.id_admob_native), KeyAds.KEY_ADMOB_ADVANCED);
        assertEquals(app.getString(R.string.id_admob_rewarded), KeyAds.KEY_ADMOB_REWARDED);
        assertEquals(app.getString(R.string.id_facebook_banner), KeyAds.KEY_FACEBOOK_BANNER);
        assertEquals(app.getString(R.string.id_facebook_full), KeyAds.KEY_FACEBOOK_FULL);
        assertEquals(app.getString(R.string.id_facebook_native), KeyAds.KEY_FACEBOOK_ADVANCED);
        assertEquals(app.getString(R.string.id_facebook_rewarded), KeyAds.KEY_FACEBOOK_REWARDED);
        // App start must already have built the service that BaseActivity.getWebService returns.
        assertNotNull(NetworkConfig.getWebService());
        // Debug logging is expected to be off in this build.
        assertFalse(L.isDEBUG());
    }
}
