// Stand-in for material-calendarview's DayViewDecorator (library not served by Maven Central).
// MaterialCalendarView asks each decorator about every day it shows; decorate() adds spans to that day.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
  boolean shouldDecorate(CalendarDay day);

  void decorate(DayViewFacade view);
}
