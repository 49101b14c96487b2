package app.grocery.ui;

import android.view.View;

import app.ui.InAppUpdateController;

import com.evteza.activity.BuyActivity;

/**
 * Click lambdas by kind. Kind 0: BuyActivity's ivInfo closes the buy screen and goes back to the
 * screen that opened it (back leaves the whole app). Kind 1: the "Install new Update" action of the
 * downloaded-update snackbar installs the update.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BuyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((BuyActivity) target).finish();
                return;
            case 1:
                ((InAppUpdateController) target).updateManager.completeUpdate();
                return;
        }
    }
}
