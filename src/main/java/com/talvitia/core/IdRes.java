package com.talvitia.core;

/**
 * View ids of the core's data-binding layouts, as their binding classes look them up.
 */
public final class IdRes {
    public static final int actionButton = R.id.actionButton;
    public static final int constraintRoot = R.id.constraintRoot;
    public static final int contentFrame = R.id.contentFrame;
    /** The three alignment buttons: first is the centre one, second the end one, third the start one. */
    public static final int firstButton = R.id.centerButton;
    public static final int firstInput = R.id.firstInput;
    public static final int firstLabel = R.id.firstLabel;
    public static final int firstLayout = R.id.firstLayout;
    public static final int frameContainer = R.id.frameContainer;
    /** The slider's start icon (SliderBinding.ivStart). */
    public static final int leftIcon = R.id.startIcon;
    public static final int overlayFrame = R.id.overlayFrame;
    public static final int pager = R.id.pager;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    /** The slider's end icon (SliderBinding.ivEnd). */
    public static final int rightIcon = R.id.endIcon;
    public static final int saveButton = R.id.saveButton;
    public static final int secondButton = R.id.endButton;
    public static final int secondInput = R.id.secondInput;
    public static final int secondLabel = R.id.secondLabel;
    public static final int secondLayout = R.id.secondLayout;
    public static final int shapeableImage = R.id.shapeableImage;
    public static final int slider = R.id.slider;
    public static final int spacer = R.id.spacer;
    public static final int tabs = R.id.tabs;
    public static final int thirdButton = R.id.startButton;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;

    private IdRes() {
    }
}
