// Stand-in for material-calendarview's MaterialCalendarView (library not served by Maven Central).
// A working calendar: a header with the month name and two arrows, weekday names and a grid of day
// cells (six weeks in MONTHS mode, one week in WEEKS mode). Tapping a day selects it and calls the
// OnDateSelectedListener; the arrows step a month (MONTHS) or a week (WEEKS); each DayViewDecorator
// that accepts a day puts its spans (e.g. DotSpan) on that day's number.
// It declares no XML attributes of its own.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
  private static final int ROWS = 6;
  private static final int TEXT_COLOR = 0xFF212121;
  private static final int MUTED_COLOR = 0xFF9E9E9E;
  /**
   * Fixed for the selected circle; the library's selection colour defaults to the theme's accent
   * and can be changed with setSelectionColor.
   */
  private static final int ACCENT_COLOR = 0xFF1E88E5;

  private final TextView title;
  private final LinearLayout[] rows = new LinearLayout[ROWS];
  private final TextView[][] cells = new TextView[ROWS][7];
  private final List<DayViewDecorator> decorators = new ArrayList<>();
  /** A day inside the month (MONTHS) or week (WEEKS) on show. */
  private final Calendar shown = Calendar.getInstance();
  private CalendarMode mode = CalendarMode.MONTHS;
  private CalendarDay selected;
  private OnDateSelectedListener listener;

  public MaterialCalendarView(Context context) {
    this(context, null);
  }

  public MaterialCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    float dp = getResources().getDisplayMetrics().density;

    LinearLayout header = new LinearLayout(context);
    header.setGravity(Gravity.CENTER_VERTICAL);
    title = label(context, TEXT_COLOR);
    title.setTypeface(Typeface.DEFAULT_BOLD);
    header.addView(arrow(context, "\u2039", -1), new LayoutParams((int) (48 * dp), (int) (48 * dp)));
    header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    header.addView(arrow(context, "\u203A", 1), new LayoutParams((int) (48 * dp), (int) (48 * dp)));
    addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    LinearLayout names = new LinearLayout(context);
    String[] weekdays = new DateFormatSymbols().getShortWeekdays();
    int first = shown.getFirstDayOfWeek();
    for (int i = 0; i < 7; i++) {
      TextView name = label(context, MUTED_COLOR);
      name.setText(weekdays[(first - 1 + i) % 7 + 1]);
      names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    addView(names, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    for (int r = 0; r < ROWS; r++) {
      rows[r] = new LinearLayout(context);
      for (int c = 0; c < 7; c++) {
        TextView cell = label(context, TEXT_COLOR);
        // No padding: TextView clips its padding, and decorator dots are drawn under the number.
        cell.setOnClickListener(v -> select((CalendarDay) v.getTag()));
        cells[r][c] = cell;
        rows[r].addView(cell, new LayoutParams(0, (int) (44 * dp), 1));
      }
      addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
    render();
  }

  public void setOnDateChangedListener(OnDateSelectedListener listener) {
    this.listener = listener;
  }

  public void addDecorator(DayViewDecorator decorator) {
    decorators.add(decorator);
    render();
  }

  public void removeDecorators() {
    decorators.clear();
    render();
  }

  public State state() {
    return new State();
  }

  /** The view's settings; edit() starts a change that commit() applies. */
  public class State {
    public StateBuilder edit() {
      return new StateBuilder(mode);
    }
  }

  /**
   * Sets only the display mode; the library's StateBuilder also sets the first day of the week and
   * the minimum and maximum dates.
   */
  public class StateBuilder {
    private CalendarMode calendarMode;

    StateBuilder(CalendarMode calendarMode) {
      this.calendarMode = calendarMode;
    }

    public StateBuilder setCalendarDisplayMode(CalendarMode calendarMode) {
      this.calendarMode = calendarMode;
      return this;
    }

    public void commit() {
      // Going to one week shows the selected day's week when it lies in the month on show.
      if (calendarMode == CalendarMode.WEEKS && mode == CalendarMode.MONTHS && selected != null
          && selected.getYear() == shown.get(Calendar.YEAR)
          && selected.getMonth() == shown.get(Calendar.MONTH) + 1) {
        shown.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
      }
      mode = calendarMode;
      render();
    }
  }

  private void select(CalendarDay day) {
    selected = day;
    shown.set(day.getYear(), day.getMonth() - 1, day.getDay());
    render();
    if (listener != null) listener.onDateSelected(this, day, true);
  }

  /**
   * Paging happens only here, from the header arrows, and through select(); the library's calendar
   * also pages when swiped.
   */
  private void step(int direction) {
    if (mode == CalendarMode.MONTHS) {
      shown.set(Calendar.DAY_OF_MONTH, 1);
      shown.add(Calendar.MONTH, direction);
    } else {
      shown.add(Calendar.DAY_OF_MONTH, 7 * direction);
    }
    render();
  }

  private void render() {
    Calendar day = (Calendar) shown.clone();
    if (mode == CalendarMode.MONTHS) day.set(Calendar.DAY_OF_MONTH, 1);
    day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
    int month = shown.get(Calendar.MONTH);
    CalendarDay today = toDay(Calendar.getInstance());
    int shownRows = mode == CalendarMode.WEEKS ? 1 : ROWS;
    for (int r = 0; r < ROWS; r++) {
      rows[r].setVisibility(r < shownRows ? VISIBLE : GONE);
      if (r >= shownRows) continue;
      for (int c = 0; c < 7; c++) {
        CalendarDay d = toDay(day);
        TextView cell = cells[r][c];
        cell.setTag(d);
        SpannableString text = new SpannableString(String.valueOf(d.getDay()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
          if (decorator.shouldDecorate(d)) decorator.decorate(facade);
        }
        for (Object span : facade.spans) {
          text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        boolean isSelected = d.equals(selected);
        if (isSelected) {
          GradientDrawable circle = new GradientDrawable();
          circle.setShape(GradientDrawable.OVAL);
          circle.setColor(ACCENT_COLOR);
          cell.setBackground(circle);
        } else {
          cell.setBackground(null);
        }
        boolean outside = mode == CalendarMode.MONTHS && day.get(Calendar.MONTH) != month;
        cell.setTextColor(isSelected ? Color.WHITE
            : d.equals(today) ? ACCENT_COLOR : outside ? MUTED_COLOR : TEXT_COLOR);
        cell.setTypeface(d.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        day.add(Calendar.DAY_OF_MONTH, 1);
      }
    }
    title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(shown.getTime()));
  }

  private TextView arrow(Context context, String text, int direction) {
    TextView arrow = label(context, ACCENT_COLOR);
    arrow.setText(text);
    arrow.setTextSize(24);
    arrow.setOnClickListener(v -> step(direction));
    return arrow;
  }

  private static TextView label(Context context, int color) {
    TextView view = new TextView(context);
    view.setGravity(Gravity.CENTER);
    view.setTextColor(color);
    return view;
  }

  private static CalendarDay toDay(Calendar calendar) {
    return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH));
  }
}
