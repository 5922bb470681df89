/*
 * Builds the main activity's binding by inflating R.layout.activity_main and looking up its
 * compose and view_page children by id. Both views, plus the root cast to LinearLayout, go into
 * ActivityMainBinding. If either lookup returns null, it throws a NullPointerException whose
 * message ends with that id's resource name.
 */
package com.me.aichat.ui.main

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ActivityMainBinding
import com.me.aichat.R
import app.proxy.StringDecoder
import app.input.ViewFinder

object ActivityMainInflater : (LayoutInflater) -> ActivityMainBinding {
  override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
    val rootView = inflater.inflate(R.layout.activity_main, null, false)
    // id is reassigned before each lookup, so the error path reports whichever child was not
    // found.
    var id = R.id.compose
    val composeView = ViewFinder.findChildViewById(rootView, id) as ComposeView?
    if (composeView != null) {
      id = R.id.view_page
      val viewPager = ViewFinder.findChildViewById(rootView, id) as ViewPager2?
      if (viewPager != null) {
        return ActivityMainBinding(rootView as LinearLayout, composeView, viewPager)
      }
    }
    // Names the first required child view that is missing from the layout
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException(
      StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf(),
      ) + resourceName
    )
  }
}
