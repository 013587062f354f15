/*
 * Binds the rvm style models for icons, pictures, text, spacing and corners onto ImageView and
 * TextView, with helpers for inflation, padding, backgrounds, visibility, the keyboard and insets.
 * Once a model is present, bindImage, bindPicture and bindText apply each optional field only when
 * it is non-null and always set the rest. A reused view therefore keeps earlier values for the
 * fields left null. Visibility changes go through setVisible, which can fade them.
 */
@file:JvmName("ViewBindings")

package com.talvitia.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.talvitia.core.picture.PictureViewKt.loadPicture
import com.talvitia.core.uikit.rvm.style.CornerRadius
import com.talvitia.core.uikit.rvm.style.RvmIcon
import com.talvitia.core.uikit.rvm.style.RvmPicture
import com.talvitia.core.uikit.rvm.style.RvmText
import com.talvitia.core.uikit.rvm.style.Spacing
import com.talvitia.core.utils.SdkVersions
import com.talvitia.core.utils.setMarginsFrom
import com.talvitia.core.utils.setSize
import com.talvitia.core.utils.setSquareSize

/**
 * Uses this group for layout params without attaching to it. The cast to Binding is unchecked, so
 * a wrong Binding type fails only where the result is used as that type.
 */
@Suppress("UNCHECKED_CAST")
inline fun <Binding : ViewBinding> ViewGroup.inflateBinding(
    layoutId: Int
): Binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, false) as Binding

fun <Binding : ViewBinding> ViewGroup.inflate(layoutId: Int): Binding = inflateBinding(layoutId)

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.setPadding(padding: Spacing?) = setPaddingFrom(padding)

fun View.setPaddingFrom(padding: Spacing?) {
    // A null Spacing clears all padding. Start and end fill the left and right slots, so they are
    // not swapped for right-to-left layouts.
    setPadding(
        padding?.start ?: 0,
        padding?.top ?: 0,
        padding?.end ?: 0,
        padding?.bottom ?: 0
    )
}

@JvmName("setSelectedBackground")
fun View.setBackgroundResourceOrNull(@DrawableRes resId: Int?) {
    // Java name setSelectedBackground. A null value removes the background.
    if (resId == null) background = null else setBackgroundResource(resId)
}

fun View.setBackground(@ColorInt color: Int?) = setBackgroundColorOrNull(color)

fun View.setBackgroundColorOrNull(@ColorInt color: Int?) {
    if (color == null) background = null else setBackgroundColor(color)
}

@JvmName("setRadius")
fun View.setFrameGravity(
    gravity: Int
) {
    // Throws IllegalStateException with this message unless the params are
    // FrameLayout.LayoutParams.
    check(layoutParams is FrameLayout.LayoutParams) {
        "View parent is must be FrameLayout"
    }
    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
        this.gravity = gravity
    }
}

fun MaterialButton.setRadius(radius: Int) {
    cornerRadius = radius
}

fun ImageView.bindIcon(icon: RvmIcon?) = bindImage(icon)

@JvmName("setIcon")
fun ImageView.bindImage(icon: RvmIcon?) {
    // A null icon hides the view with GONE and leaves every other property as it was.
    setVisible(icon != null)
    if (icon == null) return

    icon.size?.let {
        // The size is truncated to Int, and the view is made square.
        setSquareSize(it.toInt())
    }
    icon.padding?.let {
        setPaddingFrom(it)
    }
    icon.margin?.let {
        setMarginsFrom(it)
    }
    when {
        // A bitmap wins over src, and the tint is applied only on the src path. With neither set,
        // the previous image stays.
        icon.bitmap != null -> setImageBitmap(icon.bitmap)
        icon.src != null -> {
            setImageResourceOrNull(icon.src)
            setImageTint(icon.tint)
        }
    }
    scaleType = icon.scaleType
}

fun ImageView.setImageResourceOrNull(@DrawableRes resId: Int?) {
    if (resId == null) setImageDrawable(null) else setImageResource(resId)
}

@JvmName("setPicture")
fun ImageView.bindPicture(picture: RvmPicture) {
    // Height is passed before width, which matches setSize. The tint is set after the picture is
    // loaded.
    adjustViewBounds = true
    setSize(picture.height, picture.width)
    picture.padding?.let {
        setPaddingFrom(it)
    }
    picture.margin?.let {
        setMarginsFrom(it)
    }
    scaleType = picture.scaleType
    loadPicture(this, picture)
    setImageTint(picture.tint)

    // A plain ImageView gets no corner shape.
    if (this !is ShapeableImageView) return

    shapeAppearanceModel = shapeAppearanceModel.applyShape(picture.corners)
}

