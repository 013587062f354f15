package com.talvitia.core.activity

import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.talvitia.core.LayoutIds2
import com.talvitia.core.binding.ControllerHostBinding
import com.talvitia.core.controller.ExtensionsKt
import com.talvitia.core.controller.navigation.ActivityRouter

/**
 * Activity that hosts a Conductor router in its ControllerHostView. Subclasses set the first
 * screen with setRootController; Pop destinations reach it through the ActivityRouter.
 */
abstract class ControllerActivity : AppActivity<ControllerHostBinding>() {

    override val layoutId: Int = LayoutIds2.activityControllerHost

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = binding.controllerHost
        router = Conductor.attachRouter(this, host, savedInstanceState)
        // The host blocks touches while a change runs.
        router.addChangeListener(host)
        val activityRouter = ActivityRouter(this)
        activityRouter.destinations.observe(this) { activityRouter.navigate(it) }
    }

    /**
     * Replaces the whole back stack with controller, tagged by its class name like every pushed
     * controller.
     */
    fun setRootController(controller: Controller, animated: Boolean = false) {
        val transaction = ExtensionsKt.getRouterTransaction(controller)!!
        if (animated) {
            ExtensionsKt.withChangeHandler(transaction, ExtensionsKt.`createFadeHandler$default`(this, 0L, 1, null))
        }
        router.setRoot(transaction)
    }

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
}
