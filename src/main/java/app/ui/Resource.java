/*
 * Immutable holder that pairs an int status with optional data and a message, with value equality
 * over all three fields.
 */
package app.ui;

import enums.Enums;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final int status;
    public final T data;
    public final String message;

    public final String toString() {
        StringBuilder sb = android.support.v4.media.StringOutlines.builder("Resource(status=");
        sb.append(androidx.recyclerview.widget.EnumOutlines.name(this.status));
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The String data is cast to T without a check, so a type mismatch surfaces only where data is
     * used as T; this constructor always sets an empty message.
     */
    public Resource(int status, String data) {
        androidx.recyclerview.widget.EnumOutlines.checkNotNull(status, "status");
        this.status = status;
        this.data = (T) data;
        this.message = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        if (this.status != resource.status || !Intrinsics.areEqual(this.data, resource.data) || !Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as 961*h + 31*d + m, where h is Enums.hashOf(status) and d and m are the
     * data and message hashes, each 0 when null; equal resources therefore hash equally.
     */
    public final int hashCode() {
        int hashOf = Enums.hashOf(this.status) * 31;
        T t = this.data;
        int hashCode;
        if (t == null) {
            hashCode = 0;
        } else {
            hashCode = t.hashCode();
        }
        int combined = (hashOf + hashCode) * 31;
        String str = this.message;
        int messageHash = 0;
        if (str != null) {
            messageHash = str.hashCode();
        }
        return combined + messageHash;
    }
}
