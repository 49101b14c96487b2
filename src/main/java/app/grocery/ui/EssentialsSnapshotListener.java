/*
 * Feeds records that arrive under a Firebase child node into the local suggestions store, through
 * the home activity's view model. It also closes the activity's loading dialog once data or an
 * error arrives. It keeps no state of its own beyond the activity it was built with.
 */
package app.grocery.ui;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.models.GrocerySuggestions;

import app.ui.AppHelper;
import app.ui.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Additions are acted on and an error dismisses the loader. Change, move and removal just check
 * their argument for null.
 */
public final class EssentialsSnapshotListener
    implements ChildEventListener
{
    public final HomeBottomTabActivity activity;

    @Override
    public final void onChildAdded(DataSnapshot snapshot, String previousChildName)
    {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null)
        {
            // The dialog is dismissed on every added child, not only the first, so the first
            // record to arrive already closes it.
            loadingDialog.dismiss();
        }
        // Deserialises the child into the suggestion model. A child that maps to null is skipped,
        // but the dialog has already been dismissed by then.
        GrocerySuggestions suggestions = snapshot.getValue(GrocerySuggestions.class);
        if (suggestions != null)
        {
            // Each snapshot is inserted on its own as it arrives; records are not batched.
            activity.suggestionsViewModelLazy.getValue().insertSuggestion(suggestions);
            AppHelper.logDebug((new StringBuilder()).append("insertSuggestion: ").append(suggestions).toString());
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot snapshot, String previousChildName)
    {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    }

    @Override
    public final void onChildMoved(DataSnapshot snapshot, String previousChildName)
    {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    }

    @Override
    public final void onChildRemoved(DataSnapshot snapshot)
    {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    }

    @Override
    public final void onCancelled(DatabaseError error)
    {
        // Cancellation only closes the dialog, and the error is not passed on any further.
        Intrinsics.checkNotNullParameter(error, "error");
        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    public EssentialsSnapshotListener(HomeBottomTabActivity homeActivity)
    {
        activity = homeActivity;
    }
}
