/*
 * Inflates the report screen layout and builds a ReportBinding by looking up each needed child
 * view by id. Every lookup must succeed, including four views that are only checked and then
 * dropped; otherwise a NullPointerException is thrown whose message ends with the missing view's
 * resource name. The layout root must itself be a ConstraintLayout, because it is cast and passed
 * as the binding's root. The found views reach the ReportBinding constructor by position, in one
 * fixed order.
 */
package app.inject

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.proxy.StringDecoder
import app.ui.binding.ReportBinding
import com.google.android.material.textfield.TextInputEditText
import com.me.aichat.R
import com.me.aichat.common.view.CircularBackGroundImageView
import com.me.aichat.common.view.ImageAutoRtLView

public object ReportBindingFactory : (LayoutInflater) -> ReportBinding {
  public override fun invoke(inflater: LayoutInflater): ReportBinding {
    // Inflated with no parent and not attached, so whoever receives the binding must place its
    // root view.
    val root: View = inflater.inflate(R.layout.activity_report, null, false)
    // One reused id variable lets each failure message name the id whose lookup just failed, e.g.
    // a missing img_2 reports its full name in the form "com.me.aichat:id/img_2".
    var id: Int = R.id.circularBackGroundImageView
    // Required to exist in the layout, but not kept in the binding
    ViewBindings.findChildViewById<CircularBackGroundImageView>(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.img_2
    ViewBindings.findChildViewById<CircularBackGroundImageView>(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // The five icons are found in order 1 to 5 and passed in that order, which later code relies
    // on to pair icon, row and reason by index.
    id = R.id.img_icon_1
    val imgIcon1: ImageView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.img_icon_2
    val imgIcon2: ImageView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.img_icon_3
    val imgIcon3: ImageView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.img_icon_4
    val imgIcon4: ImageView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.img_icon_5
    val imgIcon5: ImageView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // findChildViewById searches the root's descendants but not the root itself, so none of these
    // ids may belong to the root view.
    id = R.id.input_text
    val inputText: TextInputEditText = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.iv_back
    val ivBack: ImageAutoRtLView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.layout_all_item
    val layoutAllItem: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.layout_content
    val layoutContent: ConstraintLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // Checked for presence only, like layout_title and tv_title below; none of them goes into the
    // binding.
    id = R.id.layout_group_button
    ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.layout_title
    ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // The row layouts must keep the same 1 to 5 order as the icons so index i means the same
    // option in both lists.
    id = R.id.linear_1
    val linear1: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.linear_2
    val linear2: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.linear_3
    val linear3: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.linear_4
    val linear4: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.linear_5
    val linear5: LinearLayout = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // Throws ClassCastException if the layout's root is not a ConstraintLayout; this happens only
    // after the earlier lookups have passed.
    val view: ConstraintLayout = root as ConstraintLayout
    id = R.id.text_1
    val text1: TextView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.text_2
    val text2: TextView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // The cancel and submit views are required and handed to the binding for the activity to wire
    // up.
    id = R.id.text_cancel
    val textCancel: TextView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.text_submit
    val textSubmit: TextView = ViewBindings.findChildViewById(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    id = R.id.tv_title
    ViewBindings.findChildViewById<TextView>(root, id) ?:
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        root.getResources().getResourceName(id))

    // Arguments are positional, and several neighbours share a type (linear1 to linear5, text1 and
    // text2), so a swap would still compile but wire the wrong views.
    return ReportBinding(view, imgIcon1, imgIcon2, imgIcon3,
        imgIcon4, imgIcon5, inputText, ivBack, layoutAllItem, layoutContent,
        linear1, linear2, linear3, linear4, linear5, text1, text2, textCancel,
        textSubmit)
  }
}
