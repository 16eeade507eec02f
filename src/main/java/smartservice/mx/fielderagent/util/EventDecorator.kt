/*
 * Puts a dot on calendar days. The calendar view calls shouldDecorate for each day and then calls
 * decorate for the days found in dates, adding a DotSpan of radius 5 in the given color.
 */
package smartservice.mx.fielderagent.util

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class EventDecorator(
    private val color: Int,
    private val dates: List<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Uses CalendarDay equality in a linear scan, so a null day never matches.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(DotSpan(5F, color))
    }
}
