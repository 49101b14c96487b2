package app.grocery.ui;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.models.Essentials;
import com.evteza.models.GrocerySuggestions;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;

import app.request.ChildListener;
import app.request.RequestError;
import app.ui.AppHelper;
import app.ui.LoadingDialog;
import checks.Checks;
import mapper.ValueMapper;
import snapshot.Snapshot;
import tree.NodeWrapper;

/**
 * Only child additions are acted on. The change, move, removal and error callbacks just check
 * their argument for null.
 */
public final class EssentialsSnapshotListener
    implements ChildListener
{
    public final HomeBottomTabActivity activity;

    @Override
    public final void onChildAdded(Snapshot snapshot)
    {
        Checks.checkParam(snapshot, "snapshot");
        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null)
        {
            // The dialog is dismissed on every added child, so the first child to arrive ends the
            // loading state.
            loadingDialog.dismiss();
        }
        GrocerySuggestions suggestions = ValueMapper.convert(((NodeWrapper) snapshot.data).node.getValue(), GrocerySuggestions.class);
        // A child whose value converts to null is skipped instead of inserted.
        if (suggestions != null)
        {
            ((GrocerySuggestionsViewModel) activity.suggestionsViewModelLazy.getValue()).insertSuggestion(suggestions);
            AppHelper.logDebug((new StringBuilder()).append("insertSuggestion: ").append(suggestions).toString());
        }
    }

    @Override
    public final void onChildChanged(Snapshot snapshot)
    {
        Checks.checkParam(snapshot, "snapshot");
        Essentials essentials = AppHelper.currentEssentials;
    }

    @Override
    public final void onChildMoved(Snapshot snapshot)
    {
        Checks.checkParam(snapshot, "snapshot");
        Essentials essentials = AppHelper.currentEssentials;
    }

    @Override
    public final void onChildRemoved(Snapshot snapshot)
    {
        Checks.checkParam(snapshot, "snapshot");
        Essentials essentials = AppHelper.currentEssentials;
    }

    @Override
    public final void onError(RequestError error)
    {
        Checks.checkParam(error, "error");
        Essentials essentials = AppHelper.currentEssentials;
    }

    public EssentialsSnapshotListener(HomeBottomTabActivity homebottomtabactivity)
    {
        activity = homebottomtabactivity;
    }
}
