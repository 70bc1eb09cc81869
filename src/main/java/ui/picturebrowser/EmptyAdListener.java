package ui.picturebrowser;

import o4.j_2;

/**
 * Every load error is ignored; nothing in the screen reacts to a failure.
 */
public final class EmptyAdListener extends o4.c_2 {
    @Override
    public final void c(j_2 error) {
        // no impl
    }
}
