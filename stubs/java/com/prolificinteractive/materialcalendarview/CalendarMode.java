// Stand-in for material-calendarview's CalendarMode (library not served by Maven Central).
// MONTHS shows the whole month grid, WEEKS a single week row.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
  MONTHS,
  WEEKS
}
