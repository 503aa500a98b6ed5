// Stand-in for Firebase Remote Config. There is no Firebase project here: a fetch succeeds and
// brings nothing, so the values are the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<>(true);
    }

    public boolean activateFetched() {
        return false;
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        return value == null ? 0 : Long.parseLong(value.toString());
    }
}
