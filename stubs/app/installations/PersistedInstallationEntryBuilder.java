// Stand-in for firebase-installations' PersistedInstallationEntry.Builder, one kind (9, the only one
// used) of a merged kind-switched class.
package app.installations;

public final class PersistedInstallationEntryBuilder {
    public final int kind;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public RegistrationStatus status;

    public PersistedInstallationEntryBuilder(int kind) {
        this.kind = kind;
    }

    public PersistedInstallationEntryBuilder setRegistrationStatus(RegistrationStatus status) {
        if (status == null) throw new NullPointerException("Null registrationStatus");
        this.status = status;
        return this;
    }

    public PersistedInstallationEntry build() {
        String missing = (status == null ? " registrationStatus" : "") + (expiresInSecs == null ? " expiresInSecs" : "")
            + (tokenCreationEpochInSecs == null ? " tokenCreationEpochInSecs" : "");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        // Id, tokens and error have no setters here, so they stay null, unlike the library's
        // builder.
        return new PersistedInstallationEntry(null, status, null, null, expiresInSecs, tokenCreationEpochInSecs, null);
    }
}
