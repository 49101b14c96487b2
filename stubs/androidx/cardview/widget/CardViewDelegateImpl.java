// Stand-in for CardView's anonymous delegate (androidx.cardview is served, but an anonymous class
// cannot be named from source), under the name CommonUtils uses: the card's background, its card,
// and setShadowPadding, which sets the card's shadow padding.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public final class CardViewDelegateImpl implements cards.CardDelegate {
    public Drawable cardBackground;
    public final CardView cardView;

    public CardViewDelegateImpl(CardView card) {
        cardView = card;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        cardView.setContentPadding(left, top, right, bottom);
    }
}
