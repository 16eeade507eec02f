// Stand-in for material-calendarview's CalendarDay (library not served by Maven Central).
// A plain date value; the month is 1-based (January is 1).
package com.prolificinteractive.materialcalendarview;

public final class CalendarDay {
  private final int year;
  private final int month;
  private final int day;

  private CalendarDay(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * Accepts any numbers, while the library's from throws for an impossible date such as month 13.
   */
  public static CalendarDay from(int year, int month, int day) {
    return new CalendarDay(year, month, day);
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CalendarDay)) return false;
    CalendarDay other = (CalendarDay) o;
    return year == other.year && month == other.month && day == other.day;
  }

  @Override
  public int hashCode() {
    return (year * 100 + month) * 100 + day;
  }

  @Override
  public String toString() {
    return "CalendarDay{" + year + "-" + month + "-" + day + "}";
  }
}
