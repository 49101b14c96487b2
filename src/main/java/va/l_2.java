package va;

import com.evteza.activity.SelectGroceryActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import app.grocery.ui.AddCustomSuggestionCallback;

/**
 * Merged upload-success listener; kind 1: the picker's photo is stored, so its download URL is
 * asked for and handed to AddCustomSuggestionCallback with the typed name and quantity.
 */
public final class l_2 implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final SelectGroceryActivity activity;
    public final String name;
    public final String quantity;
    public final int kind;

    public l_2(SelectGroceryActivity activity, String name, String quantity, int kind) {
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
