/*
 * Reacts only to the end of an animation: it posts a DeferredAction built with 6 and this listener
 * onto the container. The listener carries the container, animated view and transition state for
 * that action to read.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class ContainerAnimationEndListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final View animatedView;
    public final ViewTransitionState transitionState;

    public ContainerAnimationEndListener(ViewGroup container, View animatedView, ViewTransitionState transitionState) {
        this.container = container;
        this.animatedView = animatedView;
        this.transitionState = transitionState;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting onto the container queues the work to run after this callback returns, not
        // inside it.
        container.post(new DeferredAction(6, this));
    }
}
