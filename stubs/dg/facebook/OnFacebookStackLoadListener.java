// Stand-in for the maker's Facebook ads library (dg.facebook): the outcome of loading the Facebook stack.
package dg.facebook;

public interface OnFacebookStackLoadListener {
    void onLoaded();

    void onFailed();
}
