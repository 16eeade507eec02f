// Stand-in for material-calendarview's date-selected listener (library not served by Maven Central).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
  void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
