package com.talvitia.core.picture;

/**
 * The loader which has a customization API.
 */
public abstract class PictureBuilder {

    /**
     * loadPictureWith calls these setters between load() and startLoad().
     */
    public abstract void setPlaceholder(int placeholder);

    public abstract void setError(int errorResourceId);

    public abstract void setAnimated(boolean isAnimate);

}
