// Stand-in for the maker's tracking library (firebasetrackerlib): remote-config settings.
package com.bazooka.firebasetrackerlib;

public class RemoteConfigUtils {
    /** How long, in seconds, fetched values are kept. */
    public static final long DEFAULT_CACHING_EXPIRED = 3600;
}
