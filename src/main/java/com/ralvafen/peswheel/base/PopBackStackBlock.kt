package com.ralvafen.peswheel.base

import androidx.navigation.NavController

/**
 * Navigates up. With more than one destination on the back stack it pops the back stack.
 * With a single one it relaunches the task at the nearest parent graph that does not start
 * at the current destination and finishes the activity.
 */
object PopBackStackBlock : (NavController) -> Any {
    override fun invoke(controller: NavController): Any {
        // NavController.navigateUp does the following:
        // With exactly one entry on the back stack, popping would leave nothing, so the task is
        // relaunched at a parent graph instead.
        // Walks up from the current destination until it finds a parent whose start
        // destination differs from the child just left; otherwise it keeps climbing.
        // Only a source intent that carries data is forwarded as the deep-link
        // intent, together with the arguments the matched deep link pulls out of
        // it.
        // Reopens the current activity class when it can; otherwise it uses the
        // package's launch intent, or an empty intent if there is none.
        // NEW_TASK together with CLEAR_TASK replaces the whole task, which is why the
        // activity is finished after starting.
        // breadth-first search of the graph for the parent's destination
        // Breadth-first search stops at the first node whose id matches; an id that is
        // missing from the whole graph throws below.
        // Carries the ids along the path to the matched node, so navigation rebuilds
        // the back stack down to it.
        // With no explicit component, the target is resolved through the package
        // manager; if it stays unresolved, no parent chain is added.
        // Every queued intent gets the original intent attached as its deep-link
        // source.
        // False means no suitable parent was found and nothing happened.
        return controller.navigateUp()
    }
}
