/*
 * Turns an RFC 3339 timestamp from the endpoints into a localized phrase about its age, using the
 * app's string resources. One shared instance holds the application context, so any screen can
 * fetch the formatter without the instance keeping that screen alive.
 */
package com.alsano.vibes;

import android.content.Context;

import com.google.api.client.util.DateTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Tells the age of an endpoint time (RFC 3339) in words.
 */
public class DateTimeUtils {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	/** Up to this age the hours are counted; older times of today show their clock time. */
	private static final long HOURS_AGO_LIMIT = 6 * HOUR;

	private static DateTimeUtils instance;

	private final Context context;

	private DateTimeUtils(Context context) {
		this.context = context;
	}

	public static synchronized DateTimeUtils getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context rather than the one passed in, so the singleton never
			// holds an Activity.
			instance = new DateTimeUtils(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Rule: under a minute (or in the future) "just now"; under an hour "N minutes ago"; under 2 h
	 * "an hour ago"; under 6 h "N hours ago"; else "today at HH:mm" or "yesterday at HH:mm" by the
	 * local calendar day; older ones the date in the device's short format.
	 */
	public String getTimeDiffString(String rfc3339) {
		long time = DateTime.parseRfc3339(rfc3339).getValue();
		long now = System.currentTimeMillis();
		// A time in the future gives a negative age, which falls into the first branch.
		long age = now - time;
		if (age < MINUTE) {
			return context.getString(R.string.WidgetProvider_timestamp_just_now);
		}
		if (age < HOUR) {
			// Integer division floors the age: 59 min 59 s gives 59.
			return context.getString(R.string.WidgetProvider_timestamp_minutes_ago, (int) (age / MINUTE));
		}
		if (age < 2 * HOUR) {
			return context.getString(R.string.WidgetProvider_timestamp_hour_ago);
		}
		if (age < HOURS_AGO_LIMIT) {
			// Only ages from 2 h up to just under 6 h reach this line, so the count is 2 to 5. For
			// example, 5 h 59 min gives 5.
			return context.getString(R.string.WidgetProvider_timestamp_hours_ago, (int) (age / HOUR));
		}
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(now);
		// Truncates "now" to local midnight; a time at or after it lies on today's calendar day.
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		Date date = new Date(time);
		String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
		if (time >= day.getTimeInMillis()) {
			return context.getString(R.string.WidgetProvider_timestamp_today, clock);
		}
		// Steps back to yesterday's midnight; DAY_OF_MONTH rolls into the previous month or year
		// when needed.
		day.add(Calendar.DAY_OF_MONTH, -1);
		if (time >= day.getTimeInMillis()) {
			return context.getString(R.string.WidgetProvider_timestamp_yesterday, clock);
		}
		return android.text.format.DateFormat.getDateFormat(context).format(date);
	}
}
