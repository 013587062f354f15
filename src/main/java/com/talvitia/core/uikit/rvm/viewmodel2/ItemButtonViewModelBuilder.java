/*
 * Gathers the parts of a button row through setters and lambda-configured sub-builders, then
 * build() assembles an ItemButtonViewModel. Width, height, padding and margins live in a
 * MutableBoxLayout (props), and insets live in a MutableLayoutInsets (indicators); the interface
 * methods forward to one or the other. Text setters create a MutableTextLayout with a preset
 * colour and Gravity.START, let the caller's block change it, and store the built RvmText. Icon
 * setters do the same with an IconModelImpl converted using this builder's id. A title must be set
 * before build(), which otherwise throws InvalidModelException.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import android.view.Gravity;

import com.talvitia.core.TextColors;
import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.SentinelsKt;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.BoxLayout;
import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.IconModelImpl;
import com.talvitia.core.uikit.rvm.dsl.InvalidModelException;
import com.talvitia.core.uikit.rvm.dsl.LayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableBoxLayout;
import com.talvitia.core.uikit.rvm.dsl.MutableLayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MutableTextLayout;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemButtonViewModelBuilder
        implements ModelBuilder, BoxLayout, LayoutInsets {

    private final String id;

    /**
     * Backs the BoxLayout width, height, padding and margin methods.
     */
    private final MutableBoxLayout props;

    /**
     * Backs the LayoutInsets getters, and setMargin writes all of its insets at once.
     */
    private final MutableLayoutInsets indicators;

    private final int viewType;

    private RvmIcon startIcon;

    private RvmIcon endIcon;

    private Function0<Unit> onClick;

    /**
     * Starts as SentinelsKt.getEmpty(), and no setter in this builder replaces it.
     */
    private ModelSentinel payload;

    private RvmText title;

    private RvmText subtitle;

    private RvmText action;

    /**
     * Starts at Dimens.dp(56) and is passed to the model unchanged, as no setter here writes it.
     */
    private int minHeight;

    private boolean clickable;

    private Integer backgroundColor;

    public String getId() {
        return id;
    }

    public ItemButtonViewModelBuilder(String id) {
        this.id = id;
        this.props = new MutableBoxLayout();
        this.indicators = new MutableLayoutInsets();
        this.viewType = 6;
        this.payload = SentinelsKt.getEmpty();
        this.minHeight = Dimens.dp(56);
        this.clickable = true;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public Integer getWidth() {
        return props.getWidth();
    }

    @Override
    public void setWidth(Integer width) {
        props.setWidth(width);
    }

    @Override
    public Spacing getPadding() {
        return props.getPadding();
    }

    @Override
    public Integer getVerticalInset() {
        return indicators.getVerticalInset();
    }

    @Override
    public Integer getMarginLeft() {
        return props.getMarginLeft();
    }

    /**
     * Writes every inset of indicators through setAllInsets. The props margins returned by
     * getMarginTop and the other margin getters are left as they were.
     */
    public void setMargin(Integer margin) {
        indicators.setAllInsets(margin);
    }

    @Override
    public Integer getLeftInset() {
        return indicators.getLeftInset();
    }

    @Override
    public Integer getHorizontalInset() {
        return indicators.getHorizontalInset();
    }

    @Override
    public Integer getHeight() {
        return props.getHeight();
    }

    @Override
    public void setHeight(Integer height) {
        props.setHeight(height);
    }

    @Override
    public Integer getPaddingBottom() {
        return indicators.getPaddingBottom();
    }

    @Override
    public Integer getMarginTop() {
        return props.getMarginTop();
    }

    @Override
    public Spacing getInsets() {
        return indicators.getInsets();
    }

    @Override
    public Integer getRightInset() {
        return indicators.getRightInset();
    }

    @Override
    public Integer getMarginBottom() {
        return props.getMarginBottom();
    }

    @Override
    public Integer getTopInset() {
        return indicators.getTopInset();
    }

    @Override
    public Spacing getExplicitInsets() {
        return indicators.getExplicitInsets();
    }

    @Override
    public Integer getMarginRight() {
        return props.getMarginRight();
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * TextColors.action and Gravity.START are applied before the block runs, so the block can
     * override either. Each call replaces any earlier action text.
     */
    public final void setAction(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        textModel.setTextColor(TextColors.action);
        textModel.setGravity(Gravity.START);
        block.invoke(textModel);
        this.action = textModel.build();
    }

    /**
     * Same flow as setAction, but with TextColors.title as the preset colour. The result is the
     * one text that build() requires.
     */
    public final void setTitle(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        textModel.setTextColor(TextColors.title);
        textModel.setGravity(Gravity.START);
        block.invoke(textModel);
        this.title = textModel.build();
    }

    /**
     * Same flow as setAction, with TextColors.subtitle preset; the subtitle stays optional.
     */
    public final void setSubtitle(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        textModel.setTextColor(TextColors.subtitle);
        textModel.setGravity(Gravity.START);
        block.invoke(textModel);
        this.subtitle = textModel.build();
    }

    /**
     * The block configures a fresh IconModelImpl, which toIcon then turns into an RvmIcon using
     * this builder's id. A second call replaces the previous start icon.
     */
    public final void setStartIcon(Function1<? super IconModel, Unit> block) {
        IconModelImpl iconModelImpl = new IconModelImpl();
        block.invoke(iconModelImpl);
        this.startIcon = iconModelImpl.toIcon(getId());
    }

    public final void setEndIcon(Function1<? super IconModel, Unit> block) {
        IconModelImpl iconModelImpl = new IconModelImpl();
        block.invoke(iconModelImpl);
        this.endIcon = iconModelImpl.toIcon(getId());
    }

    /**
     * Copies the current fields into locals and requires only the title; subtitle, action, both
     * icons, onClick and backgroundColor may stay null. Following ItemButtonViewModel's
     * constructor order, MarginsKt.resolveMargins(this) goes into the padding argument and
     * getInsets() into the margin argument.
     */
    @Override
    public StableModel build() {
        RvmText rvmText;
        Function0<Unit> onClick = this.onClick;
        ModelSentinel modelSentinel = this.payload;
        RvmText title = this.title;
        if (title != null) {
            rvmText = title;
            RvmText subtitle = this.subtitle;
            RvmText action = this.action;
            RvmIcon startIcon = this.startIcon;
            RvmIcon endIcon = this.endIcon;
            int minHeight = this.minHeight;
            boolean clickable = this.clickable;
            Spacing resolveMargins = MarginsKt.resolveMargins(this);
            Spacing insets = getInsets();
            Integer backgroundColor = this.backgroundColor;
            return new ItemButtonViewModel(
                getId(), onClick,
                modelSentinel,
                startIcon, endIcon,
                rvmText, subtitle, action, minHeight, clickable,
                backgroundColor, resolveMargins, insets);
        }
        // Reached when title is still null, for example when setTitle was never called.
        throw new InvalidModelException(getId(), "Title is required.");
    }

    @Override
    public void setMarginTop(Integer value) {
        props.setMarginTop(value);
    }
}
