/*
 * Lets the user pick a color scheme for a home-screen widget being placed, shows a live preview,
 * and on confirmation saves the choice and asks the widget's provider to redraw. onCreate reads
 * the widget id from the launching intent, sets a canceled result, binds the views, picks a
 * preview type from the provider's class name and wires the click listeners.
 * ColorSchemeClickListener and SetupClickListener each hold an index or action code plus the
 * activity, and call back into its fields and setColorScheme. The current choice lives in
 * colorScheme, which setColorScheme updates together with the selector highlight, and runSetup
 * reads it when saving. On API 23 and later, a battery-optimization warning card is shown unless
 * the app is exempt or the warning was dismissed, and it pushes the setup buttons down until the
 * app bar collapses.
 */
package com.talvitia.collection.widget.year.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import app.year.widget.core.data.Preferences
import app.year.widget.core.data.ClipboardHelper
import app.year.widget.core.data.WidgetConfigs
import app.year.widget.core.data.WidgetConfigs.ColorScheme
import app.year.widget.core.data.WidgetConfigs.WidgetConfig
import app.year.widget.core.data.preview.WidgetPreview
import app.year.widget.core.data.preview.year.YearWidgetPreview
import app.year.widget.core.data.preview.day.DayWidgetPreview
import app.year.widget.core.data.preview.percent.PercentWidgetPreview
import b.c.a.a.a

import c.b.c.h

import com.google.android.material.appbar.AppBarLayout
import com.talvitia.collection.widget.year.R
import com.talvitia.collection.widget.year.widgets.day.WidgetDay
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent
import com.talvitia.collection.widget.year.widgets.year.WidgetYear

import kotlin.math.min
import kotlin.properties.Delegates

/**
 * Holds all state for one setup session; the nested listener classes read and write its private
 * fields directly, which Kotlin allows for nested classes.
 */
class WidgetSetupActivity : h() {

    // Data

    private var appWidgetId: Int by Delegates.notNull()

    /**
     * Source of the saved per-widget configuration and of the preference store that runSetup
     * writes the chosen scheme into.
     */
    private lateinit var widgetsConfigs: WidgetConfigs

    /**
     * Carries the widget id back to the host; it is returned only together with RESULT_OK in
     * runSetup.
     */
    private val resultIntent = Intent()

    /**
     * Holds the flag that keeps the battery warning dismissed across launches.
     */
    private lateinit var preferences: Preferences
    /**
     * Used only by the contactMe fallback when no email app can take the support intent.
     */
    private lateinit var clipboard: ClipboardHelper

    // UI

    private lateinit var appWidgetManager: AppWidgetManager

    lateinit var appBar: AppBarLayout
    lateinit var widgetPreview: WidgetPreview
    lateinit var widgetPreviewContainer: ViewGroup

    lateinit var setUpButtonContainer: ViewGroup
    lateinit var setUpBtn: Button

    lateinit var batteryWarningCard: View
    lateinit var batteryWarningHideBtn: Button
    lateinit var batteryWarningContactMeBtn: Button

    lateinit var colorScheme1Ib: ImageButton
    lateinit var colorScheme2Ib: ImageButton
    lateinit var colorScheme3Ib: ImageButton
    lateinit var colorScheme4Ib: ImageButton
    lateinit var colorScheme5Ib: ImageButton
    lateinit var colorScheme6Ib: ImageButton
    lateinit var colorScheme7Ib: ImageButton
    lateinit var colorScheme8Ib: ImageButton
    lateinit var colorScheme9Ib: ImageButton
    lateinit var colorScheme10Ib: ImageButton
    lateinit var colorScheme11Ib: ImageButton
    lateinit var colorScheme12Ib: ImageButton
    lateinit var colorScheme13Ib: ImageButton
    lateinit var colorScheme14Ib: ImageButton
    lateinit var colorScheme15Ib: ImageButton
    lateinit var colorScheme16Ib: ImageButton
    lateinit var colorScheme17Ib: ImageButton
    lateinit var colorScheme18Ib: ImageButton
    lateinit var colorScheme19Ib: ImageButton
    lateinit var colorScheme20Ib: ImageButton
    lateinit var colorScheme21Ib: ImageButton
    lateinit var colorScheme22Ib: ImageButton
    lateinit var colorScheme23Ib: ImageButton
    lateinit var colorScheme24Ib: ImageButton
    lateinit var colorScheme25Ib: ImageButton
    lateinit var colorScheme26Ib: ImageButton
    lateinit var colorScheme27Ib: ImageButton
    lateinit var colorScheme28Ib: ImageButton
    lateinit var colorScheme29Ib: ImageButton
    lateinit var colorScheme30Ib: ImageButton
    lateinit var colorScheme31Ib: ImageButton
    lateinit var colorScheme32Ib: ImageButton
    /**
     * List position doubles as the ColorScheme ordinal: index i selects the scheme whose ordinal
     * is i, so this order must match the enum order.
     */
    lateinit var colorSchemesSelectors: List<ImageButton>