@JvmName("withShape")
fun ShapeAppearanceModel.applyShape(shape: CornerRadius): ShapeAppearanceModel {
    // Starting from toBuilder keeps everything the current model sets and only overrides the
    // corners. Round changes the sizes but keeps each corner's family, None zeroes every size, Cut
    // forces the CUT family, and Free takes each corner's count and fraction.
    val builder = toBuilder()
    when (shape) {
        is CornerRadius.Round -> {
            builder.setTopLeftCornerSize(shape.topStart)
                .setTopRightCornerSize(shape.topEnd)
                .setBottomRightCornerSize(shape.bottomEnd)
                .setBottomLeftCornerSize(shape.bottomStart)
        }
        is CornerRadius.None -> builder.setAllCornerSizes(0f)
        is CornerRadius.Cut -> {
            builder.setTopLeftCorner(CornerFamily.CUT, shape.topStart)
                .setTopRightCorner(CornerFamily.CUT, shape.topEnd)
                .setBottomRightCorner(CornerFamily.CUT, shape.bottomEnd)
                .setBottomLeftCorner(CornerFamily.CUT, shape.bottomStart)
        }
        is CornerRadius.Free -> {
            builder.setTopLeftCorner(shape.topStart.count, shape.topStart.fraction)
                .setTopRightCorner(shape.topEnd.count, shape.topEnd.fraction)
                .setBottomRightCorner(shape.bottomEnd.count, shape.bottomEnd.fraction)
                .setBottomLeftCorner(shape.bottomStart.count, shape.bottomStart.fraction)
        }
    }
    return builder.build()
}

fun TextView.setText(resource: RvmText?) = bindText(resource)

fun TextView.bindText(resource: RvmText?) {
    // This runs first, so a null resource or blank text hides the view before the early return.
    setTextOrHide(resource?.text)
    resource ?: return

    // The appearance is applied before color and size, so explicit values here override the ones
    // the style sets.
    resource.appearance?.let {
        setTextStyleRes(it.toInt())
    }
    resource.color?.let {
        setTextColor(it.toInt())
    }
    resource.size?.let {
        setTextSizePx(it.toInt())
    }
    resource.typeface?.let {
        // Keeps the current typeface family and applies the given style number to it.
        setTypeface(typeface, it.toInt())
    }
    resource.letterSpacing?.toFloat()?.let {
        letterSpacing = it
    }
    gravity = resource.gravity
    maxLines = resource.maxLines
    // Ellipsis is added only when lines are limited: maxLines 2 gives END, and Int.MAX_VALUE gives
    // none.
    ellipsize = if (resource.maxLines == Int.MAX_VALUE) null else TextUtils.TruncateAt.END
    includeFontPadding = resource.includeFontPadding
    resource.padding?.let {
        setPaddingFrom(it)
    }
}

/**
 * Picks the one-argument setTextAppearance or the older context overload by
 * SdkVersions.isAtLeastM().
 */
infix fun TextView.setTextStyleRes(
    @StyleRes textAppearanceId: Int
) = if (SdkVersions.isAtLeastM()) {
    setTextAppearance(textAppearanceId)
} else setTextAppearance(context, textAppearanceId)

/**
 * Pixel units are not scaled by the user's font-size setting.
 */
inline fun TextView.setTextSizePx(@Px textSizePx: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())

fun TextView.setTextOrHide(text: String?) {
    setText(text)
    // Text such as "  " is still set, but the view is hidden.
    setVisible(!text.isNullOrBlank())
}

@JvmName("setTint")
fun ImageView.setImageTint(
    @ColorInt tint: Int?
) {
    imageTintList = tint?.let { ColorStateList.valueOf(it) }
}

/**
 * Java name loadImage. The animated hide ends at alpha 0 and then applies the invisible value. A
 * later animated show fades that alpha back up to 1. The duration defaults to 150 ms.
 */
@JvmName("loadImage")
fun View.setVisible(
    visible: Boolean,
    invisible: Int = View.GONE,
    animate: Boolean = false,
    duration: Long = 150L
) {
    if (animate) {
        animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(duration)
            .run {
                if (visible) {
                    withStartAction { visibility = View.VISIBLE }
                    withEndAction { alpha = 1f }
                } else {
                    withStartAction { alpha = 1f }
                    withEndAction { visibility = invisible }
                }
                start()
            }
    } else {
        this.visibility = if (visible) View.VISIBLE else invisible
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so it needs a view attached to the window that shows the
    // keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Java name inflate. With attachToRoot true, LayoutInflater returns this group, not the inflated
 * view.
 */
@JvmName("inflate")
fun ViewGroup.inflate2(@LayoutRes layout: Int, attachToRoot: Boolean): View = inflater.inflate(layout, this, attachToRoot)

/**
 * Java name applyInsets. Null insets are ignored, and only the top padding is replaced by the
 * system window top inset.
 */
@JvmName("applyInsets")
fun View.setPaddingTop(value: WindowInsetsCompat?) {
    value ?: return
    setPadding(paddingLeft, value.systemWindowInsetTop, paddingRight, paddingBottom)
}
