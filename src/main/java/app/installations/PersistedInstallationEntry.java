/*
 * Immutable value holding one installation record: its id, registration status, auth and refresh
 * tokens, token lifetime and creation time in seconds, and an error string. equals and hashCode
 * cover every field and treat two null strings as equal, so entries can be compared or used as
 * hash keys. toString prints every field in declaration order. The static block sets DEFAULT_INT
 * and runs PersistedInstallationEntryBuilder with zero times and ATTEMPT_MIGRATION status.
 */
package app.installations;

import strings.StringHelper;

public final class PersistedInstallationEntry {
    /**
     * Always 0, set in the static block below.
     */
    public static final int DEFAULT_INT;
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Fields are stored as given with no checks. The string fields may be null, but
     * registrationStatus must not be, because equals and hashCode call methods on it.
     */
    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
            String str = this.firebaseInstallationId;
            String str2 = persistedInstallationEntry.firebaseInstallationId;
            // A string pair matches when both are null, or both are non-null and equal; a null on
            // only one side makes the entries unequal.
            if ((str != null ? str2 != null && str.equals(str2) : str2 == null) && this.registrationStatus.equals(persistedInstallationEntry.registrationStatus)) {
                String str3 = this.authToken;
                String str4 = persistedInstallationEntry.authToken;
                if (str3 != null ? str4 != null && str3.equals(str4) : str4 == null) {
                    String str5 = this.refreshToken;
                    String str6 = persistedInstallationEntry.refreshToken;
                    // The long fields are compared by value, so two entries with the same tokens
                    // but a different expiry or creation time are not equal.
                    if ((str5 != null ? str6 != null && str5.equals(str6) : str6 == null) && this.expiresInSecs == persistedInstallationEntry.expiresInSecs && this.tokenCreationEpochInSecs == persistedInstallationEntry.tokenCreationEpochInSecs) {
                        String str7 = this.fisError;
                        String str8 = persistedInstallationEntry.fisError;
                        if (str7 != null ? str8 != null && str7.equals(str8) : str8 == null) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // and a null string adds 0. Example: a null id makes the first step (0 ^ 1000003) *
        // 1000003.
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String str2 = this.authToken;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        long j = this.expiresInSecs;
        long j2 = this.tokenCreationEpochInSecs;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // a value such as 3600 has no high bits and folds to 3600.
        int i = (((((int) (j ^ (j >>> 32))) ^ hashCode3) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        String str4 = this.fisError;
        return i ^ (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringHelper.finish receives the builder, the last field and the closing brace. Tokens
        // are printed in full, as stored.
        return StringHelper.finish(new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=").append(this.firebaseInstallationId).append(", registrationStatus=").append(this.registrationStatus).append(", authToken=").append(this.authToken).append(", refreshToken=").append(this.refreshToken).append(", expiresInSecs=").append(this.expiresInSecs).append(", tokenCreationEpochInSecs=").append(this.tokenCreationEpochInSecs).append(", fisError="), this.fisError, "}");
    }

    static {
        DEFAULT_INT = 0;
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder(9);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }
}