    /**
     * Replaced in onCreate by the saved scheme, changed by taps on the selectors, and persisted as
     * an ordinal by runSetup.
     */
    private var colorScheme: ColorScheme = ColorScheme.COLOR_3

    // Logic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_simple)

        appWidgetManager = AppWidgetManager.getInstance(this)

        val timeFormat = DateFormat.getDateFormat(this)

        widgetsConfigs = WidgetConfigs(this)
        preferences = Preferences(this)
        clipboard = ClipboardHelper(this)

        // A missing intent, missing extras or missing key all fall back to INVALID_APPWIDGET_ID,
        // which runSetup checks before saving anything.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Setting CANCELED first means that leaving the screen any way other than a successful
        // runSetup reports cancellation, and the host then does not keep the widget.
        setResult(Activity.RESULT_CANCELED)

        // App Bar

        appBar = findViewById(R.id.appbar)

        appBar = findViewById(R.id.appbar)
        setUpButtonContainer = findViewById(R.id.bottom_controls)

        // While the battery warning is shown, slide the setup buttons in as the app bar collapses
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Runs from 0 with the bar fully expanded to 1 fully collapsed, since verticalOffset
            // goes from 0 down to minus totalScrollRange.
            val progress = Math.abs(verticalOffset.toDouble() / totalScrollRange)

