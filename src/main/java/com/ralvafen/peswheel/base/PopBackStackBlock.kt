package com.ralvafen.peswheel.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

import d0.c0

import java.util.ArrayDeque

/**
 * Navigates up. With more than one destination on the back stack it pops the back stack.
 * With a single one it relaunches the task at the nearest parent graph that does not start
 * at the current destination and finishes the activity.
 */
object PopBackStackBlock : (NavController) -> Any {
    override fun invoke(controller: NavController): Any {
        // With exactly one entry on the back stack, popping would leave nothing, so the task is
        // relaunched at a parent graph instead.
        return if (controller.d() == 1) {
            val graph: NavDestination? = controller.c()
            var popGraphId = graph!!.e
            var parent = graph.d
            while (parent != null) {
                // Walks up from the current destination until it finds a parent whose start
                // destination differs from the child just left; otherwise it keeps climbing.
                if (parent!!.l != popGraphId) {
                    val sourceArgs = Bundle()
                    if (controller.b != null && controller.b!!.intent != null) {
                        // Only a source intent that carries data is forwarded as the deep-link
                        // intent, together with the arguments the matched deep link pulls out of
                        // it.
                        if (controller.b!!.intent.data != null) {
                            sourceArgs.putParcelable(
                                "android-support-nav:controller:deepLinkIntent",
                                controller.b!!.intent
                            )
                            val matchingDeepLink = controller.d.h(
                                NavDeepLinkRequest(controller.b!!.intent)
                            )
                            if (matchingDeepLink != null) {
                                sourceArgs.putAll(
                                    matchingDeepLink!!.c.a(matchingDeepLink!!.d)
                                )
                            }
                        }
                    }
                    val builder: c0?
                    val context: Context = controller.a_5
                    val intent: Intent
                    // Reopens the current activity class when it can; otherwise it uses the
                    // package's launch intent, or an empty intent if there is none.
                    intent = if (context is Activity) {
                        Intent(
                            context,
                            (context as Activity).javaClass
                        )
                    } else {
                        val launchIntent =
                            context.packageManager
                                .getLaunchIntentForPackage(context.packageName )
                        launchIntent ?: Intent()
                    }
                    // NEW_TASK together with CLEAR_TASK replaces the whole task, which is why the
                    // activity is finished after starting.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    val graph1: NavGraph = controller.d
                        ?: throw IllegalStateException(
                            "You must call setGraph() before calling getGraph()"
                        )
                    val backStackGraphId: Int = parent!!.e
                    // breadth-first search of the graph for the parent's destination
                    val deque = ArrayDeque<NavDestination>()
                    deque.add(graph1)
                    var matchingNode: NavDestination? = null
                    // Breadth-first search stops at the first node whose id matches; an id that is
                    // missing from the whole graph throws below.
                    while (!deque.isEmpty() && matchingNode == null) {
                        val node = deque.poll()
                        if (node.e == backStackGraphId) {
                            matchingNode = node
                        } else if (node is NavGraph) {
                            for (child in node) {
                                deque.add(child)
                            }
                        }
                    }
                    if (matchingNode == null) {
                        val dest = NavDestination.f(
                            backStackGraphId, context
                        )
                        throw java.lang.IllegalArgumentException(
                            "Navigation destination $dest cannot be found in the navigation graph $graph1"
                        )
                    }
                    // Carries the ids along the path to the matched node, so navigation rebuilds
                    // the back stack down to it.
                    intent.putExtra(
                        "android-support-nav:controller:deepLinkIds",
                        matchingNode.d()
                    )
                    intent.putExtra(
                        "android-support-nav:controller:deepLinkExtras",
                        sourceArgs
                    )
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")== null) {
                        throw IllegalStateException(
                            "You must call setDestination() before constructing the deep link"
                        )
                    }
                    builder = c0(context)
                    val intent1 = Intent(intent)
                    var component = intent1.component
                    if (component == null) {
                        // With no explicit component, the target is resolved through the package
                        // manager; if it stays unresolved, no parent chain is added.
                        component = intent1.resolveActivity(builder.d.packageManager)
                    }
                    if (component != null) {
                        builder.a(component)
                    }
                    builder.c.add(intent1)
                    var index = 0
                    // Every queued intent gets the original intent attached as its deep-link
                    // source.
                    while (index < builder.c.size) {
                        builder.c[index].putExtra(
                            "android-support-nav:controller:deepLinkIntent",
                            intent
                        )
                        index++
                    }
                    builder.d()
                    controller.b?.finish()
                    return true
                }
                popGraphId = parent!!.e
                parent = parent!!.d
            }
            // False means no suitable parent was found and nothing happened.
            return false
        } else {
            controller.g()
        }
    }
}
