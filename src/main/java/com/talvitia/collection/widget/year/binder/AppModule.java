/*
 * Supplies the two app-level objects the component graph needs: the shared RealmHolder, and a
 * ViewModelProvider.Factory built from a map of ViewModel classes to providers. RealmProvider and
 * ViewModelFactoryProvider both reach these methods through the single static Providers instance.
 */
package com.talvitia.collection.widget.year.binder;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider;
import com.talvitia.core.realm.RealmHolder;
import com.talvitia.core.viewmodel.MapViewModelFactory;

import java.util.Map;

public final class AppModule {

    public static final Providers providers = new Providers(null);

    // Holds the application-level provider methods.
    public static final class Providers {

        private Providers() {
        }

        /**
         * The marker argument is never read, so the null passed when building the static instance
         * is enough; this constructor only chains to the private one.
         */
        public Providers(DefaultConstructorMarker marker) {
            this();
        }

        public final RealmHolder realm() {
            return YpwRealmProvider.instance;
        }

        public final ViewModelProvider.Factory viewModelFactory(
                Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
            Intrinsics.checkNotNullParameter(providers, "providers");
            return new MapViewModelFactory(providers);
        }

    }
}
