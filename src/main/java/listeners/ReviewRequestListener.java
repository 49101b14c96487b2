package listeners;

import app.grocery.ui.HomeActivity;
import app.ui.SharedHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Review request result: once the store hands a review flow, it is launched over the home screen.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final SharedHolder holder;
    public final HomeActivity activity;

    public ReviewRequestListener(SharedHolder holder, HomeActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            holder.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
