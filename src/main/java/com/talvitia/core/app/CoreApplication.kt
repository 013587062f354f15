package com.talvitia.core.app

import android.view.ViewGroup
import com.talvitia.core.controller.ControllerFactory
import com.talvitia.core.controller.DefaultControllerFactory
import com.talvitia.core.provider.ThemeProvider
import com.talvitia.core.theme.AppThemeProvider
import com.talvitia.core.uikit.rvm.adapter.ComparatorRegistry
import com.talvitia.core.uikit.rvm.adapter.ItemComparator
import com.talvitia.core.uikit.rvm.adapter.diff.ViewHolderFactory
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder
import dagger.android.support.DaggerApplication

/**
 * Base of the app's Application. It takes the app's own parts from the create* methods and
 * installs each where the core reads it: the UI theme for ThemeHolder, the factory of the app's
 * controllers, the app's list holders and their item comparator.
 */
abstract class CoreApplication : DaggerApplication() {

    abstract fun createScreenModel(): ThemeProvider<*, *, *>

    abstract fun createControllerFactory(): ControllerFactory

    abstract fun createRvmItemFactory(): Function0<@JvmWildcard ItemComparator<*>>

    abstract fun createItemViewFactory(): Function2<Int, ViewGroup, BaseViewHolder<*, *>>

    override fun onCreate() {
        super.onCreate()
        // The theme is set before any screen exists, since ThemeHolder reads it only once.
        AppThemeProvider.setCurrent(createScreenModel())
        DefaultControllerFactory.instance.setExternalFactory(createControllerFactory())
        ViewHolderFactory.INSTANCE.setCustomProvider(createItemViewFactory())
        ComparatorRegistry.INSTANCE.setComparatorProvider(createRvmItemFactory())
    }
}
