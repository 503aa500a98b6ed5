// Stand-in for the maker's utility library (mylibsutil): what an ad reports.
package mylibsutil.myinterface;

public interface OnAdsListener {
    void OnLoaded(AdNetworks adNetworks);

    void OnCloseAds();

    void OnLoadFail();
}
