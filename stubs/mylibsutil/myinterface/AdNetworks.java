// Stand-in for the maker's utility library (mylibsutil): the networks an ad comes from.
package mylibsutil.myinterface;

public enum AdNetworks {
    ADMOB,
    FACEBOOK
}
