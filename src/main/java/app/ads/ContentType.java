/*
 * Kinds of content, each tagged with an integer value.
 */
package app.ads;

public enum ContentType {

    ADS(1),
    page(0),
RewardCounter(0);


    /**
     * The value is not unique: page and RewardCounter both carry 0.
     */
    public int value;

    ContentType(int i) {
        this.value = i;
    }
}
