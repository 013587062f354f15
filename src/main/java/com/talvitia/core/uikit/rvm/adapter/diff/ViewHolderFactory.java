/*
 * Maps an integer view type to a new BaseViewHolder for the given parent. Fixed view types select
 * built-in holders, and any other type goes to an optional static custom provider. The singleton
 * also implements Kotlin's Function2, so it can be passed wherever a (viewType, parent) to holder
 * function is expected; invoke unboxes the arguments and delegates to createViewHolder. Because
 * the provider is static, setting it through INSTANCE affects every caller, and it must be set
 * before a custom type is requested.
 */
package com.talvitia.core.uikit.rvm.adapter.diff;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.holder.ActionRowViewHolder;
import com.talvitia.core.uikit.rvm.holder.CheckRowHolder;
import com.talvitia.core.uikit.rvm.holder.IconRowHolder;
import com.talvitia.core.uikit.rvm.holder.ImagePairViewHolder;
import com.talvitia.core.uikit.rvm.holder.ImageViewHolder;
import com.talvitia.core.uikit.rvm.holder.MaterialButtonViewHolder;
import com.talvitia.core.uikit.rvm.holder.ProgressViewHolder;
import com.talvitia.core.uikit.rvm.holder.ShapeImageViewHolder;
import com.talvitia.core.uikit.rvm.holder.SliderViewHolder;
import com.talvitia.core.uikit.rvm.holder.TextRowHolder;
import com.talvitia.core.uikit.rvm.holder.TitleSubtitleViewHolder;
import com.talvitia.core.uikit.rvm.holders.AlignButtonsViewHolder;
import com.talvitia.core.uikit.rvm.holders.ColorPickerViewHolder;
import com.talvitia.core.uikit.rvm.holders.ConfirmButtonViewHolder;
import com.talvitia.core.uikit.rvm.holders.ImageActionViewHolder;

import kotlin.jvm.functions.Function2;

public final class ViewHolderFactory implements Function2 {

    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    private ViewHolderFactory(){}

    /**
     * Fallback for view types the switch does not handle; null until setCustomProvider is called.
     */
    private static Function2<? super Integer,? super ViewGroup,? extends BaseViewHolder<?,?>> customProvider;

    @NonNull
    public static BaseViewHolder<?,?> createViewHolder(int viewType, @NonNull ViewGroup parent) {
        BaseViewHolder<?,?> viewHolder = null;

        // Built-in types are 1 to 13 plus 100 and 101; for example viewType 9 yields a
        // SliderViewHolder and 101 a ColorPickerViewHolder.
        switch (viewType) {
            case 1:
                viewHolder = new ProgressViewHolder(parent);
                break;
            case 2:
                viewHolder = new TextRowHolder(parent);
                break;
            case 3:
                viewHolder = new IconRowHolder(parent);
                break;
            case 4:
                viewHolder = new ImageViewHolder(parent);
                break;
            case 5:
                viewHolder = new CheckRowHolder(parent);
                break;
            case 6:
                viewHolder = new ActionRowViewHolder(parent);
                break;
            case 7:
                viewHolder = new TitleSubtitleViewHolder(parent);
                break;
            case 8:
                viewHolder = new ShapeImageViewHolder(parent);
                break;
            case 9:
                viewHolder = new SliderViewHolder(parent);
                break;
            case 10:
                viewHolder = new MaterialButtonViewHolder(parent);
                break;
            case 11:
                viewHolder = new AlignButtonsViewHolder(parent);
                break;
            case 12:
                viewHolder = new ConfirmButtonViewHolder(parent);
                break;
            case 13:
                viewHolder = new ImagePairViewHolder(parent);
                break;
            case 100:
                viewHolder = new ImageActionViewHolder(parent);
                break;
            case 101:
                viewHolder = new ColorPickerViewHolder(parent);
                break;
            default:
                // The provider is read once into a local, so a concurrent setCustomProvider cannot
                // change it between the null check and the call.
                Function2<? super Integer,? super ViewGroup,? extends BaseViewHolder<?,?>> provider = customProvider;
                viewHolder = provider == null ? null : provider.invoke(viewType, parent);
                break;
        }

        // Null here means neither the switch nor the provider produced a holder, either because no
        // provider is set or because it returned null; for example viewType 50 with no provider
        // throws "Provider for view type 50 not found".
        if (viewHolder == null) {
            throw new IllegalArgumentException(("Provider for view type " + viewType + " not found"));
        } else {
            return viewHolder;
        }
    }

    /**
     * Writes the static field, so this instance method changes the provider for all callers;
     * passing null removes it.
     */
    public final void setCustomProvider(@Nullable Function2<? super Integer,? super ViewGroup,? extends BaseViewHolder<?,?>> customProvider) {
        ViewHolderFactory.customProvider = customProvider;
    }

    @Override
    public Object invoke(Object viewType, Object parent) {
        // The arguments are cast without checks, so a first argument that is not a Number or a
        // second that is not a ViewGroup throws ClassCastException.
        return createViewHolder(((Number) viewType).intValue(), (ViewGroup) parent);
    }
}
