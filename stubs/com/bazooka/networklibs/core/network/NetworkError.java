// Stand-in for the maker's network library (networklibs): why a request failed.
package com.bazooka.networklibs.core.network;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
