/*
 * Kotlin extension helpers for dates and input. They read fields from epoch-millisecond Longs
 * through a default-zone Calendar, handle the keyboard and cursor for views, convert between
 * Calendar and the library's CalendarDay, and build Calendars for the start or end of a day. The
 * CalendarDay conversions shift the month by one because Calendar months start at 0 and
 * CalendarDay months start at 1. setupUI walks a view tree so that touching anything other than an
 * EditText hides the keyboard and clears the cursor of the given field.
 */
package smartservice.mx.fielderagent.util

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar

/**
 * Each of these readers uses the device's default time zone, so the same Long can give different
 * values on devices in different zones.
 */
fun Long.hour(): Int {
    val calen = Calendar.getInstance()
    calen.timeInMillis = this
    return calen.get(Calendar.HOUR_OF_DAY)
}

fun Long.minute(): Int {
    val calen = Calendar.getInstance()
    calen.timeInMillis = this
    return calen.get(Calendar.MINUTE)
}

fun Long.day(): Int {
    val calen = Calendar.getInstance()
    calen.timeInMillis = this
    // DATE is the day of the month, from 1 to 31.
    return calen.get(Calendar.DATE)
}

fun Long.month(): Int {
    val calen = Calendar.getInstance()
    calen.timeInMillis = this
    // Zero-based: a timestamp in March returns 2.
    return calen.get(Calendar.MONTH)
}

fun Long.year(): Int {
    val calen = Calendar.getInstance()
    calen.timeInMillis = this
    return calen.get(Calendar.YEAR)
}

/**
 * func runs only when the action equals actionId, but the listener returns true for every action,
 * so non-matching actions are consumed as well.
 */
fun EditText.on(actionId: Int, func: () -> Unit) {

    setOnEditorActionListener { _: TextView, i1: Int, _: KeyEvent? ->

        if (actionId == i1){
            func()
        }
        
        true
    }
}

fun View.hideKeyboard(){
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from this view, so any attached view in the same window can close the
    // keyboard.
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setupUI(editText: EditText) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (this !is EditText) {
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        this.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            editText.hideCursor()
            false
        }
    }

    //If a layout container, iterate over children and seed recursion.
    if (this is ViewGroup) {
        // The recursion reaches nested containers. A container gets its own listener as well as
        // listeners on its children.
        for (i in 0 until this.childCount) {
            val innerView = this.getChildAt(i)
            innerView.setupUI(editText)
        }
    }
}

fun EditText.hideCursor() {
    // Turning focusability off clears focus, and with it the cursor; turning it back on lets a
    // later tap focus the field again.
    this.apply {
        setFocusable(false)
        setFocusableInTouchMode(false)
        setFocusable(true)
        setFocusableInTouchMode(true)
    }
}

/**
 * True when any entry is on the same era, year and day of year as the receiver, whatever the time
 * of day; an empty list gives false.
 */
fun Calendar.isInDay(cal2: List<Calendar>): Boolean {
    var isDate = false
    cal2.forEach {
        val cal1 = this
        if (cal1.get(Calendar.ERA) == it.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == it.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == it.get(Calendar.DAY_OF_YEAR)) {
            isDate = true
        }
    }
    return isDate
}

/**
 * Month 0 (January) in Calendar becomes month 1 in CalendarDay.
 */
fun Calendar.toCalendarDay(): CalendarDay {
    return CalendarDay.from(
        this.get(Calendar.YEAR),
        this.get(Calendar.MONTH) + 1,
        this.get(Calendar.DAY_OF_MONTH)
    )
}

fun CalendarDay.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    // Only the date changes; the time of day remains the current time taken from getInstance.
    cal.set(this.year, this.month - 1, day)
    return cal
}

/**
 * Keeps the date in the default zone and sets the time to 00:00:00.000.
 */
fun getDateMinimum(milliseconds: Long): Calendar{
    val entryDate = Calendar.getInstance()
    entryDate.timeInMillis = milliseconds
    entryDate.set(Calendar.HOUR_OF_DAY, entryDate.getMinimum(Calendar.HOUR_OF_DAY))
    entryDate.set(Calendar.MINUTE, entryDate.getMinimum(Calendar.MINUTE))
    entryDate.set(Calendar.SECOND, entryDate.getMinimum(Calendar.SECOND))
    entryDate.set(Calendar.MILLISECOND, entryDate.getMinimum(Calendar.MILLISECOND))
    return entryDate
}

/**
 * Keeps the date and sets the time to 23:59:59.999, the latest instant of that day.
 */
fun getDateMaximum(milliseconds: Long): Calendar{
    val entryDate = Calendar.getInstance()
    entryDate.timeInMillis = milliseconds
    entryDate.set(Calendar.HOUR_OF_DAY, entryDate.getMaximum(Calendar.HOUR_OF_DAY))
    entryDate.set(Calendar.MINUTE, entryDate.getMaximum(Calendar.MINUTE))
    entryDate.set(Calendar.SECOND, entryDate.getMaximum(Calendar.SECOND))
    entryDate.set(Calendar.MILLISECOND, entryDate.getMaximum(Calendar.MILLISECOND))
    return entryDate
}

/**
 * month is zero-based as in Calendar: (15, 0, y) gives 15 January of year y at 00:00:00.000.
 */
fun getDateMinimum(day: Int, month: Int, year: Int): Calendar{
    val entryDate = Calendar.getInstance()
    entryDate.set(Calendar.YEAR, year)
    entryDate.set(Calendar.MONTH, month)
    entryDate.set(Calendar.DAY_OF_MONTH, day)
    entryDate.set(Calendar.HOUR_OF_DAY, entryDate.getMinimum(Calendar.HOUR_OF_DAY))
    entryDate.set(Calendar.MINUTE, entryDate.getMinimum(Calendar.MINUTE))
    entryDate.set(Calendar.SECOND, entryDate.getMinimum(Calendar.SECOND))
    entryDate.set(Calendar.MILLISECOND, entryDate.getMinimum(Calendar.MILLISECOND))
    return entryDate
}

/**
 * Same inputs as above, ending at 23:59:59.999 of that day.
 */
fun getDateMaximum(day: Int, month: Int, year: Int): Calendar{
    val entryDate = Calendar.getInstance()
    entryDate.set(Calendar.YEAR, year)
    entryDate.set(Calendar.MONTH, month)
    entryDate.set(Calendar.DAY_OF_MONTH, day)
    entryDate.set(Calendar.HOUR_OF_DAY, entryDate.getMaximum(Calendar.HOUR_OF_DAY))
    entryDate.set(Calendar.MINUTE, entryDate.getMaximum(Calendar.MINUTE))
    entryDate.set(Calendar.SECOND, entryDate.getMaximum(Calendar.SECOND))
    entryDate.set(Calendar.MILLISECOND, entryDate.getMaximum(Calendar.MILLISECOND))
    return entryDate
}
