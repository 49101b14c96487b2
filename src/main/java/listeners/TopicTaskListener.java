package listeners;

import app.ui.AppHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the topic subscription made on first start: logs the outcome.
 */
public final class TopicTaskListener implements OnCompleteListener<Void> {
    public final int kind;
    public final String topic;

    public TopicTaskListener(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        AppHelper.logVerbose("subscribe " + topic + " successful: " + task.isSuccessful());
    }
}
