package shared;

import android.view.animation.Animation;

import com.dordaren.biodatamaker.subsc.PremiumActivity;

/**
 * Loops the shine that sweeps over PremiumActivity's Continue button: a second after each sweep,
 * the next one starts.
 */
public final class ShineAnimationListener implements Animation.AnimationListener {
    public final PremiumActivity activity;
    public final Animation animation;

    public ShineAnimationListener(PremiumActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.shineView.postDelayed(() -> activity.shineView.startAnimation(this.animation), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
