// Stand-in for the maker's utility library (mylibsutil): the heights of native ads.
package mylibsutil;

public enum AdSizeAdvanced {
    HEIGHT_300DP(300);

    private final int value;

    AdSizeAdvanced(int value) {
        this.value = value;
    }

    /** The height in dp. */
    public int getValue() {
        return value;
    }
}
