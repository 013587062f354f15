package app.widgets.yearprogress.common.domain.model

import com.talvitia.core.widget.Theme
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One home-screen widget's setup, the same for every widget kind (each kind keeps its own store):
 * a stable key, which is the stored row's primary key, the app widget id and the theme.
 */
data class WidgetData(
    val widgetKey: String,
    val widgetId: Int,
    val theme: Theme,
) {

    /**
     * The defaulted constructor in the form Java callers write it: bit 1 of the mask leaves out
     * the key, and a widget not stored yet gets a new one.
     */
    constructor(widgetKey: String?, widgetId: Int, theme: Theme, mask: Int, marker: DefaultConstructorMarker?) : this(
        if (mask and 1 != 0) UUID.randomUUID().toString() else widgetKey!!,
        widgetId,
        theme,
    )

    val appWidgetId: Int
        get() = widgetId
}
