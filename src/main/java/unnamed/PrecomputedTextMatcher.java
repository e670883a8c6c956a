/*
 * Makes isPrecomputed accept only android.text.PrecomputedText instances and passes the tier value
 * to the parent unchanged.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CharSequenceMatcher {
    public PrecomputedTextMatcher(int tier) {
        super(tier);
    }

    @Override // unnamed.CharSequenceMatcher
    public boolean isPrecomputed(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
