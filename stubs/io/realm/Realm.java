/*
 * Stand-in for io.realm.Realm (io.realm:realm-android-library), whose native library is built for
 * Android processors only and cannot load on a desktop JVM. Only the members this app calls. The
 * data lives in memory (RealmStore), shared by every instance opened with the same configuration
 * name, for the life of the process.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;

public class Realm implements Closeable {

    static Context applicationContext;

    final RealmStore store;
    /** The thread whose looper gets the change notifications of this instance's results. */
    final Looper looper;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
        this.looper = Looper.myLooper();
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Adds the object (and what it links to), or updates the stored one with its primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.upsert(object);
    }

    /** Runs the transaction; if it throws, the data is left as it was and the error goes on. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.executeTransaction(() -> transaction.execute(this));
    }

    /** Stops the change notifications of this instance's results. */
    @Override
    public void close() {
        closed = true;
        store.forgetAll(this);
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
