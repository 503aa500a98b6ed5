// Stand-in for the maker's utility library (mylibsutil): the heights of banners.
package mylibsutil;

public enum AdSizeBanner {
    HEIGHT_250DP(250);

    private final int value;

    AdSizeBanner(int value) {
        this.value = value;
    }

    /** The height in dp. */
    public int getValue() {
        return value;
    }
}
