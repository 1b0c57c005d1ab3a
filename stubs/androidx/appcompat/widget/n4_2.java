// Stand-in for a merged kind-switched class; kind 9 (the only one used) is firebase-installations'
// PersistedInstallationEntry.Builder: x = expiresInSecs, y = tokenCreationEpochInSecs.
package androidx.appcompat.widget;

import app.installations.PersistedInstallationEntry;
import app.installations.RegistrationStatus;

public final class n4_2 {
    public final int kind;
    public Long x;
    public Long y;
    public RegistrationStatus status;

    public n4_2(int kind) {
        this.kind = kind;
    }

    public n4_2 j(RegistrationStatus status) {
        if (status == null) throw new NullPointerException("Null registrationStatus");
        this.status = status;
        return this;
    }

    public PersistedInstallationEntry g() {
        String missing = (status == null ? " registrationStatus" : "") + (x == null ? " expiresInSecs" : "")
            + (y == null ? " tokenCreationEpochInSecs" : "");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new PersistedInstallationEntry(null, status, null, null, x, y, null);
    }
}
