/*
 * Runnable that, with mode 0, starts the fragment's postponed enter transition and, with any other
 * mode, calls its start-transition listener with false.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final int mode;
    public final Fragment fragment;

    public FragmentTransitionRunnable(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fragment.startPostponedEnterTransition();
                break;
            default:
                fragment.callStartTransitionListener(false);
        }

    }
}
