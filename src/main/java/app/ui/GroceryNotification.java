/*
 * Value object that ties a grocery suggestion to the topic it is sent to, with equality and
 * hashing over both fields and a NotifyGrocery(...) text form.
 */
package app.ui;

import com.evteza.models.GrocerySuggestions;

import kotlin.jvm.internal.Intrinsics;

public final class GroceryNotification {
    public final GrocerySuggestions grocerySuggestions;
    public final String topic;

    public GroceryNotification(GrocerySuggestions grocerySuggestions, String topic) {
        this.topic = topic;
        this.grocerySuggestions = grocerySuggestions;
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.StringOutlines.builder("NotifyGrocery(topic=");
        sb.append(this.topic);
        sb.append(", grocerySuggestions=");
        sb.append(this.grocerySuggestions);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroceryNotification)) {
            return false;
        }
        GroceryNotification groceryNotification = (GroceryNotification) obj;
        // areEqual accepts null on either side, so two instances with null fields still compare
        // equal here.
        if (!Intrinsics.areEqual(this.topic, groceryNotification.topic) || !Intrinsics.areEqual(this.grocerySuggestions, groceryNotification.grocerySuggestions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as suggestionsHash + 31 * topicHash; both fields are dereferenced, so neither
        // may be null when hashing.
        return this.grocerySuggestions.hashCode() + (this.topic.hashCode() * 31);
    }
}
