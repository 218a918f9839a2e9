package rentalin.lf.com.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Returns a new date the given number of days (negative: back) from the given one, at the same
     * time of day in the default time zone.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