            // The work is posted to the app bar's queue, so the visibility check sees the card's
            // state at the moment it runs; once the card is gone the listener leaves the buttons
            // alone.
            appBarLayout.post {
                if (batteryWarningCard.visibility == View.GONE) return@post
                val startThreshold = 0.4
                val endThreshold = 0.6

                // Maps the 0.4 to 0.6 slice of collapse onto 0 to 1, clamped at 1: progress 0.5
                // gives min(0.2, 0.1) / 0.2 = 0.5, progress 0.9 gives min(0.2, 0.5) / 0.2 = 1, and
                // anything below 0.4 gives 0.
                val targetProgress = if (progress >= startThreshold) {
                    val progressDiff = min(endThreshold - startThreshold, progress - startThreshold)
                    progressDiff / (endThreshold - startThreshold)
                } else {
                    0.0
                }

                // Translation is a.r(96) times (1 - targetProgress): the full offset until 40
                // percent collapse, half at 50 percent, none from 60 percent on.
                val targetY = a.r(96).toFloat() - (a.r(96) * targetProgress).toFloat()
                setUpButtonContainer.translationY = targetY
            }
        })

        // Battery Warning

        batteryWarningCard = findViewById(R.id.card_battery_optimization)
        batteryWarningHideBtn = findViewById(R.id.btn_hide_warning)
        batteryWarningContactMeBtn = findViewById(R.id.btn_contact_me)

        setUpBtn = findViewById(R.id.btn_setup)

        // Widget Preview

        widgetPreviewContainer = findViewById(R.id.widget_preview_container)

        // The saved config seeds both the preview and the initial scheme selection set further
        // down.
        val widgetConfig = widgetsConfigs.getWidgetConfig(appWidgetId)
        // A missing widget info or provider yields an empty name, which matches neither test below
        // and so falls through to the year preview.
        val clazzName = appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider?.className ?: ""

        // Order matters: a name containing both day and percent gets the day preview. runSetup
        // repeats the same matching to choose the broadcast target, so the two must stay in step.
        widgetPreview = when {
            clazzName.contains("day", ignoreCase = true) -> DayWidgetPreview(widgetConfig)
            clazzName.contains("percent", ignoreCase = true) -> PercentWidgetPreview(widgetConfig)
            else -> YearWidgetPreview(widgetConfig)
        }

        widgetPreviewContainer.addView(widgetPreview.createView(widgetPreviewContainer))

        // Color Scheme chooser
        colorScheme1Ib = findViewById(R.id.ib_color_scheme_1)
        colorScheme2Ib = findViewById(R.id.ib_color_scheme_2)
        colorScheme3Ib = findViewById(R.id.ib_color_scheme_3)
        colorScheme4Ib = findViewById(R.id.ib_color_scheme_4)
        colorScheme5Ib = findViewById(R.id.ib_color_scheme_5)
        colorScheme6Ib = findViewById(R.id.ib_color_scheme_6)
        colorScheme7Ib = findViewById(R.id.ib_color_scheme_7)
        colorScheme8Ib = findViewById(R.id.ib_color_scheme_8)
        colorScheme9Ib = findViewById(R.id.ib_color_scheme_9)
        colorScheme10Ib = findViewById(R.id.ib_color_scheme_10)
        colorScheme11Ib = findViewById(R.id.ib_color_scheme_11)
        colorScheme12Ib = findViewById(R.id.ib_color_scheme_12)
        colorScheme13Ib = findViewById(R.id.ib_color_scheme_13)
        colorScheme14Ib = findViewById(R.id.ib_color_scheme_14)
        colorScheme15Ib = findViewById(R.id.ib_color_scheme_15)
        colorScheme16Ib = findViewById(R.id.ib_color_scheme_16)
        colorScheme17Ib = findViewById(R.id.ib_color_scheme_17)
        colorScheme18Ib = findViewById(R.id.ib_color_scheme_18)
        colorScheme19Ib = findViewById(R.id.ib_color_scheme_19)
        colorScheme20Ib = findViewById(R.id.ib_color_scheme_20)
        colorScheme21Ib = findViewById(R.id.ib_color_scheme_21)
        colorScheme22Ib = findViewById(R.id.ib_color_scheme_22)
        colorScheme23Ib = findViewById(R.id.ib_color_scheme_23)
        colorScheme24Ib = findViewById(R.id.ib_color_scheme_24)
        colorScheme25Ib = findViewById(R.id.ib_color_scheme_25)
        colorScheme26Ib = findViewById(R.id.ib_color_scheme_26)
        colorScheme27Ib = findViewById(R.id.ib_color_scheme_27)
        colorScheme28Ib = findViewById(R.id.ib_color_scheme_28)
        colorScheme29Ib = findViewById(R.id.ib_color_scheme_29)
        colorScheme30Ib = findViewById(R.id.ib_color_scheme_30)
        colorScheme31Ib = findViewById(R.id.ib_color_scheme_31)
        colorScheme32Ib = findViewById(R.id.ib_color_scheme_32)


        colorSchemesSelectors = listOf(
            colorScheme1Ib,
            colorScheme2Ib,
            colorScheme3Ib,
            colorScheme4Ib,
            colorScheme5Ib,
            colorScheme6Ib,
            colorScheme7Ib,
            colorScheme8Ib,
            colorScheme9Ib,
            colorScheme10Ib,
            colorScheme11Ib,
            colorScheme12Ib,
            colorScheme13Ib,
            colorScheme14Ib,
            colorScheme15Ib,
            colorScheme16Ib,
            colorScheme17Ib,
            colorScheme18Ib,
            colorScheme19Ib,
            colorScheme20Ib,
            colorScheme21Ib,
            colorScheme22Ib,
            colorScheme23Ib,
            colorScheme24Ib,
            colorScheme25Ib,
            colorScheme26Ib,
            colorScheme27Ib,
            colorScheme28Ib,
            colorScheme29Ib,
            colorScheme30Ib,
            colorScheme31Ib,
            colorScheme32Ib
        )

        // Each listener captures its position i, which ColorSchemeClickListener later resolves to
        // the ColorScheme with that ordinal.
        colorSchemesSelectors.withIndex().forEach { (i, selectorIb) ->
            selectorIb.setOnClickListener(ColorSchemeClickListener(i, this))
        }

        // Action codes 0, 1 and 2 select runSetup, hideBatteryWarning and contactMe in
        // SetupClickListener.onClick.
        setUpBtn.setOnClickListener(SetupClickListener(0, this))

        // Must come after the selectors list is built, because setColorScheme walks that list to
        // highlight the saved scheme.
        setColorScheme(widgetConfig.colorScheme)

        // isIgnoringBatteryOptimizations exists only from API 23, so older devices never see the
        // warning card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager =
                applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

            // Either the app is exempt or the user dismissed the warning earlier; in both cases
            // the card is hidden and the buttons sit at rest.
            if (powerManager.isIgnoringBatteryOptimizations("com.talvitia.collection.widget.year")
                || preferences.batteryOptimizationWarningHidden
            ) {
                setUpButtonContainer.translationY = 0f
                batteryWarningCard.visibility = View.GONE
            } else {
                // 24 times 4 = 96 dp, converted to pixels with the system display metrics, pushes
                // the buttons down while the card is visible; the offset listener brings them back
                // as the app bar collapses.
                setUpButtonContainer.translationY = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f * 4,
                    Resources.getSystem().displayMetrics
                )
                batteryWarningCard.visibility = View.VISIBLE
            }
        } else {
            setUpButtonContainer.translationY = 0f
            batteryWarningCard.visibility = View.GONE
        }

        batteryWarningHideBtn.setOnClickListener(SetupClickListener(1, this))
        batteryWarningContactMeBtn.setOnClickListener(SetupClickListener(2, this))
    }

    /**
     * Finishing on pause means any interruption, including opening the mail app from contactMe,
     * ends the session with whatever result was last set.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    // Setup

    private class ColorSchemeClickListener(
        private val index: Int,
        private val activity: WidgetSetupActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Resolves the scheme by ordinal; first throws if no ordinal equals index, so there
            // must never be more selectors than enum values. The preview then redraws from a fresh
            // WidgetConfig built only from the chosen scheme.
            activity.setColorScheme(ColorScheme.values().first { it.ordinal == index })
            activity.widgetPreview.update(activity, WidgetConfig(activity.colorScheme))
        }
    }

    private class SetupClickListener(
        private val actionCode: Int,
        private val activity: WidgetSetupActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Codes other than 0, 1 and 2 do nothing.
            when (actionCode) {
                0 -> runSetup()
                1 -> hideBatteryWarning()
                2 -> contactMe()
            }
        }

        private fun runSetup() {
            // Without a valid id there is nothing to save or redraw, so the activity finishes with
            // the CANCELED result set in onCreate.
            if (activity.appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                a.O(activity, R.string.Dialog_UnknownError_Text, 0, 2)
                activity.finish()
                return
            }

            val appWidgetId = activity.appWidgetId
            val editor = activity.widgetsConfigs.prefs.edit()
            // Stores the scheme's ordinal under the key colorSchemeKey derives from this widget
            // id, so reordering the enum would change what already saved values mean.
            editor.putInt(activity.widgetsConfigs.colorSchemeKey(appWidgetId), activity.colorScheme.ordinal)
            editor.apply()

            val appWidgetManager = activity.appWidgetManager

            val clazzName = appWidgetManager.getAppWidgetInfo(activity.appWidgetId).provider.className

            // Explicit update broadcast to the provider class matching this widget, carrying only
            // this id, so just this instance redraws with the new scheme.
            val updateWidgetIntent =
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, activity, when {
                    clazzName.contains("day", ignoreCase = true) -> WidgetDay::class.java
                    clazzName.contains("percent", ignoreCase = true) -> WidgetPercent::class.java
                    else -> WidgetYear::class.java
                }).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(activity.appWidgetId))
            activity.sendBroadcast(updateWidgetIntent)

            // RESULT_OK with the widget id tells the host that configuration succeeded and the
            // widget should be kept.
            activity.setResult(Activity.RESULT_OK, activity.resultIntent)

            activity.finish()
        }

        private fun hideBatteryWarning() {
            // Persisted so later setup screens skip the card; resetting the translation matches
            // the hidden-card state that onCreate sets up.
            activity.preferences.batteryOptimizationWarningHidden = true

            activity.batteryWarningCard.visibility = View.GONE
            activity.setUpButtonContainer.translationY = 0f
        }

        private fun contactMe() {
            val email = activity.getString(R.string.Contact_Email)

            // A mailto SENDTO intent limits handlers to email apps; if none resolves, the address
            // is copied to the clipboard and a toast tells the user.
            val supportIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", email, null)
                putExtra(Intent.EXTRA_SUBJECT, "Year Progress: Support")
            }
            if (supportIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(supportIntent)
            } else {
                activity.clipboard.clipboardManager.setPrimaryClip(
                    ClipData.newPlainText("email", email)
                )
                Toast.makeText(
                    activity, R.string.Email_Copied, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Keeps the selection field and the highlight in step: only the selector whose index equals
     * the scheme's ordinal gets the selected background, and every other one loses its background.
     * An ordinal of 32 or more highlights none.
     */
    fun setColorScheme(colorScheme: ColorScheme) {
        this.colorScheme = colorScheme

        colorSchemesSelectors.withIndex().forEach { (i, selectorIb) ->
            if (this.colorScheme.ordinal == i)
                selectorIb.setBackgroundResource(R.drawable.bg_color_scheme_selected)
            else
                selectorIb.background = null
        }
    }
}
