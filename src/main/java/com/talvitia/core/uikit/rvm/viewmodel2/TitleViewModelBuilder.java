/*
 * Builds a title block from a required title and an optional subtitle, and turns them into an
 * EmptyViewModel while reporting view type 7. Each text is configured by a caller-supplied block
 * on a fresh MutableTextLayout. Unlike the item-button builder, no colour or gravity is preset
 * before the block runs.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.InvalidModelException;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableTextLayout;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleViewModelBuilder implements ModelBuilder {

    private final String id;

    private final int viewType;
    private int width;
    private int height;

    private RvmText title;

    private RvmText subtitle;

    public String getId() {
        return id;
    }

    public TitleViewModelBuilder(String id) {
        this.id = id;
        this.viewType = 7;
        this.width = -2;
        this.height = Dimens.dp(60);
    }

    /**
     * Each call starts from a new MutableTextLayout, so settings from an earlier call do not carry
     * over; the result replaces any previous title.
     */
    public final void setTitle(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        block.invoke(textModel);
        this.title = textModel.build();
    }

    public final void setSubtitle(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        block.invoke(textModel);
        this.subtitle = textModel.build();
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * Throws InvalidModelException when no title has been produced. The subtitle may be null and
     * is passed through as is.
     */
    @Override
    public StableModel build() {
        RvmText it = title;
        if (it == null) {
            throw new InvalidModelException(getId(), "Title is required.");
        }

        return new EmptyViewModel(getId(), it, subtitle);
    }
}
