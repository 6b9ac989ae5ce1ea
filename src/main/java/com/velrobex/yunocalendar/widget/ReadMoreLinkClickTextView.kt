/*
 * Shows text whose URLs become tappable spans and which, once laid out, is cut to a set number of
 * lines with a colored read-more suffix that toggles to the full text on tap. setText wraps each
 * URL match in a SensibleUrlSpan, installs a fresh LinkClickMovement and, when a link listener is
 * set, a click listener, then schedules ReadMoreRunnable after layout. The runnable stores the
 * full text as expandedText, builds collapsedText and sets state, whose setter calls setText
 * again. The click listener reads the flags that onTouchEvent set on the last ACTION_UP, so link
 * taps go to the link listener and other taps flip the state.
 */
package com.velrobex.yunocalendar.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.velrobex.mexicocalendar.R

import java.util.regex.Pattern

import styleables.ReadMoreAttrs

class ReadMoreLinkClickTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    interface OnStateChangeListener {
        fun onStateChanged(state: ExpansionState)
    }

    interface OnLinkClickListener {
        fun onLinkClick(url: String?)
    }

    enum class ExpansionState {
        EXPANDED, COLLAPSED
    }

    /**
     * On each ACTION_UP it records whether the touch landed on a link whose URL matches the span's
     * pattern, so the view's click listener can tell a link tap from a plain tap.
     */
    class LinkClickMovement : LinkMovementMethod() {
        var clicked: Boolean = false
        var clickedUrl: String? = null

        override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                clicked = false
                clickedUrl = null

                var x = event.x.toInt()
                var y = event.y.toInt()

                // Turns the touch point into layout coordinates: padding is subtracted and scroll
                // added, e.g. a touch at x 50 with left padding 16 and scrollX 0 gives 34, which
                // then maps to a line and character offset.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Only spans covering that exact offset are found; an empty result falls through
                // to the default handling below.
                val link = text.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    val sensibleUrlSpan = link[0] as SensibleUrlSpan
                    // The link is opened and clicked set only when the whole URL matches the
                    // span's pattern; either way the URL is kept for the listener.
                    if (sensibleUrlSpan.pattern.matcher(sensibleUrlSpan.url).matches()) {
                        link[0].onClick(widget)
                        clicked = true
                    } else {
                        clicked = false
                    }
                    clickedUrl = sensibleUrlSpan.url

                    return clicked
                }
            }

            // Events other than ACTION_UP, and touches off a link, still get the default link
            // handling, but false is returned.
            super.onTouchEvent(widget, text, event)
            return false
        }
    }

    class SensibleUrlSpan(url: String, val pattern: Pattern): URLSpan(url)

    private var maxLines = 4

    private var readMoreText = context.getString(R.string.read_more)

    private var linkColor = ContextCompat.getColor(context, R.color.read_more)

    var state: ExpansionState = ExpansionState.COLLAPSED
        /**
         * Each change re-sets the text, which redoes the URL spans and movement setup, then
         * notifies changeListener.
         */
        private set(newState) {
            field = newState
            setText(
                if (newState == ExpansionState.COLLAPSED) collapsedText else expandedText // based on state choose what text to set
            )
            changeListener?.onStateChanged(newState)
        }

    var changeListener: OnStateChangeListener? = null

    private var linkListener: OnLinkClickListener? = null

    private var expandedText: CharSequence = ""

    private var collapsedText: CharSequence = ""

    init {
        val ta = context.obtainStyledAttributes(attrs, ReadMoreAttrs.styleable, 0, 0)

        maxLines = ta.getInt(1, maxLines)
        // The leading space is part of the suffix, so its length counts when the runnable trims
        // the last visible line.
        readMoreText = " " + (ta.getString(2) ?: readMoreText)
        linkColor = ta.getColor(0, linkColor)

        ta.recycle()
    }

    /**
     * Taps are handled only through the internal listener that setText installs; outside listeners
     * are refused.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreLinkClickTextView")
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener) {
        linkListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or empty text is ignored, so the text already shown stays.
        if (TextUtils.isEmpty(text)) {
            return
        }
        val s = SpannableString(text)
        val matcher = URL_PATTERN.matcher(text!!)
        while (matcher.find()) {
            s.setSpan(SensibleUrlSpan(matcher.group(1)!!, URL_PATTERN), matcher.start(1), matcher.end(1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(s, TextView.BufferType.SPANNABLE)
        // A new movement is made on each call, and the click listener below captures this
        // instance, so both read the same flags.
        val linkMovement = LinkClickMovement()
        movementMethod = linkMovement
        // Without a link listener no click listener is set, so taps neither report links nor
        // toggle state.
        if (linkListener != null) {
            super.setOnClickListener {
                if (linkMovement.clicked) {
                    linkListener!!.onLinkClick(linkMovement.clickedUrl)
                } else {
                    when (state) {
                        ExpansionState.EXPANDED -> {
                            // Toggling needs the target text: until the runnable has truncated
                            // anything both texts are empty and taps do nothing.
                            if (state != ExpansionState.COLLAPSED && !collapsedText.isEmpty()) {
                                state = ExpansionState.COLLAPSED
                            }
                        }
                        ExpansionState.COLLAPSED -> {
                            if (state != ExpansionState.EXPANDED && !expandedText.isEmpty()) {
                                state = ExpansionState.EXPANDED
                            }
                        }
                    }
                }
            }
        }
        // If layout is current the truncation check runs on a later loop pass; otherwise a
        // one-shot layout listener removes itself and posts it after the next layout.
        if (isLaidOut && !isLayoutRequested) {
            post(ReadMoreRunnable(this))
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    post(ReadMoreRunnable(this@ReadMoreLinkClickTextView))
                }
            })
        }
    }

    /**
     * Truncates the text once it spans more than maxLines lines; an expanded view is left alone.
     */
    private class ReadMoreRunnable(val view: ReadMoreLinkClickTextView) : Runnable {
        override fun run() {
            if (view.state == ExpansionState.EXPANDED) {
                return
            }
            if (view.layout != null) {
                if (view.layout.lineCount > view.maxLines) {
                    view.expandedText = view.text
                    // Keeps text up to the end of line maxLines, then drops as many characters as
                    // the suffix has, e.g. with maxLines 4, a fourth line ending at offset 200 and
                    // a 10-character suffix, 190 characters remain.
                    val str = view.text.subSequence(0, view.layout.getLineEnd(view.maxLines - 1))
                        .toString()
                        .dropLast(view.readMoreText.length)

                    val s = SpannableString(str + view.readMoreText)
                    // Only the suffix range gets the link color.
                    s.setSpan(
                        ForegroundColorSpan(view.linkColor),
                        str.length, s.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    view.collapsedText = s
                    // Setting COLLAPSED goes through the setter, which shows collapsedText and so
                    // posts this check again for the new text.
                    view.state = ExpansionState.COLLAPSED
                }
            }
        }
    }

    companion object {
        // Set before TextView's constructor calls setText with the text an XML layout gives.
        val URL_PATTERN: Pattern = Pattern.compile("(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})")
    }
}
