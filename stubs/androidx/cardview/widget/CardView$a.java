// Stand-in for CardView's anonymous delegate (androidx.cardview is served, but an anonymous class
// cannot be named from source), under the minified name CommonUtils uses: the card's background a,
// its card this$0, and a(...) which sets the card's shadow padding.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public final class CardView$a implements cards.CardDelegate {
    public Drawable a;
    public final CardView this$0;

    public CardView$a(CardView card) {
        this$0 = card;
    }

    public void a(int left, int top, int right, int bottom) {
        this$0.setContentPadding(left, top, right, bottom);
    }
}
