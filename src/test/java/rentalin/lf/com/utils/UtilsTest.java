/*
 * Checks Utils' feed-date parsers, its number and clock texts, and the natural order of Match
 * against fixed inputs whose answers are known.
 */
package rentalin.lf.com.utils;

import com.google.gson.Gson;

import org.junit.Test;

import rentalin.lf.com.model.livescore.Match;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the screens rest on: feed date cuts, period names, and the order of a day's games.
 */
public class UtilsTest {

    @Test
    public void feedDatesDropTheirPrefixAndSuffixOrGiveNull() {
        Date nba = Utils.dateFormatNBA("Tue, 10 Oct 2017 20:15:00 -0400");
        // 20:15 at -0400 is 00:15 UTC on 11 Oct 2017, which is 1507680900000 ms, so the written
        // offset must be applied rather than dropped.
        assertEquals(1507680900000L, nba.getTime());

        Calendar yahoo = Calendar.getInstance();
        yahoo.setTime(Utils.dateFormatYahoo("Tue, 10 Oct 2017 20:15:00 EDT"));
        // Only the hour in the default zone is checked: it must stay 20, so the EDT text has no
        // effect on the reading.
        assertEquals(20, yahoo.get(Calendar.HOUR_OF_DAY));
        // The same instant, written with and without milliseconds, must give equal Dates from the
        // two parsers.
        assertEquals(Utils.dateFormatNFL("2017-10-10T20:15:00Z"),
                Utils.dateFormatVideoYoutube("2017-10-10T20:15:00.000Z"));

        // Null input, and text in a layout other than the one the parser expects, must both give
        // null instead of throwing.
        assertNull(Utils.dateFormatNBA(null));
        assertNull(Utils.dateFormatNewsapi("10/10/2017"));
    }

    @Test
    public void periodNamesTakeTheirEnglishSuffix() {
        assertEquals("1st", Utils.getNumberWithSufijo(1));
        assertEquals("2nd", Utils.getNumberWithSufijo(2));
        assertEquals("3rd", Utils.getNumberWithSufijo(3));
        assertEquals("4th", Utils.getNumberWithSufijo(4));
        // 11, 12 and 13 end in 1, 2 and 3 yet take th, while 21 takes st again.
        assertEquals("11th", Utils.getNumberWithSufijo(11));
        assertEquals("12th", Utils.getNumberWithSufijo(12));
        assertEquals("13th", Utils.getNumberWithSufijo(13));
        assertEquals("21st", Utils.getNumberWithSufijo(21));
        // 3725 s is 62 min 5 s: minutes are not carried into hours, and the seconds keep two
        // digits.
        assertEquals("62:05", Utils.secondsToTimeStr(3725));
    }

    @Test
    public void gamesInPlayOrDelayedComeFirstThenByStartTime() {
        Gson gson = new Gson();
        List<Match> matches = Arrays.asList(
                gson.fromJson("{GameID:1,Status:3,StartTime:'/Date(1797550000000-0500)/'}", Match.class),
                gson.fromJson("{GameID:2,Status:1,StartTime:'/Date(1797540000000-0500)/'}", Match.class),
                gson.fromJson("{GameID:3,Status:4,StartTime:'/Date(1797560000000-0500)/'}", Match.class),
                gson.fromJson("{GameID:4,Status:2,StartTime:'/Date(1797555000000-0500)/'}", Match.class));
        // Arrays.asList gives a fixed-size list, which still allows a sort in place; this call
        // needs Match to be Comparable.
        Collections.sort(matches);
        // Games 4 and 3 (Status 2 and 4) lead, the earlier start first; games 2 and 1 follow,
        // earliest first, even though game 1 starts before game 3.
        assertEquals(4, matches.get(0).getGameID());
        assertEquals(3, matches.get(1).getGameID());
        assertEquals(2, matches.get(2).getGameID());
        assertEquals(1, matches.get(3).getGameID());
    }
}
