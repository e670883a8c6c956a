/*
 * A view transition that is running; when it ends, its owner's handler is told.
 */
package unnamed;

public final class ViewTransitionRecord {
    /** What started the transition; its handler, a TransitionHandler, hears of the end. */
    public static final class Owner {
        public final TransitionHandler handler;

        public Owner(TransitionHandler handler) {
            this.handler = handler;
        }
    }

    public final Owner owner;

    public ViewTransitionRecord(Owner owner) {
        this.owner = owner;
    }
}
