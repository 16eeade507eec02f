// Stand-in for material-calendarview's DayViewFacade (library not served by Maven Central).
// Collects the spans decorators give one day; MaterialCalendarView puts them on the day number.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
  final List<Object> spans = new ArrayList<>();

  public void addSpan(Object span) {
    if (span != null) spans.add(span);
  }
}
