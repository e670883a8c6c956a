/*
 * Tells whether a text was already measured for layout ahead of time. tier is the level the
 * subclass was made for, kept as given.
 */
package unnamed;

public abstract class CharSequenceMatcher {
    public final int tier;

    public CharSequenceMatcher(int tier) {
        this.tier = tier;
    }

    public abstract boolean isPrecomputed(CharSequence text);
}
