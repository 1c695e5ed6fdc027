/*
 * Provides helpers for getting the system AlarmManager and for reading the current time shifted by
 * a stored offset.
 */
package alsc.saas.pos.android.pos.hm.utlis;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Standard {
    public static AlarmManager generateAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static class Time {
        /**
         * Millisecond offset added to the system clock; at 0, currentTime equals
         * System.currentTimeMillis().
         */
        private static long diffTime = 0;

        public synchronized static long currentTime() {
            return System.currentTimeMillis() + diffTime;
        }

        public static synchronized Calendar getCalendar() {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
            // Uses the default zone and locale but takes its instant from currentTime, so the
            // calendar carries the same offset.
            calendar.setTimeInMillis(currentTime());
            return calendar;
        }
    }
}
