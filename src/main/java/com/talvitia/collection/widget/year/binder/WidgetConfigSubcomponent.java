package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.home.HomeController;

/**
 * Binds HomeController. The root component maps HomeController.class to this subcomponent's
 * builder.
 */
public interface WidgetConfigSubcomponent
        extends d.a.b_2<HomeController> {

    /**
     * Its implementation creates a WidgetConfigComponent, whose injection gives the controller a
     * HomeViewModel factory.
     */
    interface Factory extends d.a.b_2.a<HomeController> {
    }
}
