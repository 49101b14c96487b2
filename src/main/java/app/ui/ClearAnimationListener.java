/*
 * Clears the held view's animation once an animation ends, so the finished animation is released
 * from that view; start and repeat events do nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

public final class ClearAnimationListener implements Animation.AnimationListener {
  public final View view;

  public ClearAnimationListener(View view) {
    this.view = view;
  }

  public final void onAnimationEnd(Animation animation) {
    this.view.clearAnimation();
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationStart(Animation animation) {
  }
}
