// Stand-in for com.github.sundeepk:compactcalendarview (JitPack only): a month grid that draws each day's number
// and a dot per event colour, reports a tapped day and the month shown. Called members only.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import eventdata.CalendarEventData;

/**
 * Unlike the library's view, this stub draws no row of weekday names and marks neither today nor
 * the selected day. A horizontal swipe does not change the month here: only showNextMonth and
 * showPreviousMonth move it, and each of them reports the new month to the listener.
 */
public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private final List<CalendarEventData> events = new ArrayList<>();
    private final Calendar month = Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CompactCalendarViewListener listener;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCurrentDate(new Date());
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setCurrentDate(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public void showNextMonth() {
        scrollMonth(1);
    }

    public void showPreviousMonth() {
        scrollMonth(-1);
    }

    private void scrollMonth(int by) {
        month.add(Calendar.MONTH, by);
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
    }

    public void removeAllEvents() {
        events.clear();
        invalidate();
    }

    public void addEvents(List<CalendarEventData> newEvents) {
        events.addAll(newEvents);
        invalidate();
    }

    /** The events of the day of [date]. */
    public List<CalendarEventData> getEvents(Date date) {
        List<CalendarEventData> result = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        Calendar event = Calendar.getInstance();
        day.setTime(date);
        for (CalendarEventData e : events) {
            event.setTimeInMillis(e.timeInMillis);
            if (event.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && event.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                result.add(e);
            }
        }
        return result;
    }

    private int leadingBlanks() {
        return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cellHeight / 3f);
        Calendar day = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            int cell = leadingBlanks() + i;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 0.5f) * cellHeight;
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(i + 1), x, y, paint);
            day.set(Calendar.DAY_OF_MONTH, i + 1);
            List<CalendarEventData> dayEvents = getEvents(day.getTime());
            for (int d = 0; d < dayEvents.size() && d < 3; d++) {
                paint.setColor(dayEvents.get(d).color);
                canvas.drawCircle(x + (d - 1) * cellHeight / 6f, y + cellHeight / 4f, cellHeight / 16f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int dayOfMonth = row * 7 + column - leadingBlanks() + 1;
            if (dayOfMonth >= 1 && dayOfMonth <= month.getActualMaximum(Calendar.DAY_OF_MONTH) && listener != null) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                listener.onDayClick(day.getTime());
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
