package listeners;

import com.evteza.activity.SelectGroceryActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import app.grocery.ui.AddCustomSuggestionCallback;

/**
 * Upload-success listener of the picker's photo: once it is stored, its download URL is asked
 * for and handed to AddCustomSuggestionCallback with the typed name and quantity.
 */
public final class PhotoUploadListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final SelectGroceryActivity activity;
    public final String name;
    public final String quantity;
    public final int kind;

    public PhotoUploadListener(SelectGroceryActivity activity, String name, String quantity, int kind) {
        this.activity = activity;
        this.name = name;
        this.quantity = quantity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot snapshot) {
        snapshot.getStorage().getDownloadUrl().addOnSuccessListener(new AddCustomSuggestionCallback(activity, name, quantity));
    }
}
