// Stand-in for the maker's network library (networklibs): the navigate ad, and the country it was shown in.
package com.bazooka.networklibs.core.model;

public class Advertisement {
    private String local;
    private Advertisement advertisement;

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }
}
