/*
 * Gathers small checks: PersistedInstallationEntry's value equality and text form, and
 * ThrowableSuppressor attaching a suppressed exception through the reflected
 * Throwable.addSuppressed. It also checks that SameThreadExecutor runs tasks on the caller's
 * thread and that every StyleableIds array is strictly ascending.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.analytics.SameThreadExecutor;
import app.installations.PersistedInstallationEntry;
import app.installations.RegistrationStatus;
import app.styles.StyleableIds;
import app.util.suppress.SuppressionReflection;
import app.util.suppress.ThrowableSuppressor;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// the entry's builder touches the Android runtime
@RunWith(RobolectricTestRunner.class)
public class SmallFragmentsTest {
    /**
     * Only the expiry varies, so tests can tell which fields equality compares; 1000 is the token
     * creation time, as toString shows.
     */
    static PersistedInstallationEntry entry(long expires) {
        return new PersistedInstallationEntry("fid", RegistrationStatus.REGISTERED, "auth", "refresh", expires, 1000, null);
    }

    @Test
    public void installationEntryIsAValue() {
        assertEquals(entry(3600), entry(3600));
        assertEquals(entry(3600).hashCode(), entry(3600).hashCode());
        // A one-second difference in expiry breaks equality, so expiresInSecs is part of equals.
        assertNotEquals(entry(3600), entry(3601));
        assertEquals("PersistedInstallationEntry{firebaseInstallationId=fid, registrationStatus=REGISTERED, authToken=auth,"
                + " refreshToken=refresh, expiresInSecs=3600, tokenCreationEpochInSecs=1000, fisError=null}", entry(3600).toString());
    }

    @Test
    public void suppressorAttachesThroughReflection() throws Exception {
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), SuppressionReflection.addSuppressedMethod);
        Throwable cause = new Exception("a");
        Throwable extra = new Exception("b");
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        suppressor.addSuppressed(cause, extra);
        // The cause ends up holding exactly the one exception that was added.
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
        int n = suppressor.defaultPlatformRandom().nextInt(5);
        // Only the range is checked, because the random value is not fixed.
        assertTrue(n >= 0 && n < 5);
    }

    @Test
    public void sameThreadExecutorRunsInline() {
        // A one-slot array lets the lambda record the thread it ran on.
        Thread[] ran = new Thread[1];
        SameThreadExecutor.instance.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
    }

    @Test
    public void styleableArraysAreSortedIdLists() throws Exception {
        assertEquals(29, StyleableIds.ActionBar.length);
        assertEquals(16842804, StyleableIds.AppCompatTextHelper[0]);
        Field[] fields = StyleableIds.class.getFields();
        assertEquals(29, fields.length);
        for (Field f : fields) {
            int[] ids = (int[]) f.get(null);
            // Strictly ascending order also rules out duplicate ids, and the field name labels the
            // array that fails.
            for (int i = 1; i < ids.length; i++) assertTrue(f.getName(), ids[i - 1] < ids[i]);
        }
    }
}
